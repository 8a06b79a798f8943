package app.injection;

import com.zendefen.presentation.activity.BaseActivity;
import fe.a_2;

public final class BaseActivityInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public BaseActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Null or non-BaseActivity arguments throw. Otherwise a new ActivityComponent is returned as
     * the injector.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((BaseActivity) obj).getClass();
        return new ActivityComponent(this.appComponent);
    }
}
