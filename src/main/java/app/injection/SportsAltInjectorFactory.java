package app.injection;

import app.ui.DrawerFragment;
import fe.a_2;

public final class SportsAltInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public SportsAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A null or non-DrawerFragment argument throws. Otherwise a new TodayFragmentInjector is
     * returned.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((DrawerFragment) obj).getClass();
        return new TodayFragmentInjector(this.appComponent);
    }
}
