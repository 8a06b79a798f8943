package app.satellites2;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

/**
 * Stateless, so a single shared INSTANCE is enough. invoke() returns a new MutableLiveData on every call.
 */
public final class SatellitesStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final SatellitesStateFactory INSTANCE = new SatellitesStateFactory();

    public SatellitesStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
