/*
 * Keeps a multi-selection of movies and TV shows in one profile's library and applies bulk actions
 * to it: mark seen, archive, unarchive and remove. The UI edits the selection with toggle and
 * clearSelection and sets or drops a pending confirmation with the request and dismiss calls. The
 * bulk calls go through runSelectedAction, which copies the selection, sets isApplying, runs
 * repository work on the scope and then either resets the state or sets actionFailed. While
 * isApplying is set, the selection-editing and request calls return without effect. close cancels
 * the scope and any action still running in it.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryRemovalService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowTrackingService
import java.time.LocalDate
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
 * loadTvShow resolves a show by its media id; a null result makes mark-seen skip that show.
 */
class DesktopLibrarySelectionModel(
    private val profileId: String,
    private val libraryRepository: LibraryRepository,
    private val posterStorage: LibraryPosterStorage,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
    private val movieTrackingRepository: MovieTrackingRepository,
    private val tvShowTrackingRepository: TvShowTrackingRepository,
    private val loadTvShow: suspend (Int) -> TvShow?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {

    /**
     * With the SupervisorJob, a failed child does not cancel the scope, so later actions can still
     * launch. The default IO dispatcher runs the repository calls made by every action block.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(DesktopLibrarySelectionState())
    /**
     * Read-only view of the selection, the pending confirmation and the applying and failure
     * flags.
     */
    val state: StateFlow<DesktopLibrarySelectionState> = mutableState.asStateFlow()

    fun toggle(selection: DesktopLibrarySelection) {
        // A successful action replaces the whole state, so edits made while it runs would be lost;
        // they are refused instead.
        if (mutableState.value.isApplying) return
        mutableState.update { current ->
            current.copy(
                selectedItems = if (selection in current.selectedItems) {
                    current.selectedItems - selection
                } else {
                    current.selectedItems + selection
                },
                confirmation = null,
                actionFailed = false,
            )
        }
    }

    fun clearSelection() {
        if (mutableState.value.isApplying) return
        // Replacing the state with a default one clears the selection, the confirmation and
        // actionFailed together.
        mutableState.value = DesktopLibrarySelectionState()
    }

    fun requestMarkSeen() = requestConfirmation(DesktopLibrarySelectionConfirmation.MARK_SEEN)

    fun requestRemoval() = requestConfirmation(DesktopLibrarySelectionConfirmation.REMOVE)

    fun dismissConfirmation() {
        if (mutableState.value.isApplying) return
        // Clears actionFailed as well, so a failure notice closes along with the dialog.
        mutableState.update { it.copy(confirmation = null, actionFailed = false) }
    }

    fun confirmMarkSeen() {
        // Items are processed in order; if one throws, the rest are skipped and the items already
        // marked stay marked.
        runSelectedAction("mark_seen") { selected ->
            val watchedAt = System.currentTimeMillis()
            val today = LocalDate.now().toString()
            selected.forEach { selection ->
                when (selection.mediaType) {
                    MediaType.MOVIE -> {
                        // The current tracking row may be null for an untracked movie; it is
                        // passed on so the service can work from the existing record.
                        val current = movieTrackingRepository.get(profileId, selection.mediaId)
                        MovieTrackingService.recordWatch(
                            profileId,
                            selection.mediaId,
                            current,
                            watchedAt,
                            movieTrackingRepository,
                        )
                    }
                    MediaType.TV_SHOW -> {
                        // A show that cannot be loaded is skipped quietly and does not make the
                        // action fail.
                        val show = loadTvShow(selection.mediaId) ?: return@forEach
                        val tracking = episodeTrackingRepository.getForTvShow(
                            profileId,
                            selection.mediaId,
                        )
                        // Progress is worked out from every episode of every season together with
                        // the profile's tracking for the show.
                        val progress = TvShowProgressCalculator.calculate(
                            tvShow = show,
                            episodes = show.seasons.flatMap { it.episodes },
                            tracking = tracking,
                            todayIsoDate = today,
                        )
                        // Only shows with a next episode to watch get one marked as seen.
                        val nextEpisode = when (progress) {
                            is TvShowProgress.NotStarted -> progress.firstEpisode
                            is TvShowProgress.UpNext -> progress.episode
                            else -> null
                        } ?: return@forEach
                        // An episode without an id has no tracking row to match, so it is skipped.
                        val episodeId = nextEpisode.episodeId ?: return@forEach
                        // Null when the profile has never tracked this episode.
                        val current = tracking.firstOrNull { it.episodeId == episodeId }
                        EpisodeTrackingService.recordWatch(
                            profileId,
                            nextEpisode,
                            current,
                            watchedAt,
                            episodeTrackingRepository,
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs at once, with no confirmation step.
     */
    fun archiveSelected() = setSelectedArchived(true)

    fun unarchiveSelected() = setSelectedArchived(false)

    fun confirmRemoval() {
        // Each item is removed first and its poster is cleaned up after. A throw from a removal
        // service stops the batch, and items removed before it stay removed.
        runSelectedAction("remove") { selected ->
            selected.forEach { selection ->
                when (selection.mediaType) {
                    MediaType.MOVIE -> LibraryRemovalService.removeMovie(
                        profileId,
                        selection.mediaId,
                        libraryRepository,
                        movieTrackingRepository,
                    )
                    MediaType.TV_SHOW -> LibraryRemovalService.removeTvShow(
                        profileId,
                        selection.mediaId,
                        libraryRepository,
                        tvShowTrackingRepository,
                    )
                }
                // A failed poster cleanup is only logged and does not abort the removal.
                try {
                    posterStorage.removePoster(selection.mediaType, selection.mediaId)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    DesktopAppLog.w(
                        "POSTER",
                        "Poster cleanup failed after multi-remove " +
                            "mediaType=${selection.mediaType} " +
                            "mediaId=${selection.mediaId} error=${t::class.simpleName}",
                    )
                }
            }
        }
    }

    private fun requestConfirmation(confirmation: DesktopLibrarySelectionConfirmation) {
        // A confirmation can only be requested for a non-empty selection while no action is
        // running.
        if (mutableState.value.selectedItems.isEmpty() || mutableState.value.isApplying) return
        mutableState.update { it.copy(confirmation = confirmation, actionFailed = false) }
    }

    private fun setSelectedArchived(isArchived: Boolean) {
        runSelectedAction(
            action = if (isArchived) "archive" else "unarchive",
        ) { selected ->
            selected.forEach { selection ->
                when (selection.mediaType) {
                    MediaType.MOVIE -> {
                        // When archiving, an untracked movie still reaches the service with a null
                        // current record.
                        val current = movieTrackingRepository.get(profileId, selection.mediaId)
                        // Untracked items have nothing to unarchive.
                        if (!isArchived && current == null) return@forEach
                        MovieTrackingService.setArchived(
                            profileId,
                            selection.mediaId,
                            current,
                            isArchived,
                            movieTrackingRepository,
                        )
                    }
                    MediaType.TV_SHOW -> {
                        // Show archiving uses the show-level tracking repository, not the episode
                        // tracking repository.
                        val current = tvShowTrackingRepository.get(profileId, selection.mediaId)
                        if (!isArchived && current == null) return@forEach
                        TvShowTrackingService.setArchived(
                            profileId,
                            selection.mediaId,
                            current,
                            isArchived,
                            tvShowTrackingRepository,
                        )
                    }
                }
            }
        }
    }

    private fun runSelectedAction(
        action: String,
        block: suspend (List<DesktopLibrarySelection>) -> Unit,
    ) {
        // The selection is copied before the coroutine starts, so the block works on a fixed list
        // even though the state changes later.
        val selected = mutableState.value.selectedItems.toList()
        if (selected.isEmpty() || mutableState.value.isApplying) return
        // isApplying is set before the launch, so repeated taps return early at the check above
        // until the action ends.
        mutableState.update { it.copy(isApplying = true, actionFailed = false) }
        // The call returns at once; callers see the outcome only through state.
        scope.launch {
            try {
                DesktopAppLog.i(
                    "LIBRARY",
                    "Multi-select action started action=$action count=${selected.size}",
                )
                block(selected)
                DesktopAppLog.i(
                    "LIBRARY",
                    "Multi-select action completed action=$action count=${selected.size}",
                )
                // On success the state is reset to default, which clears the selection, the
                // confirmation and isApplying at once.
                mutableState.value = DesktopLibrarySelectionState()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from close is not recorded as a failed action.
                throw e
            } catch (t: Throwable) {
                DesktopAppLog.e(
                    "LIBRARY",
                    "Multi-select action failed action=$action count=${selected.size} " +
                        "error=${t::class.simpleName}",
                    t,
                )
                // On failure the selection and confirmation are kept and only the flags change, so
                // the user can retry the same items.
                mutableState.update { it.copy(isApplying = false, actionFailed = true) }
            }
        }
    }

    override fun close() {
        // Cancels any action that is still running; the model cannot launch actions after this.
        scope.cancel()
    }
}
