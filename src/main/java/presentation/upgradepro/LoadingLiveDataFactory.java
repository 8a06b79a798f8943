/*
 * Shared function that creates an empty MutableLiveData each time it runs; UpgradeToProViewModel's
 * lazy loadingLiveData delegate calls it once, on first read.
 */
package presentation.upgradepro;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingLiveDataFactory extends Lambda implements Function0 {
    public static final LoadingLiveDataFactory instance = new LoadingLiveDataFactory();

    public LoadingLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
