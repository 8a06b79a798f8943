package app.di;

import java.net.URI;

/**
 * Addresses the app's network calls go to. Each is a system property, read on every use, and by
 * default points at the stand-in backend on this machine (stubs/stubserver, port 8080):
 * backend.baseUrl (the REST base URL, ending in "/"), backend.geoLocationUrl (the geolocation
 * call, by default json.gp under the base URL), and backend.internetCheckHost /
 * backend.internetCheckPort (where the connectivity check connects, by default the base URL's
 * host and port).
 */
public final class ServerSettings {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private ServerSettings() {
    }

    public static String baseUrl() {
        return System.getProperty("backend.baseUrl", DEFAULT_BASE_URL);
    }

    public static String geoLocationUrl() {
        return System.getProperty("backend.geoLocationUrl", baseUrl() + "json.gp");
    }

    public static String internetCheckHost() {
        return System.getProperty("backend.internetCheckHost", URI.create(baseUrl()).getHost());
    }

    public static int internetCheckPort() {
        String port = System.getProperty("backend.internetCheckPort");
        if (port != null) {
            return Integer.parseInt(port);
        }
        URI base = URI.create(baseUrl());
        return base.getPort() != -1 ? base.getPort() : "https".equals(base.getScheme()) ? 443 : 80;
    }
}
