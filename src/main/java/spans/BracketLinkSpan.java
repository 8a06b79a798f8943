package spans;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "[..]" part of the subscription renew text: opens the terms of use.
 */
public final class BracketLinkSpan extends ClickableSpan {
    public final TextView textView;

    public BracketLinkSpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        textView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tvguide.example/en/terms")));
    }
}
