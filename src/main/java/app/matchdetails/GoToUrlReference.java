package app.matchdetails;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsEvent;
import app.main.DragContainerCentering;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import fentadex.FloatingYoutubeFragment;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GoToUrlReference extends FunctionReference implements Function1 {
    public GoToUrlReference(MatchDetailsFragment matchDetailsFragment) {
        // Arity 1 and the JVM signature tie this reference to goToUrl(String) on the given
        // fragment, which becomes this.receiver in invoke.
        super(1, matchDetailsFragment, MatchDetailsFragment.class, "goToUrl", "goToUrl(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object urlArg) {
        String youtubeId;
        String url = (String) urlArg;
        Intrinsics.checkNotNullParameter(url, "p0");
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.receiver;
        matchDetailsFragment.getMatchDetailsViewModel();
        // Only spaces inside the trimmed text reject the link: " a.com " passes, while "a .com"
        // does nothing and still returns Unit.
        if (!StringsKt.contains(StringsKt.trim(url).toString(), " ", false)) {
            matchDetailsFragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.MatchDetailsStreamLink(), null);
            // Pulls the video id out of the usual YouTube link forms, plain or URL-encoded
            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]*").matcher(url);
            if (matcher.find()) {
                youtubeId = matcher.group();
            } else {
                youtubeId = null;
            }
            if (youtubeId != null) {
                BaseActivity baseActivity = (BaseActivity) matchDetailsFragment.requireActivity();
                Fragment existingFragment = baseActivity.getSupportFragmentManager().findFragmentById(R.id.dragingContentFragmentContainer);
                // An existing player is removed in its own transaction. Both commits run in queue
                // order on the same manager, so the removal comes before the new add. The
                // centering layout listener is registered only when the container was empty.
                if (existingFragment != null) {
                    FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
                    FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                    removeTransaction.remove(existingFragment);
                    removeTransaction.commit();
                } else {
                    ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).getViewTreeObserver().addOnGlobalLayoutListener(new DragContainerCentering(baseActivity));
                }
                Bundle bundle = new Bundle();
                // The id travels under the key FloatingYoutubeFragment, the same string used as
                // the transaction tag.
                bundle.putString("FloatingYoutubeFragment", youtubeId);
                FloatingYoutubeFragment floatingYoutubeFragment = new FloatingYoutubeFragment();
                floatingYoutubeFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                FragmentTransaction addTransaction = supportFragmentManager.beginTransaction();
                addTransaction.add(R.id.dragingContentFragmentContainer, floatingYoutubeFragment, "FloatingYoutubeFragment");
                addTransaction.commit();
            } else {
                matchDetailsFragment.getMatchDetailsViewModel();
                if (!StringsKt.startsWith(url, "http://", false)
                        && !StringsKt.startsWith(url, "https://", false)) {
                    url = "http://".concat(url);
                }
                Intrinsics.checkNotNullParameter(url, "url");
                UrlInfoDialogFragment urlInfoDialogFragment = new UrlInfoDialogFragment();
                Bundle dialogBundle = new Bundle();
                dialogBundle.putString("info_dialog_message_bundle", url);
                urlInfoDialogFragment.setArguments(dialogBundle);
                // The dialog keeps the prefixed url through OpenUrlAction, which opens it in an
                // external activity.
                urlInfoDialogFragment.dismissCallback = new OpenUrlAction(matchDetailsFragment, url);
                FragmentManager fragmentManager = matchDetailsFragment.getParentFragmentManager();
                FragmentTransaction dialogTransaction = fragmentManager.beginTransaction();
                urlInfoDialogFragment.show(dialogTransaction, "j0");
            }
        }
        return Unit.INSTANCE;
    }
}
