package app.di;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import locale.LocaleProvider;
import modules.AppModule;
import kotlin.text.StringsKt;

import java.io.IOException;

// Adds the app's query parameters to backend calls (except the vote calls) and sends feed calls to the feed base URL.
public final class LocaleUrlInterceptor implements Interceptor {
    public final AppModule module;

    public LocaleUrlInterceptor(AppModule module) {
        this.module = module;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(module, "this$0");
        Request request = chain.request();
        String url = request.url().toString();
        // This is a substring test on the whole URL, so the host name anywhere in the URL, even
        // inside a query value, counts as a backend call.
        boolean isBackendUrl = StringsKt.contains(url, HttpUrl.get(ServerSettings.baseUrl()).host(), false);
        // Vote endpoints on the backend host are excluded from the extra query parameters and pass
        // through unchanged.
        if (isBackendUrl && !StringsKt.contains(url, "getEventVotes", false) && !StringsKt.contains(url, "setEventVotes", false)) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("option", "com_magictable");
            // The locale is read on every request, so a language change applies to later calls
            // without rebuilding the client.
            urlBuilder.addQueryParameter("language_code", LocaleProvider.getLocale().getLanguage().toString());
            urlBuilder.addQueryParameter("mobilekey", "YOUR_MOBILE_KEY");
            HttpUrl newUrl = urlBuilder.build();
            // Method, headers, body and tags are carried over into the new request.
            request = request.newBuilder().url(newUrl).build();
        } else if (StringsKt.contains(url, "feed.example", false)) {
            String feedUrl = "http://feed.example/";
            request = request.newBuilder().url(feedUrl).build();
        }
        // Requests that match neither branch go on unchanged.
        return chain.proceed(request);
    }
}
