/*
 * A clickable text span that, on tap, starts an ACTION_VIEW intent for a fixed web address, using
 * the context of the TextView it was built with.
 */
package spans;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "{..}" part of the subscription renew text: opens the privacy policy.
 */
public final class BraceLinkSpan extends ClickableSpan {
    public final TextView textView;

    public BraceLinkSpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        textView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tvguide.example/de/privacy")));
    }
}
