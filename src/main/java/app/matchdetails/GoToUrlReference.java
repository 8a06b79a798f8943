package app.matchdetails;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import ag.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsEvent;
import app.main.DragContainerCentering;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import fentadex.FloatingYoutubeFragment;
import hg.StringsKt__StringsJVMKt;
import hg.StringsKt__StringsKt;
import pf.Unit;
import zf.Function1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bound reference to MatchDetailsFragment.goToUrl. The url must be non-null, or
 * checkNotNullParameter throws.
 */
public final class GoToUrlReference extends FunctionReference implements Function1 {
    public GoToUrlReference(MatchDetailsFragment matchDetailsFragment) {
        super(1, matchDetailsFragment, MatchDetailsFragment.class, "goToUrl", "goToUrl(Ljava/lang/String;)V");
    }

    @Override // zf.Function1
    public final Object invoke(Object urlArg) {
        String youtubeId;
        String url = (String) urlArg;
        Intrinsics.checkNotNullParameter(url, "p0");
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.receiver;
        int defaultFlag = MatchDetailsFragment.DEFAULT_FLAG;
        matchDetailsFragment.getMatchDetailsViewModel();
        // A url that still contains a space after trimming does nothing, not even analytics.
        // isUrlValid applies the same test, so keep the two in step.
        if (!StringsKt__StringsKt.contains(StringsKt__StringsKt.trim(url).toString(), " ", false)) {
            matchDetailsFragment.getAnalyticsLogger().log(new AnalyticsEvent.MatchDetailsStreamLink(), null);
            // Pulls the video id out of the usual YouTube link forms, plain or URL-encoded
            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]*").matcher(url);
            if (matcher.find()) {
                // An empty match, as for a link ending in "youtu.be/", still yields "" rather than
                // null and takes the player path.
                youtubeId = matcher.group();
            } else {
                youtubeId = null;
            }
            if (youtubeId != null) {
                BaseActivity baseActivity = (BaseActivity) matchDetailsFragment.requireActivity();
                Fragment existingFragment = baseActivity.getSupportFragmentManager().findFragmentById(R.id.dragingContentFragmentContainer);
                // If the container already holds a fragment, a separate transaction is committed
                // for it before the player is added. The layout listener is attached only when the
                // container is empty.
                if (existingFragment != null) {
                    h0_2 fragmentManager = baseActivity.getSupportFragmentManager();
                    BackStackRecord removeTransaction = new BackStackRecord(fragmentManager);
                    removeTransaction.j(existingFragment);
                    removeTransaction.g();
                } else {
                    ((FrameLayout) baseActivity.findCachedViewById(R.id.dragingContentFragmentContainer)).getViewTreeObserver().addOnGlobalLayoutListener(new DragContainerCentering(baseActivity));
                }
                Bundle bundle = new Bundle();
                // The same string is the argument key and, below, the fragment tag.
                bundle.putString("FloatingYoutubeFragment", youtubeId);
                FloatingYoutubeFragment floatingYoutubeFragment = new FloatingYoutubeFragment();
                floatingYoutubeFragment.setArguments(bundle);
                h0_2 supportFragmentManager = baseActivity.getSupportFragmentManager();
                BackStackRecord addTransaction = new BackStackRecord(supportFragmentManager);
                addTransaction.e(R.id.dragingContentFragmentContainer, floatingYoutubeFragment, "FloatingYoutubeFragment");
                addTransaction.g();
            } else {
                matchDetailsFragment.getMatchDetailsViewModel();
                if (!StringsKt__StringsJVMKt.startsWith(url, "http://", false)
                        && !StringsKt__StringsJVMKt.startsWith(url, "https://", false)) {
                    url = "http://".concat(url);
                }
                int defaultDialogId = UrlInfoDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(url, "url");
                UrlInfoDialogFragment urlInfoDialogFragment = new UrlInfoDialogFragment();
                Bundle dialogBundle = new Bundle();
                dialogBundle.putString("info_dialog_message_bundle", url);
                urlInfoDialogFragment.setArguments(dialogBundle);
                // The action captures the prefixed url, the same string stored as the dialog
                // message.
                urlInfoDialogFragment.dismissCallback = new OpenUrlAction(matchDetailsFragment, url);
                g0_2 fragmentManager = matchDetailsFragment.s();
                BackStackRecord dialogTransaction = new BackStackRecord(fragmentManager);
                urlInfoDialogFragment.show(dialogTransaction, "j0");
            }
        }
        return Unit.INSTANCE;
    }
}
