/*
 * Value pair of the two load flags that SplashNavigationHandler checks; equality and hashing
 * depend on both flags.
 */
package app.main;

public final class SplashLoadState {
    public final boolean isPriveRaLoaded;
    public final boolean isGeoLocationLoaded;

    public SplashLoadState(boolean isPriveRaLoaded, boolean isGeoLocationLoaded) {
        this.isPriveRaLoaded = isPriveRaLoaded;
        this.isGeoLocationLoaded = isGeoLocationLoaded;
    }

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) return true;
        // Any object that is not a SplashLoadState, including null, is unequal.
        if (!(object2 instanceof SplashLoadState)) return false;
        SplashLoadState splashNavigator = (SplashLoadState) object2;
        if (this.isPriveRaLoaded != splashNavigator.isPriveRaLoaded) return false;
        return this.isGeoLocationLoaded == splashNavigator.isGeoLocationLoaded;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first flag plus the second, so the four states map to 0, 1, 31
        // and 32 and never collide.
        int n = this.isPriveRaLoaded ? 1 : 0;
        n *= 31;
        boolean bl = this.isGeoLocationLoaded;
        return n + (bl ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SplashNavigator(isPriveRaLoaded=" + this.isPriveRaLoaded + ", isGeoLocationLoaded=" + this.isGeoLocationLoaded + ")";
    }
}
