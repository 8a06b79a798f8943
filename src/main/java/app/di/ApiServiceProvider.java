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
import app.data.injection.RestApi;

import java.util.ArrayDeque;
import java.util.Collections;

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
                // Validates the API interface and its super-interfaces before creating the service proxy.
                if (!RestApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                } else {
                    // This is a breadth-first walk over RestApi and every
                    // super-interface. A type parameter anywhere in the hierarchy is rejected, and
                    // the message names the offending interface, adding the root when it differs.
                    ArrayDeque ad = new ArrayDeque(1);
                    ad.add(RestApi.class);
                    while (!ad.isEmpty()) {
                        Class clazz = (Class) ad.removeFirst();
                        if (clazz.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(clazz.getName());
                            if (clazz != RestApi.class) {
                                sb.append(" which is an interface of ");
                                sb.append(RestApi.class.getName());
                            }
                            throw new IllegalArgumentException(sb.toString());
                        }
                        Collections.addAll(ad, clazz.getInterfaces());
                    }
                    // With validateEagerly, every non-static method, and default methods too when
                    // the platform lacks default support, goes through loadServiceMethod now
                    // rather than on first call.
                    // Every call on the returned proxy is routed to an InvocationHandler
                    // bound to this Retrofit instance.
                    Object object = retrofit.create(RestApi.class);
                    Intrinsics.checkNotNullExpressionValue(object, "retrofit.create(RestApi::class.java)");
                    return (RestApi) object;
                }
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
