/*
 * A Dagger factory that builds a new ElraRelPreference on each get call. It pulls a
 * PreferenceStore and a ResourceManager from their providers and hands both to the constructor.
 * The PreferencesModule is only null-checked and passes nothing to the result.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PreferenceStore;
import app.preferences.ElraRelPreference;
import app.preferences.ResourceManager;

import modules.PreferencesModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsResourceFactory implements Factory {

    public final PreferencesModule service;
    public final Provider<PreferenceStore> sharedPrefsProvider;
    public final Provider<ResourceManager> resourceManagerProvider;

    public SharedPrefsResourceFactory(PreferencesModule service, Provider<PreferenceStore> sharedPrefsProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.service = service;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so whether the store and manager are shared
        // depends on those providers, not on this factory.
        PreferenceStore sharedPrefsService = sharedPrefsProvider.get();
        ResourceManager resourceManager = resourceManagerProvider.get();
        PreferencesModule module = service;
        // null check on the module
        module.getClass();
        // Rejects a null from either provider with an exception before anything is constructed.
        Intrinsics.checkNotNullParameter(sharedPrefsService, "sharedPrefsService");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        // No instance is cached here, so every get call returns a distinct ElraRelPreference.
        return new ElraRelPreference(sharedPrefsService, resourceManager);
    }
}
