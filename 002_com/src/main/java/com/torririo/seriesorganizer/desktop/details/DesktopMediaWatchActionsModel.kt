/*
 * Fetches two independent things for one media item's details view, watch-provider availability
 * and trailer/videos, on a background coroutine scope, and publishes both through a single
 * StateFlow. Both loads are requested as soon as the model is constructed, and the retry methods
 * restart a load only when it is not already in flight. Each load sets its loading flag
 * synchronously before launching, then clears it together with either the result or an error flag.
 * Closing the model cancels the shared scope and any load still running.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.media.MediaVideoService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DesktopMediaWatchActionsModel(
    private val mediaType: MediaType,
    private val mediaId: Int,
    mediaVideoProvider: MediaVideoProvider?,
    private val watchProviderRepository: WatchProviderRepository?,
    private val contentLanguage: String,
    private val fallbackToEnglish: Boolean,
    private val watchRegion: String,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {

    /**
     * SupervisorJob means a failure in one launched load does not cancel the sibling load or the
     * scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(DesktopMediaWatchActionsState())
    /**
     * This is null when no video provider is supplied, which makes loadTrailer record an attempt
     * without fetching anything.
     */
    private val mediaVideoService = mediaVideoProvider?.let(::MediaVideoService)

    val state: StateFlow<DesktopMediaWatchActionsState> = mutableState.asStateFlow()

    /**
     * The first provider fetch passes forceRefresh = false, while retryWatchProviders passes true.
     */
    init {
        loadWatchProviders(forceRefresh = false)
        loadTrailer()
    }

    fun retryWatchProviders() {
        // A retry is ignored while a load is in flight, so repeated calls don't start parallel
        // fetches of the same data.
        if (mutableState.value.availabilityLoading) return
        loadWatchProviders(forceRefresh = true)
    }

    fun retryTrailer() {
        if (mutableState.value.trailerLoading) return
        loadTrailer()
    }

    private fun loadWatchProviders(forceRefresh: Boolean) {
        // Without a repository the availability fields keep their defaults and nothing is logged.
        val repository = watchProviderRepository ?: return
        // The flag is set before launching, so the retry guard sees it at once. Clearing the error
        // lets a retry hide an earlier failure, while any earlier availability stays visible.
        mutableState.update {
            it.copy(
                availabilityLoading = true,
                availabilityError = false,
            )
        }
        DesktopAppLog.d(
            "DETAILS",
            "Watch providers load started mediaType=$mediaType mediaId=$mediaId region=$watchRegion forceRefresh=$forceRefresh",
        )
        scope.launch {
            try {
                val availability = repository.getAvailability(
                    mediaType,
                    mediaId,
                    watchRegion,
                    forceRefresh,
                )
                mutableState.update {
                    it.copy(
                        availability = availability,
                        availabilityLoading = false,
                        availabilityError = false,
                    )
                }
                // providerCount sums the stream, rent and buy lists, so 2 + 1 + 3 gives 6. A
                // provider that appears in several lists is counted once per list.
                DesktopAppLog.d(
                    "DETAILS",
                    "Watch providers load completed mediaType=$mediaType mediaId=$mediaId providerCount=${availability.stream.size + availability.rent.size + availability.buy.size}",
                )
            } catch (cancellation: CancellationException) {
                // Rethrowing cancellation lets close() stop the coroutine instead of it being
                // recorded as a load error by the catch-all below.
                throw cancellation
            } catch (failure: Throwable) {
                // On failure only the flags change, so availability from an earlier successful
                // load is kept.
                mutableState.update {
                    it.copy(
                        availabilityLoading = false,
                        availabilityError = true,
                    )
                }
                DesktopAppLog.w(
                    "DETAILS",
                    "Watch providers load failed mediaType=$mediaType mediaId=$mediaId region=$watchRegion error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    private fun loadTrailer() {
        val service = mediaVideoService
        if (service == null) {
            // The attempt is marked even though nothing is loaded, and trailerLoading stays false.
            mutableState.update { it.copy(trailerLoadAttempted = true) }
            return
        }

        // Videos are emptied so a retry does not show the old list while loading. The previous
        // trailer value remains until a successful load replaces it.
        mutableState.update {
            it.copy(
                videos = emptyList(),
                trailerLoading = true,
                trailerError = false,
                trailerLoadAttempted = true,
            )
        }
        DesktopAppLog.d(
            "DETAILS",
            "Trailer load started mediaType=$mediaType mediaId=$mediaId",
        )
        scope.launch {
            try {
                val result = service.load(
                    mediaType,
                    mediaId,
                    contentLanguage,
                    fallbackToEnglish,
                )
                mutableState.update {
                    it.copy(
                        trailer = result.trailer,
                        videos = result.videos,
                        trailerLoading = false,
                        trailerError = false,
                    )
                }
                DesktopAppLog.d(
                    "DETAILS",
                    "Trailer load completed mediaType=$mediaType mediaId=$mediaId found=${result.trailer != null} videoCount=${result.videos.size}",
                )
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                // As with providers, a failure leaves the trailer value untouched and only flips
                // the flags.
                mutableState.update {
                    it.copy(
                        trailerLoading = false,
                        trailerError = true,
                    )
                }
                DesktopAppLog.w(
                    "DETAILS",
                    "Trailer load failed mediaType=$mediaType mediaId=$mediaId error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    override fun close() {
        // Cancels the shared scope and with it any provider or trailer load still running.
        scope.cancel()
    }
}
