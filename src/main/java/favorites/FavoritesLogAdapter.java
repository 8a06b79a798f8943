/*
 * Turns a tab position into at most one analytics event on the FavoritesFragment it wraps.
 * Position 0 logs FavoritesMatches, 1 logs FavoritesTeams and 2 logs FavoritesLeagues. Any other
 * position logs nothing, and invoke always returns Unit.INSTANCE.
 */
package favorites;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;

import com.zendefen.presentation.features.favorite.FavoritesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesLogAdapter extends FunctionReferenceImpl implements Function1 {

    public FavoritesLogAdapter(Object receiver) {
        // Arity 1 and the "logEvents(I)V" signature describe a one-int, void method; invoke only
        // uses the receiver bound here.
        super(1, receiver, FavoritesFragment.class, "logEvents", "logEvents(I)V", 0);
    }

    // logEvents
    @Override
    public Object invoke(Object object) {
        // The argument must be a Number or this throws ClassCastException; for example Integer 1
        // becomes 1 and takes the teams branch.
        int intValue = ((Number) object).intValue();
        FavoritesFragment favoritesFragment = (FavoritesFragment) this.receiver;
        AnalyticsEvent event = null;
         if (intValue == 0) {
             AnalyticsLogger analyticsLogger = favoritesFragment.analyticsLogger;
             if (analyticsLogger != null) {
                 event = new AnalyticsEvent.FavoritesMatches();
                 analyticsLogger.logEvent(event, null);
             } else {
                 // A null analyticsLogger means the fragment's property was never set, and this
                 // call throws, so tab events must arrive only after the fragment is injected.
                 Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                 throw  null;
             }
         } else if (intValue == 1) {
             AnalyticsLogger analyticsLogger = favoritesFragment.analyticsLogger;
             if (analyticsLogger != null) {
                 event = new AnalyticsEvent.FavoritesTeams();
                 analyticsLogger.logEvent(event, null);
             } else {
                 Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                 throw null;
             }
         } else if (intValue == 2) {
             AnalyticsLogger analyticsLogger = favoritesFragment.analyticsLogger;
             if (analyticsLogger != null) {
                 event = new AnalyticsEvent.FavoritesLeagues();
                 analyticsLogger.logEvent(event, null);
             } else {
                 Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                 throw null;
             }
         }

        return Unit.INSTANCE;
    }
}
