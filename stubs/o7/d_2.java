// Stand-in for Google Mobile Ads AdLoader under its obfuscated name o7.d_2, for this app: a load asks
// nothing of anyone; it logs a plain failure (no fill) and reports it to the AdListener the app set.
package o7;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.m70;

import v7.b3_2;

public final class d_2 {
    public final Context context;
    public final b3_2 loader;

    public d_2(Context context, b3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 adRequest) {
        if (loader.adListener != null) {
            LoadAdError error = new LoadAdError(3, "No ad to show.");
            m70.b("Ad failed to load : " + error);
            loader.adListener.listener.onAdFailedToLoad(error);
        }
    }
}
