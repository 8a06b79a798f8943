/*
 * Reads and writes typed settings in the app's preferences file, keeping a separate in-memory map
 * for each supported type: Boolean, String, Integer and Long. The runtime type of the default
 * value on get, or of the value on put, picks the branch and thus the map; any other type, such as
 * Float or Double, throws IllegalArgumentException. put updates the map before writing, and get
 * fills the map on a miss, so after the first access a key is served from memory.
 */
package app.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.PreferenceStore;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements PreferenceStore {
    public final Context context;
    /**
     * The maps are kept per type, so the same key read as a Boolean and as a String is cached
     * twice, independently.
     */
    public volatile ConcurrentHashMap<String, Boolean> booleanCache;
    public volatile ConcurrentHashMap<String, String> stringCache;
    public volatile ConcurrentHashMap<String, Integer> intCache;
    public volatile ConcurrentHashMap<String, Long> longCache;

    public SharedPreferencesStore(Application context) {
        this.context = context;
        this.booleanCache = new ConcurrentHashMap();
        this.stringCache = new ConcurrentHashMap();
        this.intCache = new ConcurrentHashMap();
        this.longCache = new ConcurrentHashMap();
    }

    // Reads from the in-memory cache first and fills it from the preferences on a miss.
    @Override
    public final Object get(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Object value;
        if (defaultValue instanceof Boolean) {
            Boolean cached = this.booleanCache.get(key);
            if (cached == null) {
                // On a miss, the stored value is cached, or the default when the key is absent;
                // for example, get(false, key) on a fresh install caches false. Later writes to
                // the file by code other than put are not seen for that key.
                cached = this.getPreferences().getBoolean(key, ((Boolean) defaultValue).booleanValue());
                this.booleanCache.put(key, cached);
            }
            value = cached.booleanValue();
        } else if (defaultValue instanceof String) {
            String cached = this.stringCache.get(key);
            if (cached == null) {
                cached = this.getPreferences().getString(key, (String) defaultValue);
                // The guard keeps a null from the preferences out of the map, since
                // ConcurrentHashMap rejects null values.
                if (cached != null) {
                    this.stringCache.put(key, cached);
                }
            }
            value = cached;
        } else if (defaultValue instanceof Integer) {
            Integer cached = this.intCache.get(key);
            if (cached == null) {
                cached = this.getPreferences().getInt(key, ((Number) defaultValue).intValue());
                this.intCache.put(key, cached);
            }
            value = cached;
        } else {
            // Integer is tested before Long, and each test matches the exact boxed type, so a
            // Short or Byte default is rejected here instead of widened.
            if (!(defaultValue instanceof Long)) {
                throw new IllegalArgumentException("Value type not supported");
            }
            Long cached = this.longCache.get(key);
            if (cached == null) {
                cached = this.getPreferences().getLong(key, ((Number) defaultValue).longValue());
                this.longCache.put(key, cached);
            }
            value = cached;
        }
        return value;
    }

    @Override
    public final void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof String) {
            // The cache is updated first, so a get right after put sees the new value whenever the
            // disk write lands; apply() commits to memory and writes to disk in the background.
            this.stringCache.put(key, (String) value);
            this.getEditor().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            this.booleanCache.put(key, (Boolean) value);
            this.getEditor().putBoolean(key, ((Boolean) value).booleanValue()).apply();
        } else if (value instanceof Integer) {
            this.intCache.put(key, (Integer) value);
            this.getEditor().putInt(key, ((Number) value).intValue()).apply();
        } else {
            if (!(value instanceof Long)) {
                String message = "Value type not supported";
                throw new IllegalArgumentException(message);
            }

            this.longCache.put(key, (Long) value);
            this.getEditor().putLong(key, ((Number) value).longValue()).apply();
        }

    }

    public final SharedPreferences getPreferences() {
        // Uses the package name plus "_preferences" with MODE_PRIVATE, the same file the
        // default shared preferences use, so the values are shared with code using that default.
        SharedPreferences preferences = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
        return preferences;
    }

    public final SharedPreferences.Editor getEditor() {
        // A fresh editor per put means each value is applied on its own, with no batching across
        // calls.
        SharedPreferences.Editor editor = this.getPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "getPreferences().edit()");
        return editor;
    }
}
