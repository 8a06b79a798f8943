/*
 * Turns a key into user-facing text by treating it as the name of a string resource in the app's
 * own package.
 */
package app.local;

import android.app.Application;
import android.content.Context;

import app.preferences.ResourceManager;

import com.zendefen.android.sporteventz.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringProvider implements ResourceManager {
    public final Context context;

    public ResourceStringProvider(Application context) {
        this.context = context;
    }

    // Looks the key up as a string resource name, falling back to the generic error message.
    @Override
    public final String getString(String key) {
        String message;
        Intrinsics.checkNotNullParameter(key, "key");
        Context context = this.context;
        // getIdentifier returns 0 when no string resource has that name, and that 0 selects the
        // fallback below.
        int stringId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (stringId != 0) {
            message = context.getResources().getString(stringId);
        } else {
            message = context.getResources().getString(R.string.generic_error_message);
        }

        return message;
    }
}
