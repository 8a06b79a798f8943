/*
 * Polls with a ticker flow at pollIntervalMillis and writes each emitted string into the view
 * model's quinaryLiveData; invoke suspends until the flow's run call returns.
 */
package app.matchdetails

import app.domain.TimerTickerFlow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCollectingContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val pollIntervalMillis: Long
) {
    suspend operator fun invoke() {
        TimerTickerFlow(pollIntervalMillis)
            .run(StartCollectingCollector(viewModel))
    }

    private class StartCollectingCollector(private val viewModel: MatchDetailsViewModel) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.quinaryLiveData.value = value
        }
    }
}
