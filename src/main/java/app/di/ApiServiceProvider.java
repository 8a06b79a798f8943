package app.di;

import api.RestApiInterface;
import kotlin.jvm.internal.Intrinsics;
import content.ContentInteractor;
import contentui.ContentViewModel;
import domain.common.DispatcherProvider;
import factory.Factory;
import modules.AppModule;
import presentation.DispatcherHelper;
import provider.Provider;
import rest.Platform;
import rest.Retrofit;
import rest.ServiceInvocationHandler;
import uimodule.UiModule;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

/**
 * Serves three bindings: 0 creates the RestApiInterface proxy from Retrofit, 1 builds
 * DispatcherHelper, and any other id builds a new ContentViewModel on each call.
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
                if (!RestApiInterface.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                } else {
                    // This is a breadth-first walk over RestApiInterface and every
                    // super-interface. A type parameter anywhere in the hierarchy is rejected, and
                    // the message names the offending interface, adding the root when it differs.
                    ArrayDeque ad = new ArrayDeque(1);
                    ad.add(RestApiInterface.class);
                    while (!ad.isEmpty()) {
                        Class clazz = (Class) ad.removeFirst();
                        if (clazz.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(clazz.getName());
                            if (clazz != RestApiInterface.class) {
                                sb.append(" which is an interface of ");
                                sb.append(RestApiInterface.class.getName());
                            }
                            throw new IllegalArgumentException(sb.toString());
                        }
                        Collections.addAll(ad, clazz.getInterfaces());
                    }
                    // With validateEagerly, every non-static method, and default methods too when
                    // the platform lacks default support, goes through loadServiceMethod now
                    // rather than on first call.
                    if (retrofit.validateEagerly) {
                        Platform platform = Platform.INSTANCE;
                        for (Method method : RestApiInterface.class.getDeclaredMethods()) {
                            if (!(platform.isDefaultSupported && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    // Every call on the returned proxy is routed to a ServiceInvocationHandler
                    // bound to this Retrofit instance.
                    Object object = Proxy.newProxyInstance(RestApiInterface.class.getClassLoader(), new Class[]{RestApiInterface.class}, new ServiceInvocationHandler(retrofit));
                    Intrinsics.checkNotNullExpressionValue(object, "retrofit.create(RestApiInterface::class.java)");
                    return (RestApiInterface) object;
                }
            }
            case 1: {
                UiModule uiModule = (UiModule) this.target;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dependencyProvider.get();
                uiModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                return new DispatcherHelper(dispatcherProvider);
            }
            default:
                // Both dependencies are resolved on every call, so each get() returns a separate
                // view model.
                return new ContentViewModel((DispatcherProvider) this.dependencyProvider.get(), (ContentInteractor) ((Provider) this.target).get());
        }
    }

}
