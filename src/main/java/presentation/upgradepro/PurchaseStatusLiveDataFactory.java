/*
 * Zero-argument function producing a new empty MutableLiveData; the view model's lazy
 * purchase-status delegate runs it the first time either the getter or the purchase listener reads
 * it.
 */
package presentation.upgradepro;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseStatusLiveDataFactory extends Lambda implements Function0 {
    public static final PurchaseStatusLiveDataFactory instance = new PurchaseStatusLiveDataFactory();

    public PurchaseStatusLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
