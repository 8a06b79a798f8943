package locale;

import java.util.Locale;

/**
 * The locale the app formats dates in and asks the backend for texts in: the device's default
 * locale.
 */
public final class LocaleProvider {

    private LocaleProvider() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
