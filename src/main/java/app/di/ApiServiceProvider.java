package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.calendardate.CheckedDispatcherHolder;
import features.today.DayPositionViewModel;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import modules.AppModule;
import ads.CreateGeneralAdItem;
import javax.inject.Provider;
import retrofit2.Retrofit;
import modules.UiModule;

/**
 * Serves three bindings: 0 creates the RestApi proxy from Retrofit, 1 builds
 * CreateGeneralAdItem, and any other id builds a new DayPositionViewModel on each call.
 */
public final class ApiServiceProvider implements Factory {
    public final Provider dependencyProvider;
    public final Object target;
    public final int switchId;

    public ApiServiceProvider(Object target, Provider dependencyProvider, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * This constructor fixes the id at 2 and stores a Provider as target, which the default branch
     * casts back. If the three-argument constructor gets a target that is not a Provider, any id
     * other than 0 and 1 fails with ClassCastException.
     */
    public ApiServiceProvider(Provider dependencyProvider, Provider targetProvider) {
        this.switchId = 2;
        this.dependencyProvider = dependencyProvider;
        this.target = targetProvider;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0: {
                AppModule appModule = (AppModule) this.target;
                Retrofit retrofit = (Retrofit) this.dependencyProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // retrofit.create(RestApi.class): every call on the returned proxy is routed
                // through this Retrofit instance.
                return appModule.provideRestApi(retrofit);
            }
            case 1: {
                UiModule uiModule = (UiModule) this.target;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dependencyProvider.get();
                uiModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                return new CreateGeneralAdItem(dispatcherProvider);
            }
            default:
                // Both dependencies are resolved on every call, so each get() returns a separate
                // view model.
                return new DayPositionViewModel((DispatcherProvider) this.dependencyProvider.get(), (CheckedDispatcherHolder) ((Provider) this.target).get());
        }
    }

}
