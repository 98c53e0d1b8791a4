/*
 * Loads the full details, streaming availability and trailer for one title on a background scope,
 * and publishes all three results through one state flow that starts from the details passed in.
 * Construction starts all three loads at once. Each load sets its own loading and error flags on
 * the calling thread before it launches, then writes either its result or its error flag from the
 * coroutine. retryFailed re-runs only the loads whose error flag is set. close cancels any load
 * still running.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.model.preferredTrailer
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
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

/**
 * A null provider or repository skips that part of the load. contentLanguage is passed to the
 * details lookup and to the first trailer lookup.
 */
internal class DesktopDiscoverDetailsModel(
    initialDetails: DesktopTitleDetails,
    private val detailsProvider: TitleDetailsProvider?,
    private val mediaVideoProvider: MediaVideoProvider? = null,
    private val watchProviderRepository: WatchProviderRepository? = null,
    private val contentLanguage: String,
    private val fallbackToEnglish: Boolean = true,
    private val watchRegion: String = "US",
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {
    /**
     * The SupervisorJob keeps a failure in one child coroutine from cancelling the other loads in
     * the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Seeding the state with initialDetails lets observers show the title before any lookup
     * finishes.
     */
    private val mutableState = MutableStateFlow(DesktopDiscoverDetailsState(details = initialDetails))

    val state: StateFlow<DesktopDiscoverDetailsState> = mutableState.asStateFlow()

    /**
     * The loads start during construction, so their loading flags are already set when the
     * constructor returns.
     */
    init {
        loadAll()
    }

    fun retryFailed() {
        // The flags are read from one snapshot taken before any reload runs. Each load clears its
        // own error flag when it starts, so reading them later would miss failures.
        val current = mutableState.value
        if (current.detailsError) loadDetails()
        // Unlike the first load, a retry passes forceRefresh = true to the repository.
        if (current.availabilityError) loadAvailability(forceRefresh = true)
        if (current.trailerError) loadTrailer()
    }

    private fun loadAll() {
        loadDetails()
        loadAvailability(forceRefresh = false)
        loadTrailer()
    }

    private fun loadDetails() {
        // With no provider, the details are never reloaded and detailsLoading stays false.
        val provider = detailsProvider ?: return
        // The type and id are captured before launching. The request and its log lines use them
        // even after a success replaces details with DesktopTitleDetails.from(media).
        val current = mutableState.value.details
        mutableState.update { it.copy(detailsLoading = true, detailsError = false) }
        DesktopAppLog.d("DISCOVER", "Preview details load started mediaType=${current.mediaType} mediaId=${current.mediaId}")
        scope.launch {
            try {
                val media: Media = when (current.mediaType) {
                    MediaType.TV_SHOW -> provider.getTvShowDetails(current.mediaId, contentLanguage)
                    MediaType.MOVIE -> provider.getMovieDetails(current.mediaId, contentLanguage)
                } ?: error("Title details not found")
                mutableState.update {
                    it.copy(
                        media = media,
                        details = DesktopTitleDetails.from(media),
                        detailsLoading = false,
                        detailsError = false,
                    )
                }
                DesktopAppLog.d("DISCOVER", "Preview details load completed mediaType=${current.mediaType} mediaId=${current.mediaId}")
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                mutableState.update { it.copy(detailsLoading = false, detailsError = true) }
                DesktopAppLog.w(
                    "DISCOVER",
                    "Preview details load failed mediaType=${current.mediaType} mediaId=${current.mediaId} error=${error::class.simpleName}",
                    error,
                )
            }
        }
    }

    private fun loadAvailability(forceRefresh: Boolean) {
        // With no repository, availability stays unset and its flags stay false.
        val repository = watchProviderRepository ?: return
        val current = mutableState.value.details
        mutableState.update { it.copy(availabilityLoading = true, availabilityError = false) }
        DesktopAppLog.d("DISCOVER", "Preview providers load started mediaType=${current.mediaType} mediaId=${current.mediaId} region=$watchRegion")
        scope.launch {
            try {
                val availability = repository.getAvailability(current.mediaType, current.mediaId, watchRegion, forceRefresh)
                mutableState.update { it.copy(availability = availability, availabilityLoading = false, availabilityError = false) }
                // The count adds all three lists. For example, 2 stream, 1 rent and 0 buy entries
                // log providerCount=3.
                DesktopAppLog.d("DISCOVER", "Preview providers load completed mediaType=${current.mediaType} mediaId=${current.mediaId} providerCount=${availability.stream.size + availability.rent.size + availability.buy.size}")
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                mutableState.update { it.copy(availabilityLoading = false, availabilityError = true) }
                DesktopAppLog.w(
                    "DISCOVER",
                    "Preview providers load failed mediaType=${current.mediaType} mediaId=${current.mediaId} region=$watchRegion error=${error::class.simpleName}",
                    error,
                )
            }
        }
    }

    private fun loadTrailer() {
        val provider = mediaVideoProvider
        if (provider == null) {
            // As on the details screen, a missing video provider still counts as an attempt, so the
            // trailer row shows no spinner.
            mutableState.update { it.copy(trailerLoadAttempted = true) }
            return
        }
        val current = mutableState.value.details
        // trailerLoadAttempted is set before the request, so it is true whether the lookup later
        // succeeds or fails.
        mutableState.update { it.copy(trailerLoading = true, trailerError = false, trailerLoadAttempted = true) }
        DesktopAppLog.d("DISCOVER", "Preview trailer load started mediaType=${current.mediaType} mediaId=${current.mediaId}")
        scope.launch {
            try {
                val preferredVideos = provider.getVideos(current.mediaType, current.mediaId, contentLanguage)
                var trailer: MediaVideo? = preferredVideos.preferredTrailer()
                // No trailer in the content language: try the English videos instead.
                if (trailer == null && fallbackToEnglish && !contentLanguage.equals("en-US", ignoreCase = true)) {
                    // For contentLanguage "de-DE" with no trailer among the German videos, the
                    // videos are fetched a second time with "en-US". For "EN-us", the
                    // case-insensitive check skips the second call.
                    val fallbackVideos = provider.getVideos(current.mediaType, current.mediaId, "en-US")
                    trailer = fallbackVideos.preferredTrailer()
                }
                // Finding no trailer is not an error: trailer stays null and trailerError is
                // false.
                mutableState.update { it.copy(trailer = trailer, trailerLoading = false, trailerError = false) }
                DesktopAppLog.d("DISCOVER", "Preview trailer load completed mediaType=${current.mediaType} mediaId=${current.mediaId} found=${trailer != null}")
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                // trailerLoadAttempted stays true after a failure, so only trailerError tells a
                // failed lookup apart from a finished one.
                mutableState.update { it.copy(trailerLoading = false, trailerError = true) }
                DesktopAppLog.w(
                    "DISCOVER",
                    "Preview trailer load failed mediaType=${current.mediaType} mediaId=${current.mediaId} error=${error::class.simpleName}",
                    error,
                )
            }
        }
    }

    override fun close() {
        // Cancelling the scope stops any lookups still in flight.
        scope.cancel()
    }
}
