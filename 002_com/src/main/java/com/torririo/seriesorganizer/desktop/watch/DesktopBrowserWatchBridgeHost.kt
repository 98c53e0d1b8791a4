/*
 * Opens a local browser bridge in the background and keeps retrying until it succeeds or the host
 * is closed, then publishes the bridge through a StateFlow. start launches a single retry loop.
 * Each attempt runs tryOpen under the same lock as close, so no bridge is created or published
 * once close has run. close cancels the loop and closes whichever bridge was published. Failures
 * reach onUnavailable and success reaches onListening.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import java.net.BindException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DesktopBrowserWatchBridgeHost(
    private val createBridge: () -> DesktopBrowserWatchBridge,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val retryMillis: Long = 5_000,
    private val onUnavailable: (Exception) -> Unit = { error ->
        val reason = if (error is BindException) "PORT_IN_USE" else "START_FAILED"
        DesktopAppLog.w(
            "WATCH",
            "Local browser bridge unavailable port=17837 " +
                "reason=$reason error=${error::class.simpleName} retrySeconds=5",
        )
    },
    private val onListening: (Int) -> Unit = { port ->
        DesktopAppLog.i("WATCH", "Local browser bridge listening port=$port")
    },
) : AutoCloseable {

    private val lock = Any()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val bridgeSignal = MutableStateFlow<DesktopBrowserWatchBridge?>(null)
    val bridge: StateFlow<DesktopBrowserWatchBridge?> = bridgeSignal.asStateFlow()
    // Non-null once start has run, so later calls to start, including calls made after close, do
    // nothing.
    private var job: Job? = null
    private var closed = false
    private var lastFailureType: Class<out Exception>? = null

    fun start() = synchronized(lock) {
        if (closed || job != null) return@synchronized
        job = scope.launch {
            while (isActive) {
                // tryOpen returns true both when a bridge opens and when the host is closed, and
                // either case ends the loop.
                if (tryOpen()) return@launch
                delay(retryMillis)
            }
        }
    }

    private fun tryOpen(): Boolean = synchronized(lock) {
        if (closed) return@synchronized true
        val opened = try {
            createBridge()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val failureType = error::class.java
            // Report each distinct failure type only once in a row.
            if (lastFailureType != failureType) {
                onUnavailable(error)
            }
            // lastFailureType is not reset on success. For a failure sequence of BindException,
            // BindException, IOException, BindException, reports go out on the first, third and
            // fourth attempts.
            lastFailureType = failureType
            return@synchronized false
        }
        // The bridge is published before onListening runs, so collectors can see it by the time
        // the listening message is logged.
        bridgeSignal.value = opened
        onListening(opened.boundPort)
        true
    }

    override fun close() {
        synchronized(lock) {
            if (closed) return
            closed = true
            scope.cancel()
            try {
                bridgeSignal.value?.close()
            } finally {
                bridgeSignal.value = null
            }
        }
    }
}
