/*
 * Records watches detected in the browser into movie or episode tracking, then removes the
 * recorded items from this profile's inbox. recordQuick and recordAll call the caller's rematch
 * function again and record only if the new match still points at the same target. They also check
 * that the profile is still current before and after rematching. record and removeAll share one
 * mutex, so inbox checks, tracking writes and removals never interleave. Writes go through
 * receipts.recordOnce, keyed by profile and item id, and an item leaves the inbox only when that
 * call returns true.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchRecordingReceiptStore
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every inbox, receipt and tracking call uses this one profileId. nowMillis supplies each watch
 * timestamp, and today supplies the seen date passed to markSeen.
 */
class DesktopBrowserWatchRecorder(
    private val profileId: String,
    private val library: LibraryRepository,
    private val movies: MovieTrackingRepository,
    private val episodes: EpisodeTrackingRepository,
    private val inbox: DesktopBrowserWatchInboxStore,
    private val receipts: WatchRecordingReceiptStore,
    private val nowMillis: () -> Long = System::currentTimeMillis,
    private val today: () -> LocalDate = LocalDate::now,
) {
    /**
     * Held by record and removeAll, so a removal cannot run between record's inbox check and its
     * own removal of the item.
     */
    private val mutex = Mutex()

    suspend fun recordQuick(
        request: BrowserWatchRecordRequest,
        rematch: suspend (WatchDetectedTitle) -> DesktopWatchLibraryMatch,
        isCurrentProfile: () -> Boolean,
        allowRewatch: Boolean = true,
    ): BrowserWatchRecordOutcome {
        // A request whose stored match cannot be quick-recorded is rejected before rematch is
        // called at all.
        if (!isCurrentProfile() || !browserWatchCanQuickRecord(request.match)) {
            return BrowserWatchRecordOutcome(recorded = false)
        }
        val freshMatch = rematch(request.item.detected)
        // rematch suspends and runs outside the mutex, so the profile may have changed meanwhile.
        // It is checked again here.
        if (!isCurrentProfile()) return BrowserWatchRecordOutcome(recorded = false)
        // If the new match is no longer quick-recordable or targets something else, nothing is
        // recorded and the new match comes back as changedMatch.
        if (!browserWatchCanQuickRecord(freshMatch) || !browserWatchSameRecordTarget(request.match, freshMatch)) {
            return BrowserWatchRecordOutcome(recorded = false, changedMatch = freshMatch)
        }
        return BrowserWatchRecordOutcome(
            recorded = record(request.item, freshMatch, allowRewatch),
        )
    }

    /**
     * Records the profile's clean browser-watch matches one at a time. A
     * single missing or stale title must not stop the rest of the batch.
     */
    suspend fun recordAll(
        requests: List<BrowserWatchRecordRequest>,
        rematch: suspend (WatchDetectedTitle) -> DesktopWatchLibraryMatch,
        isCurrentProfile: () -> Boolean,
    ): BrowserWatchBatchOutcome {
        var recorded = 0
        var failed = 0
        val changed = mutableMapOf<String, DesktopWatchLibraryMatch>()
        // distinctBy keeps the first request for each item id, so a duplicate id is never recorded
        // twice in one batch.
        requests.distinctBy { it.item.id }.forEach { request ->
            // A profile switch ends the batch with what has been done so far.
            if (!isCurrentProfile()) return BrowserWatchBatchOutcome(recorded, failed, changed)
            // Requests that cannot be quick-recorded, or whose item is no longer in the inbox, are
            // skipped and count as neither recorded nor failed.
            if (!browserWatchCanQuickRecord(request.match)) return@forEach
            if (inbox.observe(profileId).value.none { it.id == request.item.id }) return@forEach
            try {
                // With allowRewatch false, a batch marks titles as watched and never adds a
                // rewatch.
                val outcome = recordQuick(
                    request = request,
                    rematch = rematch,
                    isCurrentProfile = isCurrentProfile,
                    allowRewatch = false,
                )
                outcome.changedMatch?.let { changed[request.item.id] = it }
                // A false outcome counts as failed only while the profile is still current. After
                // a profile switch it is left uncounted, and the next iteration returns.
                if (outcome.recorded) recorded++ else if (isCurrentProfile()) failed++
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, rather than being caught below
                // and counted as a failure.
                throw cancellation
            } catch (_: Exception) {
                failed++
            }
        }
        return BrowserWatchBatchOutcome(recorded, failed, changed)
    }

    suspend fun removeAll(items: List<BrowserWatchInboxItem>) = mutex.withLock {
        inbox.removeAll(profileId, items.mapTo(mutableSetOf(), BrowserWatchInboxItem::id))
    }

    /**
     * Persists the recorded progress first and only then removes the queued
     * observation, so a failed write leaves the item pending to retry.
     */
    suspend fun record(
        item: BrowserWatchInboxItem,
        match: DesktopWatchLibraryMatch,
        allowRewatch: Boolean = true,
    ): Boolean = mutex.withLock {
        // Returns false unless the inbox still holds this id with the same detected title. An item
        // that was detected again with a different title is not recorded under the old match.
        if (inbox.observe(profileId).value.none {
                it.id == item.id && it.detected == item.detected
            }
        ) return@withLock false

        // Only a Matched title can be recorded. Any other title match returns false and leaves the
        // item in the inbox.
        val title = (match.title as? WatchTitleMatch.Matched)?.title ?: return@withLock false
        // The lambda's boolean becomes recorded. The TV branch returns false when no episode was
        // resolved.
        val recorded = receipts.recordOnce(profileId, item.id) {
            // A rewatch adds one more watch; otherwise an already watched title stays as it is.
            when (title.key.mediaType) {
                MediaType.MOVIE -> if (allowRewatch) {
                    MovieTrackingService.recordWatch(profileId, title.key.mediaId, null, nowMillis(), movies)
                } else {
                    MovieTrackingService.markWatched(profileId, title.key.mediaId, null, nowMillis(), movies)
                }

                MediaType.TV_SHOW -> {
                    // Only an Exact or ManuallyChosen episode can be recorded. Any other episode
                    // match ends the lambda with false.
                    val episode = when (val resolved = match.episode) {
                        is WatchEpisodeMatch.Exact -> resolved.episode
                        is WatchEpisodeMatch.ManuallyChosen -> resolved.episode
                        else -> return@recordOnce false
                    }
                    if (allowRewatch) {
                        EpisodeTrackingService.recordWatch(
                            profileId = profileId,
                            episode = UpNextEpisode(
                                tvShowId = title.key.mediaId,
                                showTitle = title.libraryTitle,
                                episodeId = episode.id,
                                seasonNumber = episode.seasonNumber,
                                episodeNumber = episode.episodeNumber,
                                episodeName = episode.name,
                                overview = episode.overview,
                                airDate = episode.airDate,
                            ),
                            current = null,
                            watchedAtEpochMillis = nowMillis(),
                            repository = episodes,
                        )
                    } else {
                        // LocalDate.toString gives the ISO form yyyy-MM-dd, and markSeen receives
                        // that along with the millisecond timestamp.
                        EpisodeTrackingService.markSeen(
                            profileId, title.key.mediaId, episode, null, nowMillis(), today().toString(), episodes,
                        )
                    }
                }
            }
            true
        }
        if (!recorded) return@withLock false
        // The removal runs only after the write has succeeded, so a failed write leaves the item
        // in the inbox to retry.
        inbox.remove(profileId, item.id)
        true
    }
}
