/*
 * Implements LocalizedFormatter on top of the Application: the version code, screen density and
 * night mode come from its package manager and resources. Epoch-millisecond values are formatted
 * in LocaleProvider's locale and the default time zone, with a new formatter built for each call.
 */
package core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import domain.common.LocalizedFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import locale.LocaleProvider;

/**
 * The app's LocalizedFormatter: match dates as day.month and times on the 24-hour clock (the
 * layouts the remote match mapping uses), in the app's locale, plus display and version values
 * read from the application.
 */
public final class TimeFormatter implements LocalizedFormatter {
    public final Application application;

    public TimeFormatter(Application application) {
        this.application = application;
    }

    @Override
    public int getAppVersionCode() {
        // Returns 0 when the package info cannot be found.
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public String getLocalizedLanguageName(Locale locale) {
        // The language is named in the app locale, so Locale.GERMAN under an English locale gives
        // "German".
        return locale.getDisplayLanguage(LocaleProvider.getLocale());
    }

    @Override
    public String getLocalizedString(String text) {
        return text;
    }

    @Override
    public int getDisplayDensity() {
        return application.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public boolean isDarkMode() {
        // Only the night bits are kept; UI_MODE_NIGHT_NO and undefined both give false.
        int nightMode = application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public String formatDuration(long value) {
        // This formats a time of day, so values past 24 hours wrap around; SimpleDateFormat is not
        // thread-safe, which is why a new one is built each call.
        return new SimpleDateFormat("HH:mm", LocaleProvider.getLocale()).format(new Date(value));
    }

    @Override
    public String formatDate(long value) {
        // Gives day and month only, e.g. 5 March becomes "05.03".
        return new SimpleDateFormat("dd.MM", LocaleProvider.getLocale()).format(new Date(value));
    }
}
