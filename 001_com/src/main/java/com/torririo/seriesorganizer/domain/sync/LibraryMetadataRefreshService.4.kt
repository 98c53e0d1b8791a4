package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import java.util.concurrent.CancellationException

/**
 * Refreshes one TV show: loads the show's details, downloads each season in order,
 * recovers missing localized episodes, validates and commits the snapshot, and returns
 * the updated sync summary.
 */
class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val titleDetailsProvider: TitleDetailsProvider,
    private val tvShowContentProvider: TvShowContentProvider,
) : LibraryMetadataRefresher {

    private suspend fun refreshTvShow(
        tvShowId: Int,
        language: String,
        previous: TvShow,
        summary: LibrarySyncSummary,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
    ): LibrarySyncSummary {
        val freshDetails = titleDetailsProvider.getTvShowDetails(tvShowId, language)
        // Sorted so progress counts follow season order: seasons 0, 1 and 2 report as 1, 2 and 3
        // of 3.
        val seasons = freshDetails.seasons.sortedBy { it.seasonNumber }
        val refreshedSeasons = seasons.mapIndexed { index, expectedSeason ->
            onSeasonDownload(
                LibrarySyncSeasonDownload(
                    tvShowId = tvShowId,
                    seasonNumber = expectedSeason.seasonNumber,
                    currentSeason = index + 1,
                    totalSeasons = seasons.size,
                ),
            )
            val season = try {
                tvShowContentProvider.getTvShowSeason(tvShowId, expectedSeason.seasonNumber, language)
            } catch (exception: CancellationException) {
                // Rethrown unchanged so coroutine cancellation propagates instead of being
                // reported as a failed season download.
                throw exception
            } catch (exception: Exception) {
                // Any other failure aborts the whole show, tagged with the season number, so
                // nothing from this show reaches the commit.
                throw LibraryTvSeasonDownloadException(expectedSeason.seasonNumber, exception)
            }
            recoverMissingLocalizedEpisodes(
                tvShowId = tvShowId,
                expected = expectedSeason,
                downloaded = season,
                language = language,
            )
        }

        // If validation throws, the commit below is never reached.
        LibrarySyncSnapshotValidator.validateTvShow(
            tvShowId,
            freshDetails,
            refreshedSeasons,
        )

        // Changes are measured against the previous show, before the new snapshot is committed.
        val changes = calculateTvShowChanges(previous, refreshedSeasons)
        librarySyncRepository.commitTvShowSnapshot(
            freshDetails,
            refreshedSeasons,
        )
        // One refreshed show counts once as a succeeded target and once as an updated show.
        return summary.copy(
            succeededTargets = summary.succeededTargets + 1,
            tvShowsUpdated = summary.tvShowsUpdated + 1,
            newSeasons = summary.newSeasons + changes.newSeasons,
            newEpisodes = summary.newEpisodes + changes.newEpisodes,
            changedEpisodeAirDates = summary.changedEpisodeAirDates + changes.changedEpisodeAirDates,
        )
    }

}
