package app.domain

/**
 * The kick-off countdown of match details; the view model collects TimerTickerFlow itself
 * (StartCollectingContinuation), so it only holds this.
 */
class MatchStartTimerUseCase
