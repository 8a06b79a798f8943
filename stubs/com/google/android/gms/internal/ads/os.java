// Stand-in for a Google Mobile Ads internal (obfuscated name os, a native ad image), for this app:
// the image's drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class os {
    public final Drawable b;

    public os(Drawable drawable) {
        this.b = drawable;
    }
}
