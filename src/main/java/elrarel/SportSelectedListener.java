package elrarel;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;
import app.privera.SportRank;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a sport: stores it as the primary sport, which the app starts with, logs the change
 * and moves the check mark.
 */
public final class SportSelectedListener implements Function1<SportRank, Unit> {
    public final ElraRelFragment fragment;

    public SportSelectedListener(ElraRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SportRank sport) {
        fragment.sportsManager.setElraRel(sport.sportId);
        Bundle bundle = new Bundle();
        bundle.putInt("sport_id", sport.sportId);
        fragment.analyticsLogger.logEvent(new AnalyticsEvent.ElraRelChanged(), bundle);
        fragment.sportsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
