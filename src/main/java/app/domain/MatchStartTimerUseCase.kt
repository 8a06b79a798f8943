package app.domain

/**
 * Start-countdown use case match details take; the countdown itself is TimerTickerFlow, which the
 * view model's startCollecting runs.
 */
class MatchStartTimerUseCase
