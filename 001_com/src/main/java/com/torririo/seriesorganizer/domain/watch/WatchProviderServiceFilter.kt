/*
 * Narrows a set of media keys to those available at chosen providers in a region. It scans
 * availability on a background coroutine and publishes the outcome through a StateFlow.
 * updateInputs stores new keys, provider ids and region and restarts the scan when the filter is
 * on, while setEnabled starts or invalidates a scan. Each scan captures a generation number and
 * writes state only if that number is still current, so results for superseded inputs are dropped.
 * Changes to inputs, generation and job happen under this object's monitor, which the scan
 * coroutine also takes before it publishes.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State machine for an opt-in provider filter.
 *
 * Enabling the filter scans the current result keys for availability at the
 * selected providers in the selected region. A new input invalidates any
 * running scan before its stale result can be published.
 */
class WatchProviderServiceFilter(
    private val repository: WatchProviderRepository?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val onFailure: (Throwable) -> Unit = {},
) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(WatchProviderServiceFilterState())

    /** Observable filter state. */
    val state: StateFlow<WatchProviderServiceFilterState> = mutableState.asStateFlow()

    // The region starts as "US", and a first call with empty keys, no providers and "US" returns
    // early because it equals this value.
    private var inputs = Inputs(emptySet(), emptySet(), "US")
    // Raised by each load, disable and close, so a running scan can tell that it has been
    // superseded.
    private var generation = 0L
    private var job: Job? = null

    /**
     * Replaces the result keys and the filter inputs. When the filter is
     * enabled, a scan of the new inputs is started.
     */
    @Synchronized
    fun updateInputs(
        keys: Collection<WatchProviderMediaKey>,
        providerIds: Set<Int>,
        region: String,
    ) {
        val next = Inputs(keys.toSet(), providerIds.toSet(), region)
        // Identical inputs return early, so repeated calls neither restart a scan nor clear
        // current matches.
        if (next == inputs) return
        inputs = next
        // A null repository or an empty provider set forces the filter off. For example,
        // providerIds = {} disables a filter that was on.
        val canEnable = repository != null && providerIds.isNotEmpty()
        mutableState.value = mutableState.value.copy(canEnable = canEnable)
        if (!canEnable) {
            setEnabled(false)
        } else if (mutableState.value.enabled) {
            load()
        }
    }

    /** Enables or disables the filter; disabling invalidates any running scan. */
    @Synchronized
    fun setEnabled(enabled: Boolean) {
        if (enabled && !mutableState.value.canEnable) return
        if (!enabled) {
            generation += 1L
            job?.cancel()
            mutableState.value = mutableState.value.copy(
                enabled = false,
                loading = false,
                error = false,
            )
        } else if (!mutableState.value.enabled) {
            load()
        }
    }

    private fun load() {
        val repository = repository ?: return
        job?.cancel()
        // Raising the generation here invalidates the publish of the cancelled job, since cancel
        // alone may not stop a coroutine that is past its last cancellation check.
        val request = ++generation
        // The scan reads this one snapshot even if inputs is replaced while it runs.
        val snapshot = inputs
        mutableState.value = mutableState.value.copy(
            enabled = true,
            loading = snapshot.keys.isNotEmpty(),
            error = false,
            matchingKeys = emptySet(),
        )
        // With no keys the filter stays enabled and not loading, so matches returns false for
        // every key.
        if (snapshot.keys.isEmpty()) return

        job = scope.launch {
            val matches = mutableSetOf<WatchProviderMediaKey>()
            try {
                snapshot.keys.forEach { key ->
                    ensureActive()
                    val raw = repository.getAvailability(
                        key.mediaType,
                        key.mediaId,
                        snapshot.region,
                    )
                    if (raw.filterToProviders(snapshot.providers).hasAnyProvider) {
                        matches += key
                    }
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancellation is not reported as a failure.
                throw error
            } catch (error: Throwable) {
                // Only the current scan may report an error. It turns the filter off, sets error
                // and calls onFailure while holding the lock.
                synchronized(this@WatchProviderServiceFilter) {
                    if (request == generation) {
                        mutableState.value = mutableState.value.copy(
                            enabled = false,
                            loading = false,
                            error = true,
                            matchingKeys = emptySet(),
                        )
                        onFailure(error)
                    }
                }
                return@launch
            }
            synchronized(this@WatchProviderServiceFilter) {
                if (request == generation) {
                    mutableState.value = mutableState.value.copy(
                        loading = false,
                        matchingKeys = matches,
                    )
                }
            }
        }
    }

    override fun close() = synchronized(this) {
        // Raising the generation stops any scan still finishing from publishing after close.
        generation += 1L
        scope.cancel()
    }

    private data class Inputs(
        val keys: Set<WatchProviderMediaKey>,
        val providers: Set<Int>,
        val region: String,
    )
}
