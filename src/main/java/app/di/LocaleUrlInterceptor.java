package app.di;

import chain.RealInterceptorChain;
import kotlin.jvm.internal.Intrinsics;
import collections.EmptyMap;
import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;
import httputil.HttpUtil;
import locale.LocaleProvider;
import modules.AppModule;
import text.StringPrefix;
import text.StringSearch;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Adds the app's query parameters to backend calls (except the vote calls) and sends feed calls to the feed base URL.
public final class LocaleUrlInterceptor implements Interceptor {
    public final AppModule module;

    public LocaleUrlInterceptor(AppModule module) {
        this.module = module;
    }

    @Override
    public Response intercept(RealInterceptorChain chain) {
        Intrinsics.checkNotNullParameter(module, "this$0");
        Request request = chain.request;
        String url = request.url.url;
        // This is a substring test on the whole URL, so the host name anywhere in the URL, even
        // inside a query value, counts as a backend call.
        boolean isBackendUrl = StringSearch.contains(url, "backend.example", false);
        // tags stays EmptyMap when the source request has no tags, so rebuilt requests never get a
        // new empty map.
        Map tags = EmptyMap.INSTANCE;
        // Vote endpoints on the backend host are excluded from the extra query parameters and pass
        // through unchanged.
        if (isBackendUrl && !StringSearch.contains(url, "getEventVotes", false) && !StringSearch.contains(url, "setEventVotes", false)) {
            HttpUrl.Builder urlBuilder = request.url.newBuilder();
            urlBuilder.addQueryParameter("option", "com_magictable");
            // The locale is read on every request, so a language change applies to later calls
            // without rebuilding the client.
            urlBuilder.addQueryParameter("language_code", LocaleProvider.getLocale().getLanguage().toString());
            urlBuilder.addQueryParameter("mobilekey", "YOUR_MOBILE_KEY");
            HttpUrl newUrl = urlBuilder.build();
            request.getClass();
            new LinkedHashMap<>();
            String method = request.method;
            RequestBody body = request.body;
            Map requestTags = request.tags;
            Map tagsCopy;
            // The tags are copied so the new request does not share a mutable map with the
            // original one.
            if (requestTags.isEmpty()) {
                tagsCopy = new LinkedHashMap<>();
            } else {
                tagsCopy = new LinkedHashMap<>(requestTags);
            }
            // The headers are carried over unchanged into a fresh Headers instance.
            Headers headers = request.headers.newBuilder().build();
            Headers emptyHeaders = HttpUtil.EMPTY_HEADERS;
            if (!tagsCopy.isEmpty()) {
                // The copy is wrapped as unmodifiable, so later changes to tagsCopy cannot reach
                // the built request.
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
                Intrinsics.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            request = new Request(newUrl, method, headers, body, tags);
        } else if (StringSearch.contains(url, "feed.example", false)) {
            request.getClass();
            new LinkedHashMap<>();
            String method = request.method;
            RequestBody body = request.body;
            Map requestTags = request.tags;
            Map tagsCopy;
            if (requestTags.isEmpty()) {
                tagsCopy = new LinkedHashMap<>();
            } else {
                tagsCopy = new LinkedHashMap<>(requestTags);
            }
            Headers.Builder headersBuilder = request.headers.newBuilder();
            String feedUrl = "http://feed.example/";
            String rest;
            String scheme;
            if (StringPrefix.startsWith("http://feed.example/", "ws:", true)) {
                rest = "p://feed.example/";
                scheme = "http:";
                feedUrl = Intrinsics.stringPlus(rest, scheme);
            } else if (StringPrefix.startsWith("http://feed.example/", "wss:", true)) {
                rest = "://feed.example/";
                scheme = "https:";
                feedUrl = Intrinsics.stringPlus(rest, scheme);
            }
            Intrinsics.checkNotNullParameter(feedUrl, "<this>");
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // With a null base URL, feedUrl must be absolute to parse.
            urlBuilder.parse(null, feedUrl);
            HttpUrl newUrl = urlBuilder.build();
            Headers headers = headersBuilder.build();
            Headers emptyHeaders = HttpUtil.EMPTY_HEADERS;
            if (!tagsCopy.isEmpty()) {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
                Intrinsics.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            request = new Request(newUrl, method, headers, body, tags);
        }
        // Requests that match neither branch go on unchanged.
        return chain.proceed(request);
    }
}
