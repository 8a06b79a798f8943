/*
 * Bound reference to the fragment's isUrlValid. A string counts as valid when, after trimming, it
 * contains no space character.
 */
package app.matchdetails;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class IsUrlValidReference extends FunctionReference implements Function1 {
    public IsUrlValidReference(MatchDetailsFragment matchDetailsFragment) {
        super(1, matchDetailsFragment, MatchDetailsFragment.class, "isUrlValid", "isUrlValid(Ljava/lang/String;)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object urlArg) {
        String url = (String) urlArg;
        Intrinsics.checkNotNullParameter(url, "p0");
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.receiver;
        matchDetailsFragment.getMatchDetailsViewModel();
        // Only the space character is tested, so "a.com" and "" give true while "a .com" gives
        // false. GoToUrlReference applies this same test before acting on a link.
        if (!StringsKt.contains(StringsKt.trim(url).toString(), " ", false)) {
            return true;
        }
        return false;
    }
}
