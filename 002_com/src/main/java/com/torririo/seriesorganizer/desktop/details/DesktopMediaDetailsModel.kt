/*
 * Loads cast and artwork for one media item on demand, driven by which details section is
 * selected, and exposes all of it as one state flow. The open, selectSection and
 * retrySelectedSection calls all route through loadSelectedSection, which hands off to a loader
 * for that section; the videos section loads nothing here. Each loader marks its section as
 * attempted and loading, then launches a coroutine on the model's own scope. That coroutine writes
 * either the result or an error flag back into the shared state. Calling close cancels that scope
 * along with any loads still running.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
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

class DesktopMediaDetailsModel(
    private val mediaType: MediaType,
    private val mediaId: Int,
    private val castProvider: MediaCastProvider?,
    private val artworkProvider: MediaArtworkProvider?,
    private val contentLanguage: String,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {
    /**
     * With a SupervisorJob, a child that fails does not cancel the scope, so later loads can still
     * be launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val mutableState = MutableStateFlow(DesktopMediaDetailsState())
    val state: StateFlow<DesktopMediaDetailsState> = mutableState.asStateFlow()

    fun open() {
        loadSelectedSection(force = false)
    }

    /**
     * The section is stored before loading because loadSelectedSection reads the selected section
     * back from state.
     */
    fun selectSection(section: DesktopMediaSection) {
        mutableState.update { it.copy(selectedSection = section) }
        loadSelectedSection(force = false)
    }

    /**
     * Only the choice is stored here. A single getArtwork call fetches posters, backdrops and
     * logos together, so switching between them needs no load.
     */
    fun selectArtworkSection(section: DesktopArtworkSection) {
        mutableState.update { it.copy(selectedArtworkSection = section) }
    }

    /**
     * force skips only the already-attempted check. A load that is still running still blocks a
     * new one.
     */
    fun retrySelectedSection() {
        loadSelectedSection(force = true)
    }

    private fun loadSelectedSection(force: Boolean) {
        when (mutableState.value.selectedSection) {
            DesktopMediaSection.CAST -> loadCast(force)
            DesktopMediaSection.VIDEOS -> Unit
            DesktopMediaSection.ARTWORK -> loadArtwork(force)
        }
    }

    private fun loadCast(force: Boolean) {
        val current = mutableState.value
        // For example, after a failed load castError and castLoadAttempted are both true, so
        // reselecting CAST does nothing and only retrySelectedSection reloads. While castLoading
        // is true, even a retry is ignored.
        if (current.castLoading || (!force && current.castLoadAttempted)) return

        val provider = castProvider
        if (provider == null) {
            // A missing provider is reported as an error at once, with no coroutine, and each
            // retry reaches this same outcome.
            mutableState.update { it.copy(castLoading = false, castError = true, castLoadAttempted = true) }
            return
        }
        // The flags are set before the launch, so a call that arrives before the coroutine runs
        // returns at the loading check.
        mutableState.update { it.copy(castLoading = true, castError = false, castLoadAttempted = true) }
        DesktopAppLog.d("DETAILS", "Media cast load started mediaType=$mediaType mediaId=$mediaId")
        scope.launch {
            try {
                val cast = provider.getCast(mediaType, mediaId, contentLanguage)
                mutableState.update { it.copy(cast = cast, castLoading = false, castError = false) }
                DesktopAppLog.d("DETAILS", "Media cast load completed mediaType=$mediaType mediaId=$mediaId count=${cast.size}")
            } catch (cancellation: CancellationException) {
                // Cancellation must propagate to the coroutine machinery
                throw cancellation
            } catch (failure: Throwable) {
                // Any cast already in state is kept; only the flags change.
                mutableState.update { it.copy(castLoading = false, castError = true) }
                logFailure("cast", failure)
            }
        }
    }

    private fun loadArtwork(force: Boolean) {
        val current = mutableState.value
        // The guard follows the same rules as the cast guard.
        if (current.artworkLoading || (!force && current.artworkLoadAttempted)) return

        val provider = artworkProvider
        if (provider == null) {
            mutableState.update { it.copy(artworkLoading = false, artworkError = true, artworkLoadAttempted = true) }
            return
        }
        mutableState.update { it.copy(artworkLoading = true, artworkError = false, artworkLoadAttempted = true) }
        DesktopAppLog.d("DETAILS", "Media artwork load started mediaType=$mediaType mediaId=$mediaId")
        scope.launch {
            try {
                // Unlike getCast, this call takes no content language.
                val artwork = provider.getArtwork(mediaType, mediaId)
                mutableState.update { it.copy(artwork = artwork, artworkLoading = false, artworkError = false) }
                DesktopAppLog.d(
                    "DETAILS",
                    "Media artwork load completed mediaType=$mediaType mediaId=$mediaId posters=${artwork.posters.size} backdrops=${artwork.backdrops.size} logos=${artwork.logos.size}",
                )
            } catch (cancellation: CancellationException) {
                // Cancellation must propagate to the coroutine machinery
                throw cancellation
            } catch (failure: Throwable) {
                mutableState.update { it.copy(artworkLoading = false, artworkError = true) }
                logFailure("artwork", failure)
            }
        }
    }

    /**
     * The message names only the exception's class, while the full throwable goes to the logger as
     * a separate argument.
     */
    private fun logFailure(section: String, failure: Throwable) {
        DesktopAppLog.w(
            "DETAILS",
            "Media $section load failed mediaType=$mediaType mediaId=$mediaId error=${failure::class.simpleName}",
            failure,
        )
    }

    override fun close() {
        // Cancelling the scope's job stops any cast or artwork load still in progress.
        scope.cancel()
    }
}
