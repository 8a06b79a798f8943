/*
 * Chooses by switchId between two objects with no dependencies. Id 0 requires an AppModule target
 * and returns a new YoutubeIdParser; any other id requires a UiModule and returns a new
 * AdUnitManager.
 */
package app.di;

import dagger.internal.Factory;
import modules.AppModule;
import ads.AdUnitManager;
import youtube.YoutubeIdParser;
import modules.UiModule;

public final class ModuleSwitchProvider implements Factory {
    public final int switchId;
    public final Object module;

    public ModuleSwitchProvider(int i, Object module) {
        this.switchId = i;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0:
                // The module is only cast and null-checked, so a module of the wrong type fails
                // with ClassCastException.
                AppModule appModule = (AppModule) this.module;
                appModule.getClass();
                return new YoutubeIdParser();
            default:
                UiModule uiModule = (UiModule) this.module;
                uiModule.getClass();
                return new AdUnitManager();
        }
    }

}
