/*
 * Keeps streaming-preference state in a StateFlow and fills it from a watch-provider repository on
 * a background coroutine scope. loadRegions and loadProviders each set a loading flag, launch a
 * coroutine, and then write either a sorted result or an error flag. Provider loads share an
 * increasing request id, so only the most recent request may write its result. close() bumps that
 * id and cancels the scope.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the watch-region catalog and the provider list for a selected region, and reloads them
 * on request. Without a repository both loads end in their error state.
 */
class DesktopStreamingPreferencesModel(
    private val repository: WatchProviderRepository?,
    private val contentLanguage: String,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {
    /**
     * The SupervisorJob means one failed load does not cancel the whole scope or other loads
     * running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(DesktopStreamingPreferencesState())
    /**
     * Each coroutine captures this value when it starts and writes only if the value is still
     * unchanged. Both provider requests and close() increase it.
     */
    private val providersRequestId = AtomicLong()
    private var providersJob: Job? = null

    val state: StateFlow<DesktopStreamingPreferencesState> = mutableState.asStateFlow()

    fun loadRegions(force: Boolean = false) {
        val current = mutableState.value
        // A load that is running, or regions already present, end the call unless force is set. A
        // previous error with an empty list does not stop a plain call, so that call retries.
        if (!force && (current.regionsLoading || current.regions.isNotEmpty())) return
        if (repository == null) {
            mutableState.update { it.copy(regionsLoading = false, regionsError = true) }
            return
        }

        mutableState.update { it.copy(regionsLoading = true, regionsError = false) }
        DesktopAppLog.d("PROFILE", "Streaming regions load started")
        scope.launch {
            try {
                val regions = repository.getAvailableRegions(contentLanguage)
                val sortedRegions =
                    regions.sortedBy { it.englishName.lowercase(Locale.ROOT) }
                mutableState.update {
                    it.copy(
                        regions = sortedRegions,
                        regionsLoading = false,
                        regionsError = false,
                    )
                }
                DesktopAppLog.d(
                    "PROFILE",
                    "Streaming regions load completed count=${sortedRegions.size}",
                )
            } catch (cancellation: CancellationException) {
                // Rethrowing lets cancellation from close() end the coroutine instead of being
                // recorded as a failed load.
                throw cancellation
            } catch (throwable: Throwable) {
                mutableState.update {
                    it.copy(regionsLoading = false, regionsError = true)
                }
                DesktopAppLog.w(
                    "PROFILE",
                    "Streaming regions load failed error=${throwable::class.simpleName}",
                    throwable,
                )
            }
        }
    }

    fun loadProviders(region: String, force: Boolean = false) {
        // Uppercasing makes "us" and "US" match the stored providersRegion in the check below.
        val normalizedRegion = region.uppercase(Locale.ROOT)
        val current = mutableState.value
        // Here && binds tighter than ||. For region "DE" the call returns while a load is running
        // or after a successful non-empty load. After an error for "DE" it reloads.
        if (!force && current.providersRegion == normalizedRegion &&
            (current.providersLoading || current.providers.isNotEmpty() && !current.providersError)
        ) {
            return
        }

        // The id is incremented before the old job is cancelled. If that job is already past its
        // repository call, its update still sees a stale id and drops the result.
        val requestId = providersRequestId.incrementAndGet()
        providersJob?.cancel()
        if (repository == null) {
            mutableState.update {
                it.copy(
                    providers = emptyList(),
                    providersRegion = normalizedRegion,
                    providersLoading = false,
                    providersError = true,
                )
            }
            return
        }

        mutableState.update {
            it.copy(
                providers = if (it.providersRegion == normalizedRegion) it.providers else emptyList(),
                providersRegion = normalizedRegion,
                providersLoading = true,
                providersError = false,
            )
        }
        DesktopAppLog.d("PROFILE", "Streaming providers load started region=$normalizedRegion")
        providersJob = scope.launch {
            try {
                val providers = repository.getAvailableProviders(normalizedRegion, contentLanguage)
                // Lower displayPriority values come first, and ties are ordered by name.
                val sortedProviders = providers.sortedWith(
                    compareBy<WatchProvider> { it.displayPriority }.thenBy { it.name },
                )
                mutableState.update {
                    // A newer request or close() supersedes this result.
                    if (requestId != providersRequestId.get()) return@update it
                    it.copy(
                        providers = sortedProviders,
                        providersRegion = normalizedRegion,
                        providersLoading = false,
                        providersError = false,
                    )
                }
                DesktopAppLog.d(
                    "PROFILE",
                    "Streaming providers load completed region=$normalizedRegion " +
                        "count=${sortedProviders.size}",
                )
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                mutableState.update {
                    // Stale failures are dropped as well. A current failure keeps the existing
                    // providers list and only sets the error flag.
                    if (requestId != providersRequestId.get()) return@update it
                    it.copy(
                        providersRegion = normalizedRegion,
                        providersLoading = false,
                        providersError = true,
                    )
                }
                DesktopAppLog.w(
                    "PROFILE",
                    "Streaming providers load failed region=$normalizedRegion " +
                        "error=${throwable::class.simpleName}",
                    throwable,
                )
            }
        }
    }

    override fun close() {
        // The id is increased first so that an update already running finds its id stale, even
        // before cancellation reaches its coroutine.
        providersRequestId.incrementAndGet()
        scope.cancel()
    }
}
