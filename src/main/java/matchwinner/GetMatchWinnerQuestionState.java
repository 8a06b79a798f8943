package matchwinner;

import app.preferences.PreferenceStore;

import domain.common.DispatcherProvider;

/**
 * Where the match-winner question setting lives (pref "match_winner_question_prefs_key", on by
 * default): match details read it before asking the vote, the settings switch writes it.
 */
public final class GetMatchWinnerQuestionState {
    public final DispatcherProvider dispatcherProvider;
    public final PreferenceStore prefs;

    public GetMatchWinnerQuestionState(DispatcherProvider dispatcherProvider, PreferenceStore prefs) {
        this.dispatcherProvider = dispatcherProvider;
        this.prefs = prefs;
    }
}
