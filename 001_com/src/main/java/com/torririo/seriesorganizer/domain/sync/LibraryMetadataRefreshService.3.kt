package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository

class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val nowMillis: () -> Long,
    private val freshnessStore: LibraryMetadataFreshnessStore?,
) : LibraryMetadataRefresher {

    // Loads the stored snapshot, reports its title, runs the matching refresh and
    // records the time the refresh started.
    private suspend fun refreshTargetInternal(
        mediaType: MediaType,
        mediaId: Int,
        language: String,
        summary: LibrarySyncSummary,
        onSnapshotLoaded: suspend (String?) -> Unit,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
    ): LibrarySyncSummary {
        // Taken before any loading so the recorded freshness time is when the refresh began, not
        // when it finished.
        val startedAt = nowMillis()
        val result = when (mediaType) {
            MediaType.TV_SHOW -> {
                val existing = librarySyncRepository.getTvShowSnapshot(mediaId)
                // Receives null when no snapshot is stored for this id.
                onSnapshotLoaded(existing?.title)
                refreshTvShow(
                    mediaId,
                    language,
                    existing,
                    summary,
                    onSeasonDownload,
                )
            }

            MediaType.MOVIE -> {
                // For movies the snapshot only supplies the reported title; refreshMovie does not
                // receive it.
                val existing = librarySyncRepository.getMovieSnapshot(mediaId)
                onSnapshotLoaded(existing?.title)
                refreshMovie(
                    movieId = mediaId,
                    language = language,
                    summary = summary,
                )
            }
        }
        // Skipped when the refresh throws or no store is set, so freshness is recorded only after
        // a completed refresh.
        freshnessStore?.recordSnapshot(
            LibrarySyncTargetId(
                mediaType,
                mediaId,
            ),
            language,
            startedAt,
        )
        return result
    }

}
