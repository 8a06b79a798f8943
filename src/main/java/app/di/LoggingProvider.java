/*
 * Supplies either an HTTP logging interceptor or a token holder; the module is used only for a
 * null check through getClass().
 */
package app.di;

import dagger.internal.Factory;
import modules.AppModule;
import modules.UiModule;
import okhttp3.logging.HttpLoggingInterceptor;
import app.favorites.FirebaseTokenHolder;

/**
 * Id 0 gives a new HttpLoggingInterceptor for an AppModule target, and any other id gives a new
 * FirebaseTokenHolder for a UiModule target.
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
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // BODY logs request and response lines, headers and full bodies, which is the most
                // detailed level HttpLoggingInterceptor offers.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                return loggingInterceptor;
            default:
                // For any id other than 0 the cast requires a UiModule target, so passing an
                // AppModule here throws ClassCastException.
                UiModule uiModule = (UiModule) this.module;
                uiModule.getClass();
                return new FirebaseTokenHolder();
        }
    }

}
