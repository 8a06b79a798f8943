/*
 * Zero-argument function returning a new empty MutableLiveData; UpgradeToProViewModel passes it to
 * lazy for errorLiveData, so one is made on first access.
 */
package presentation.upgradepro;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorLiveDataFactory extends Lambda implements Function0 {
    public static final ErrorLiveDataFactory instance = new ErrorLiveDataFactory();

    public ErrorLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
