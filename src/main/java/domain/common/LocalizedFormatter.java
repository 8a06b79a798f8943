/*
 * Interface for app version code, localized strings and language names, display density, dark
 * mode, and formatting long durations and dates.
 */
package domain.common;

import java.util.Locale;

public interface LocalizedFormatter {
    int getAppVersionCode();

    String getLocalizedLanguageName(Locale locale);

    String getLocalizedString(String text);

    int getDisplayDensity();

    boolean isDarkMode();

    String formatDuration(long value);

    String formatDate(long value);
}
