/*
 * Immutable holder that carries a DispatcherProvider and a GetMatchWinnerQuestionState together as
 * one value. Both fields are public and final, and the class has no equals or hashCode, so two
 * holders built from the same arguments still compare by identity.
 */
package app.settings.model;

import kotlin.jvm.internal.Intrinsics;
import domain.common.DispatcherProvider;
import matchwinner.GetMatchWinnerQuestionState;

public final class MatchWinnerQuestionDeps {

    public final DispatcherProvider dispatcherProvider;

    public final GetMatchWinnerQuestionState getMatchWinnerQuestionState;

    /**
     * Each argument goes to Intrinsics.checkNotNullParameter under its parameter name before any field is assigned.
     */
    public MatchWinnerQuestionDeps(DispatcherProvider dispatcherProvider, GetMatchWinnerQuestionState getMatchWinnerQuestionState) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(getMatchWinnerQuestionState, "getMatchWinnerQuestionState");
        this.dispatcherProvider = dispatcherProvider;
        this.getMatchWinnerQuestionState = getMatchWinnerQuestionState;
    }
}
