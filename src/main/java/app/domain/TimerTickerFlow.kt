package app.domain

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class which emits, once per second, the time left until [endMillis] as "HH:MM:SS".
 *
 * @property endMillis Moment in milliseconds the countdown runs to
 */
class TimerTickerFlow(
    private val endMillis: Long
) {

    /**
     * suspend Coroutine run.
     *
     * @param flowCollector FlowCollector receiving the formatted remaining time
     */
    suspend fun run(flowCollector: FlowCollector<String>) {
        (System.currentTimeMillis()..endMillis step 1000L).forEach { millis ->
            val diff = (endMillis - millis)
            // Example: a diff of 3,723,000 ms gives 01:02:03. Hours are not capped at 24, so the
            // hours field can exceed two digits.
            val hours = diff / (60 * 1000L * 60)
            val minutes =
                (diff % (60 * 1000L * 60)) / (1000L * 60)
            val seconds = (diff % (1000L * 60)) / 1000L
            flowCollector.emit(
                "${hours.toString().padStart(2, '0')}:${
                    minutes.toString().padStart(2, '0')
                }:${seconds.toString().padStart(2, '0')}"
            )
            // Remaining time comes from the one-second steps, not from fresh clock reads. If
            // endMillis has already passed, the range is empty and nothing is emitted.
            delay(1000L)
        }
    }
}
