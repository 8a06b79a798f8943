// Stand-in for a Google Mobile Ads internal (obfuscated name v7.j_2, the task that makes a native ad
// loader builder), for this app: gives a builder that loads nothing.
package v7;

import android.content.Context;

import com.google.android.gms.internal.ads.bz;

public final class j_2 {
    public final n_2 factory;
    public final Context context;
    public final String adUnitId;
    public final bz adapterCreator;

    public j_2(n_2 factory, Context context, String adUnitId, bz adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
