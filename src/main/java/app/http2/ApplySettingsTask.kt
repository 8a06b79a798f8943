/*
 * Applies a settings frame from the peer to an HTTP/2 connection as a zero-argument task. Holding
 * the writer lock and then the connection lock, it builds the effective settings, works out the
 * change in initial window size, takes a snapshot of the open streams, stores the new peer
 * settings and schedules a SendSettingsAckTask on the connection's task runner. While it still
 * holds the writer lock, it passes the settings to the writer and reports any IOException to the
 * connection. After both locks are released, it adds the window delta to each stream in the
 * snapshot.
 */
package app.http2

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.concurrent.TaskUtil

class ApplySettingsTask(
    private val reader: Http2Connection.Reader,
    private val settings: Settings
) : Lambda<Unit>(0), () -> Unit {
    /**
     * This is always false, so invoke always builds a fresh Settings that merges the previous peer
     * settings with the new ones.
     */
    private val merge = false

    override fun invoke() {
        val connection = reader.outer
        // Apply the settings and ack back.
        val finalSettings = Ref.ObjectRef<Settings>()
        var delta = 0L
        var streamsToNotify: Array<Stream?>? = null

        // The writer is locked before the connection, so storing the settings and updating the
        // writer happen as one step with respect to other writes.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings: Settings = connection.peerSettings
                finalSettings.element = if (merge) {
                    settings
                } else {
                    Settings().apply {
                        merge(previousPeerSettings)
                        merge(settings)
                    }
                }
                // Worked example: a previous initial window size of 100 and a new one of 150 give a
                // delta of 50, which is added to every stream's window below.
                delta = (finalSettings.element!!.initialWindowSize - previousPeerSettings.initialWindowSize).toLong()
                // No snapshot is taken when the window size is unchanged or no streams are open,
                // so the loop at the end does nothing.
                streamsToNotify = if (delta == 0L || connection.streams.isEmpty()) {
                    null
                } else {
                    connection.streams.values.toTypedArray()
                }
                connection.peerSettings = finalSettings.element!!
                TaskUtil.execute(
                    connection.taskRunner,
                    " onSettings" + connection.connectionName,
                    SendSettingsAckTask(connection, finalSettings)
                )
            }
            try {
                connection.writer.applyAndAckSettings(finalSettings.element!!)
            } catch (e: IOException) {
                connection.reportFailure(e)
            }
        }

        streamsToNotify?.let {
            for (stream in it) {
                synchronized(stream!!) {
                    stream.window += delta
                    // Waiting threads are woken only when the window grows, because a smaller
                    // window gives them nothing new to send.
                    if (delta > 0) {
                        (stream as java.lang.Object).notifyAll()
                    } else Unit
                }
            }
        }
    }
}
