package app.di;

import factory.Factory;
import logging.LoggingInterceptor;
import modules.AppModule;
import uimodule.UiModule;
import uiutil.UiHelper;

/**
 * Id 0 gives a new LoggingInterceptor for an AppModule target, and any other id gives a new
 * UiHelper for a UiModule target.
 */
public final class LoggingProvider implements Factory {
    public final int switchId;
    public final Object module;

    public LoggingProvider(int i, Object module) {
        this.switchId = i;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0:
                AppModule appModule = (AppModule) this.module;
                appModule.getClass();
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
                // The level is set on the instance after construction, so each get() returns a
                // separately configured interceptor.
                loggingInterceptor.level = 4;
                return loggingInterceptor;
            default:
                UiModule uiModule = (UiModule) this.module;
                uiModule.getClass();
                return new UiHelper();
        }
    }

}
