// Stand-in for Google Mobile Ads AdLoader, for this app: a load asks nothing of anyone; it logs a plain
// failure (no fill) and reports it to the AdListener the app set.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.m70;

import v7.b3_2;

public final class AdLoader {
    public final Context context;
    public final b3_2 loader;

    public AdLoader(Context context, b3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest adRequest) {
        if (loader.adListener != null) {
            LoadAdError error = new LoadAdError(3, "No ad to show.");
            m70.b("Ad failed to load : " + error);
            loader.adListener.listener.onAdFailedToLoad(error);
        }
    }
}
