package app.satellites2;

import ag.l_2;

import androidx.lifecycle.u_2;

/**
 * Stateless, so a single shared INSTANCE is enough. b() returns a new u_2 on every call.
 */
public final class SatellitesStateFactory extends l_2 implements zf.a_2 {
    public static final SatellitesStateFactory INSTANCE = new SatellitesStateFactory();

    public SatellitesStateFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        return new u_2<>();
    }
}
