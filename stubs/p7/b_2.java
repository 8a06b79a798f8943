// Stand-in for a Google Mobile Ads ad view under its obfuscated name p7.b_2, for this app: an empty
// view that loads nothing.
package p7;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class b_2 extends BaseAdView {

    public b_2(Context context) {
        super(context);
    }
}
