// Stand-in for a Google Mobile Ads internal (obfuscated name v7.t3_2, the AdListener wrapper), for this
// app: holds the listener, which hears the stand-in's failure.
package v7;

import com.google.android.gms.ads.AdListener;

public final class t3_2 {
    public final AdListener listener;

    public t3_2(AdListener listener) {
        this.listener = listener;
    }
}
