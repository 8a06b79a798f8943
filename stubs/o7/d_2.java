// Stand-in for Google Mobile Ads AdLoader under its obfuscated name o7.d_2, for this app: a load asks
// nothing of anyone, so no ad and no failure is ever reported.
package o7;

import android.content.Context;

import v7.b3_2;

public final class d_2 {
    public final Context context;
    public final b3_2 loader;

    public d_2(Context context, b3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 adRequest) {
    }
}
