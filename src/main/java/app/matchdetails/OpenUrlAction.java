/*
 * Opens a stored url in an external app with an ACTION_VIEW intent, but only when some activity
 * can handle it. In that case it logs an alternate stream-link event and then starts the activity.
 */
package app.matchdetails;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.AnalyticsEvent;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final MatchDetailsFragment fragment;
    public final String url;

    public OpenUrlAction(MatchDetailsFragment matchDetailsFragment, String url) {
        super(0);
        this.url = url;
        this.fragment = matchDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uri.parse does not validate, so a malformed string still yields an intent, and the query
        // below decides whether it opens.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        MatchDetailsFragment matchDetailsFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the action runs.
        PackageManager packageManager = matchDetailsFragment.requireActivity().getPackageManager();
        // With no matching activity it returns before logging, because startActivity would throw
        // ActivityNotFoundException.
        List<ResolveInfo> resolveActivity = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(resolveActivity, "requireActivity().packag…                        )");
        if (!(!resolveActivity.isEmpty())) {
            return Unit.INSTANCE;
        }
        this.fragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.MatchDetailsStreamLinkAlt(), null);
        matchDetailsFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
