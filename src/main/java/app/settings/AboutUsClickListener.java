/*
 * Click listener whose action depends on kind. Kind 0 opens an email composer addressed to the
 * contact address from string resources, showing a short toast when no app can handle it; any
 * other kind treats target as a MatchAdItem.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendefen.presentation.google_ad_manager.MatchAdItem;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * An AboutUsFragment for kind 0, otherwise a MatchAdItem; a mismatched pair fails with
     * ClassCastException on click.
     */
    public final Object target;

    public AboutUsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (AboutUsFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String mailUri = "mailto: " + fragment.getString(R.string.sport_eventz_contact_mail);
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // The mailto URI makes SENDTO resolve only to apps that handle that scheme.
                    intent.setData(Uri.parse(mailUri));
                    try {
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // requireContext throws if the fragment is no longer attached.
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_email_client_detected), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    MatchAdItem matchAdItem = (MatchAdItem) target;
                    Intrinsics.checkNotNullParameter(matchAdItem, "$matchAdItem");
                    throw null;
                }
        }
    }
}
