package daynight;

import app.preferences.PreferenceStore;
import domain.common.DispatcherProvider;

/**
 * Reads whether the day/night mode is on; the main view model takes it at construction.
 */
public final class DayNightModeStatus {
    public final DispatcherProvider dispatcherProvider;
    public final PreferenceStore preferences;

    public DayNightModeStatus(DispatcherProvider dispatcherProvider, PreferenceStore preferences) {
        this.dispatcherProvider = dispatcherProvider;
        this.preferences = preferences;
    }

    public boolean isNightModeEnabled() {
        return (Boolean) preferences.get(false, "day_night_mode_prefs_key");
    }
}
