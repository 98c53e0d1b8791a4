/*
 * Refreshes stored metadata for library TV shows and movies: it fetches fresh details and season
 * content from the providers, validates them and commits snapshots through the sync repository.
 * refreshLibrary deduplicates a profile's targets and resumes from a checkpoint when one still
 * matches. It asks the planner which targets are unchanged and can be skipped, then refreshes the
 * rest one by one. refreshTarget and recoverTvShowIfMissing each handle a single title. Planning
 * and every per-target refresh run under one shared Mutex, so target refreshes in one service
 * instance never overlap, and results accumulate in immutable LibrarySyncSummary copies.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.library.TvShowMetadataRecoveryResult
import com.torririo.seriesorganizer.domain.library.hasMissingTvShowContent
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * When freshnessStore is null, the unchanged-skip branch in refreshLibrary can never be taken,
 * because the stored language compares as null, and no freshness is recorded. When
 * statusRepository is null, a default LibrarySyncStatus is used. nowMillis is the only clock the
 * class reads.
 */
class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val titleDetailsProvider: TitleDetailsProvider,
    private val tvShowContentProvider: TvShowContentProvider,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val freshnessStore: LibraryMetadataFreshnessStore? = null,
    private val changesProvider: LibraryMetadataChangesProvider? = null,
    private val statusRepository: LibrarySyncStatusRepository? = null,
    private val onRefreshPlan: (LibraryMetadataRefreshPlan) -> Unit = {},
) : LibraryMetadataRefresher {
    // Kotlin's Mutex is not reentrant, so nothing called while it is held (refreshTargetInternal
    // and below) may lock it again, or that coroutine suspends forever.
    private val targetMutex = Mutex()

    // Runs a full TV refresh only when hasMissingTvShowContent flags the stored snapshot. Unlike
    // refreshTarget, exceptions from the refresh propagate to the caller instead of being reported
    // and counted.
    suspend fun recoverTvShowIfMissing(
        tvShowId: Int,
        language: String,
    ): TvShowMetadataRecoveryResult = targetMutex.withLock {
        val snapshot = librarySyncRepository.getTvShowSnapshot(tvShowId)

        if (!hasMissingTvShowContent(snapshot)) return@withLock TvShowMetadataRecoveryResult.CACHED

        // The summary returned by refreshTargetInternal is discarded here, so this value only
        // fills the parameter.
        val referenceSummary = LibrarySyncSummary(1)

        // Both callbacks are no-ops, so recovery emits no title or season-download events.
        refreshTargetInternal(
            MediaType.TV_SHOW,
            tvShowId,
            language,
            referenceSummary,
            { },
            { null },
        )
        // Reached only if the refresh, including validation and commit, finished without throwing.
        TvShowMetadataRecoveryResult.RECOVERED
    }

    // Loads any saved checkpoint, plans the work, then walks the targets and reports
    // progress and failures.
    suspend fun refreshLibrary(
        profileId: String,
        includeArchived: Boolean = false,
        language: String = "uk-UA",
        onProgress: suspend (LibrarySyncProgress) -> Unit = {},
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit = {},
        onTargetFailure: suspend (LibrarySyncTarget, Throwable) -> Unit = { _, _ -> },
        onlyTargetIds: Set<LibrarySyncTargetId>? = null,
        checkpointSession: LibraryRefreshCheckpointSession? = null,
        forceFull: Boolean = false,
    ): LibrarySyncSummary {
        // distinctBy keeps the first entry per (mediaType, mediaId), so two rows for TV_SHOW 42
        // collapse to whichever the repository returned first.
        val allTargets = librarySyncRepository
            .getTargets(profileId, includeArchived = includeArchived)
            .distinctBy { target -> target.mediaType to target.mediaId }
        // A null filter keeps everything, while an empty set keeps nothing; then totalTargets is 0
        // and the loop does no work.
        val targets = allTargets.filter { target -> onlyTargetIds == null || target.id() in onlyTargetIds }
        // Insertion order follows the target list, but the checkpoint match below uses set
        // equality, so order does not affect reuse.
        val targetIds = targets.mapTo(linkedSetOf()) { it.id() }
        val checkpointStore = checkpointSession?.store
        val checkpointScope = checkpointSession?.scope
        // A checkpoint is used only when the session supplies both a store and a scope; with
        // either one null, nothing is loaded, cleared or saved.
        val savedCheckpoint = if (checkpointStore != null && checkpointScope != null) {
            checkpointStore.load(checkpointScope)
        } else {
            null
        }
        // A saved checkpoint is reused only for the same run settings and while it is at most a day old.
        val checkpoint = savedCheckpoint
            ?.takeIf { saved ->
                saved.profileId == profileId &&
                    saved.language == language &&
                    saved.includeArchived == includeArchived &&
                    saved.targetIds == targetIds &&
                    saved.completedIds.all { it in targetIds } &&
                    saved.successfulSummary.succeededTargets == saved.completedIds.size &&
                    saved.successfulSummary.completedTargets == saved.completedIds.size &&
                    saved.successfulSummary.failedTargets == 0 &&
                    nowMillis() - saved.createdAtMillis in 0L..MAX_CHECKPOINT_AGE_MILLIS
            }
        // A checkpoint that failed the checks is removed so it is not retried; a new one is
        // written only after this run's first success.
        if (
            savedCheckpoint != null &&
            checkpoint == null &&
            checkpointStore != null &&
            checkpointScope != null
        ) {
            checkpointStore.clear(checkpointScope)
        }
        // Grows as targets succeed and is saved in full after each success, so a resumed run skips
        // exactly these ids.
        val completedIds = checkpoint?.completedIds.orEmpty().toMutableSet()
        // Tracks only successful results; failures update summary alone, so the saved
        // successfulSummary keeps the counts the reuse checks expect.
        var checkpointSummary = checkpoint?.successfulSummary ?: LibrarySyncSummary()
        // A resumed run starts from the checkpoint's counts; with 3 of 10 done, progress begins at
        // completedTargets 3 and totalTargets 10.
        var summary = checkpointSummary.copy(
            totalTargets = targets.size,
            successfulTargetIds = completedIds.toSet(),
            fullLibraryCoverage = includeArchived && onlyTargetIds == null,
        )
        // Keeping the first run's timestamp means resuming does not extend the one-day reuse
        // window.
        val createdAtMillis = checkpoint?.createdAtMillis ?: nowMillis()
        // Emitted before planning, so callers see the total (and any resumed count) before any
        // network work.
        onProgress(LibrarySyncProgress(totalTargets = targets.size, completedTargets = summary.completedTargets))

        // Planning sees only pending targets. A filtered run is always forced full, and first()
        // waits for the status flow's first value.
        val refreshPlan = targetMutex.withLock {
            val pendingTargets = targets.filterNot { it.id() in completedIds }
            planLibraryMetadataRefresh(
                targets = pendingTargets,
                language = language,
                checkedAtMillis = nowMillis(),
                repository = librarySyncRepository,
                freshnessStore = freshnessStore,
                changesProvider = changesProvider,
                status = statusRepository?.observe(profileId)?.first() ?: LibrarySyncStatus(),
                forceFull = forceFull || onlyTargetIds != null,
            )
        }
        // Called once per run, outside the lock, even when every target was already completed.
        onRefreshPlan(refreshPlan)
        // Targets are visited in repository order. Ids already completed are skipped silently,
        // with no progress event.
        targets.forEach { target ->
            if (target.id() in completedIds) return@forEach
            var successfulResult: LibrarySyncSummary? = null
            var currentTargetTitle: String? = null
            try {
                successfulResult = targetMutex.withLock {
                    // The status is read again, rather than reusing the planning-time value, and
                    // only for skip candidates; other targets get a default status that the skip
                    // test never consults.
                    val storedStatus = if (target.id() in refreshPlan.unchangedIds) {
                        statusRepository?.observe(profileId)?.first() ?: LibrarySyncStatus()
                    } else {
                        LibrarySyncStatus()
                    }
                    // A target is skipped only if the plan marks it unchanged, its freshness entry
                    // has this language, and the status neither has an unresolved failure without
                    // ids nor lists this target as failed. For example, an unchanged target whose
                    // freshness was stored for "en-US" is fully refreshed when running with
                    // "uk-UA".
                    if (
                        target.id() in refreshPlan.unchangedIds &&
                        freshnessStore?.get(target.id())?.language == language &&
                        !(storedStatus.hasUnresolvedFailure && storedStatus.failedTargetIds == null) &&
                        target.id() !in storedStatus.failedTargetIds.orEmpty()
                    ) {
                        // Every skipped target gets the plan's single checkedAtMillis, not its own
                        // time.
                        freshnessStore?.recordChecked(target.id(), language, refreshPlan.checkedAtMillis)
                        // A skip counts as one success and one unchanged target, so it is
                        // checkpointed like a real refresh.
                        LibrarySyncSummary(succeededTargets = 1, unchangedTargets = 1)
                    } else {
                        // Each target starts from an empty summary so the result holds only its
                        // own deltas. The title callback emits a mid-target progress event whose
                        // completed count does not yet include this target.
                        refreshTargetInternal(
                            mediaType = target.mediaType,
                            mediaId = target.mediaId,
                            language = language,
                            summary = LibrarySyncSummary(),
                            onSnapshotLoaded = { title ->
                                currentTargetTitle = title
                                onProgress(
                                    LibrarySyncProgress(
                                        totalTargets = targets.size,
                                        completedTargets = summary.completedTargets,
                                        currentMediaType = target.mediaType,
                                        currentMediaId = target.mediaId,
                                        currentTitle = title,
                                    ),
                                )
                            },
                            onSeasonDownload = onSeasonDownload,
                        )
                    }
                }
            } catch (throwable: CancellationException) {
                // Cancellation ends the whole run; the checkpoint written so far is left in place
                // for a later resume.
                throw throwable
            } catch (throwable: Exception) {
                // Any other exception is reported and counted while the loop goes on; the id is
                // not added to completedIds, so a resumed run retries it.
                onTargetFailure(target, throwable)
                summary = summary.copy(
                    failedTargets = summary.failedTargets + 1,
                    failedTargetIds = summary.failedTargetIds + target.id(),
                )
            }
            // Only the outcome counters are merged, so the run's totalTargets, completedTargets
            // and failedTargets are not overwritten by the per-target summary.
            successfulResult?.let { result ->
                summary = summary.withSuccessfulTarget(result).copy(
                    successfulTargetIds = summary.successfulTargetIds + target.id(),
                )
                checkpointSummary = checkpointSummary.withSuccessfulTarget(result)
                completedIds += target.id()
                // Saved after every success. completedTargets is set to the id count so the reload
                // check "completedTargets == completedIds.size" holds.
                if (checkpointStore != null && checkpointScope != null) {
                    checkpointStore.save(
                        checkpointScope,
                        LibraryRefreshCheckpoint(
                            profileId = profileId,
                            language = language,
                            includeArchived = includeArchived,
                            targetIds = targetIds,
                            completedIds = completedIds.toSet(),
                            successfulSummary = checkpointSummary.copy(
                                completedTargets = completedIds.size,
                            ),
                            createdAtMillis = createdAtMillis,
                        ),
                    )
                }
            }
            // Counted for failures as well as successes, so after the loop completedTargets equals
            // totalTargets.
            summary = summary.copy(
                completedTargets = summary.completedTargets + 1,
            )
            // The title stays null for skipped targets and for targets that failed before their
            // snapshot loaded.
            onProgress(
                LibrarySyncProgress(
                    totalTargets = targets.size,
                    completedTargets = summary.completedTargets,
                    currentMediaType = target.mediaType,
                    currentMediaId = target.mediaId,
                    currentTitle = currentTargetTitle,
                ),
            )
        }
        // Includes counts carried over from a reused checkpoint, not just this call's work.
        return summary
    }

    // Refreshes a single title under the shared lock. Failures are reported through
    // onTargetFailure and returned as a summary with failedTargets 1 rather than thrown, and
    // completedTargets is 1 either way.
    override suspend fun refreshTarget(
        mediaType: MediaType,
        mediaId: Int,
        language: String,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
        onTargetFailure: suspend (LibrarySyncTarget, Throwable) -> Unit,
    ): LibrarySyncSummary =
        targetMutex.withLock {
            val summary =
                try {
                    // onSnapshotLoaded is a no-op here; a single-target refresh reports no progress.
                    refreshTargetInternal(
                        mediaType = mediaType,
                        mediaId = mediaId,
                        language = language,
                        summary = LibrarySyncSummary(totalTargets = 1),
                        onSnapshotLoaded = {},
                        onSeasonDownload = onSeasonDownload,
                    )
                } catch (cancellation: CancellationException) {
                    // Cancellation is never reported as a target failure.
                    throw cancellation
                } catch (throwable: Exception) {
                    onTargetFailure(LibrarySyncTarget(mediaType, mediaId, false), throwable)
                    LibrarySyncSummary(totalTargets = 1, failedTargets = 1)
                }
            summary.copy(completedTargets = 1)
        }

    /**
     * Adds only the per-outcome counters, so newEpisodes 3 plus 2 gives 5. totalTargets,
     * completedTargets and failedTargets stay as the receiver's.
     */
    private fun LibrarySyncSummary.withSuccessfulTarget(target: LibrarySyncSummary): LibrarySyncSummary =
        copy(
            succeededTargets = succeededTargets + target.succeededTargets,
            tvShowsUpdated = tvShowsUpdated + target.tvShowsUpdated,
            moviesUpdated = moviesUpdated + target.moviesUpdated,
            newSeasons = newSeasons + target.newSeasons,
            newEpisodes = newEpisodes + target.newEpisodes,
            changedEpisodeAirDates = changedEpisodeAirDates + target.changedEpisodeAirDates,
            unchangedTargets = unchangedTargets + target.unchangedTargets,
        )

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
        // Taken before any provider call, so the recorded time is never later than the data
        // actually fetched.
        val startedAt = nowMillis()
        val result = when (mediaType) {
            MediaType.TV_SHOW -> {
                val existing = librarySyncRepository.getTvShowSnapshot(mediaId)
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
                // The stored movie snapshot is read only to report its title; refreshMovie
                // computes no changes against it.
                val existing = librarySyncRepository.getMovieSnapshot(mediaId)
                onSnapshotLoaded(existing?.title)
                refreshMovie(
                    movieId = mediaId,
                    currentLanguage = language,
                    summary = summary,
                )
            }
        }
        // Reached only when the refresh returned, so a failed refresh leaves the previous
        // freshness entry untouched.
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

    /**
     * Refreshes one TV show: loads the show's details, downloads each season in order,
     * recovers missing localized episodes, validates and commits the snapshot, and returns
     * the updated sync summary.
     */
    private suspend fun refreshTvShow(
        tvShowId: Int,
        language: String,
        previous: TvShow?,
        summary: LibrarySyncSummary,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
    ): LibrarySyncSummary {
        // A null result becomes an IllegalStateException, which callers catch as an ordinary
        // target failure.
        val freshDetails = checkNotNull(titleDetailsProvider.getTvShowDetails(tvShowId, language)) {
            "TV details were not found."
        }
        // Sorting makes seasonIndex follow season numbers; seasons listed as 2, 0, 1 download as
        // 0, 1, 2 with indexes 1, 2, 3 of 3.
        val seasons = freshDetails.seasons.sortedBy { it.seasonNumber }
        // Seasons download one after another, and onSeasonDownload fires before each request.
        val refreshedSeasons = seasons.mapIndexed { index, expectedSeason ->
            onSeasonDownload(
                LibrarySyncSeasonDownload(
                    tvShowId = tvShowId,
                    seasonNumber = expectedSeason.seasonNumber,
                    seasonIndex = index + 1,
                    seasonCount = seasons.size,
                ),
            )
            // A null season or any error is wrapped with its season number, while cancellation
            // passes through unwrapped.
            val season = try {
                checkNotNull(tvShowContentProvider.getTvShowSeason(tvShowId, expectedSeason.seasonNumber, language))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                throw LibraryTvSeasonDownloadException(expectedSeason.seasonNumber, exception)
            }
            recoverMissingLocalizedEpisodes(
                tvShowId = tvShowId,
                expectedSeason = expectedSeason,
                downloadedSeason = season,
                currentLanguage = language,
            )
        }

        // Validation runs before commit, so a rejected show writes nothing and, since the
        // exception escapes, records no freshness.
        LibrarySyncSnapshotValidator.validateTvShow(
            tvShowId,
            freshDetails,
            refreshedSeasons,
        )

        // Changes must be measured against the old snapshot before the commit replaces it.
        val changes = calculateTvShowChanges(previous, refreshedSeasons)
        librarySyncRepository.commitTvShowSnapshot(
            freshDetails,
            refreshedSeasons,
        )
        // Adds one succeeded target and one updated show, plus the change counts, onto the
        // caller's summary.
        return summary.copy(
            succeededTargets = summary.succeededTargets + 1,
            tvShowsUpdated = summary.tvShowsUpdated + 1,
            newSeasons = summary.newSeasons + changes.newSeasons,
            newEpisodes = summary.newEpisodes + changes.newEpisodes,
            changedEpisodeAirDates = summary.changedEpisodeAirDates + changes.changedEpisodeAirDates,
        )
    }

    // Per-refresh counts added into LibrarySyncSummary by refreshTvShow.
    private data class TvShowChanges(
        val newSeasons: Int,
        val newEpisodes: Int,
        val changedEpisodeAirDates: Int,
    )

    /**
     * Si la temporada descargada trae menos episodios de los esperados, intenta descargarla
     * en el idioma alternativo ("en-US" si el idioma actual es "pt-PT", si no "pt-PT") y
     * completa la lista con los episodios de esa descarga, conservando los originales por id.
     *
     * Si la descarga alternativa falla, o si la temporada o sus episodios no coinciden en
     * identidad o numeración, devuelve la temporada descargada sin cambios.
     */
    private suspend fun recoverMissingLocalizedEpisodes(
        tvShowId: Int,
        expectedSeason: Season,
        downloadedSeason: Season,
        currentLanguage: String,
    ): Season {
        /**
         * Only a short season triggers recovery; with 10 expected and 8 downloaded it proceeds,
         * while 10 or more returns at once.
         */
        if (downloadedSeason.episodes.size >= expectedSeason.episodeCount) return downloadedSeason
        val alternateLanguage = if (currentLanguage == "pt-PT") "en-US" else "pt-PT"
        val alternateSeason =
            try {
                tvShowContentProvider.getTvShowSeason(tvShowId, expectedSeason.seasonNumber, alternateLanguage)
            } catch (throwable: Exception) {
                if (throwable is CancellationException) throw throwable
                return downloadedSeason
            } ?: return downloadedSeason
        /**
         * The alternate season must be the same season and hold exactly the expected count, so a
         * download that is also short is not used.
         */
        if (alternateSeason.id != downloadedSeason.id ||
            alternateSeason.seasonNumber != downloadedSeason.seasonNumber ||
            alternateSeason.episodes.size != expectedSeason.episodeCount
        ) {
            return downloadedSeason
        }
        /**
         * Duplicate episode ids make associateBy shrink the map, and that case is rejected.
         */
        val originalById = downloadedSeason.episodes.associateBy { it.id }
        if (originalById.size != downloadedSeason.episodes.size) return downloadedSeason
        val alternateById = alternateSeason.episodes.associateBy { it.id }
        if (alternateById.size != alternateSeason.episodes.size) return downloadedSeason
        // Si la identidad o numeracion de algun episodio cambia, rechazamos
        // la recuperacion en lugar de mezclar episodios.
        val identityChanged = downloadedSeason.episodes.any { episode ->
            val alternate = alternateById[episode.id]
            // An episode missing from the alternate download also counts as an identity change.
            alternate == null ||
                alternate.seasonNumber != episode.seasonNumber ||
                alternate.episodeNumber != episode.episodeNumber
        }
        if (identityChanged) return downloadedSeason
        /**
         * The result follows the alternate order. Episodes whose ids were downloaded keep their
         * original data and the rest come from the alternate, so 8 originals plus 2 alternates
         * give 10.
         */
        val recovered = alternateSeason.episodes.map { alternate ->
            originalById[alternate.id] ?: alternate
        }
        /**
         * episodeCount is reset to the recovered list size, which the checks above make equal to
         * the expected count.
         */
        return downloadedSeason.copy(episodeCount = recovered.size, episodes = recovered)
    }

    /**
     * Descarga los detalles de una película, los valida y guarda su instantánea.
     * Return LibrarySyncSummary Resumen con un objetivo correcto y una película actualizada más
     */
    private suspend fun refreshMovie(
        movieId: Int,
        currentLanguage: String,
        summary: LibrarySyncSummary,
    ): LibrarySyncSummary {
        val refreshedMovie = checkNotNull(titleDetailsProvider.getMovieDetails(movieId, currentLanguage)) {
            "Movie details were not found."
        }
        LibrarySyncSnapshotValidator.validateMovie(movieId, refreshedMovie)
        librarySyncRepository.commitMovieSnapshot(refreshedMovie)

        // Adds one succeeded target and one updated movie onto the caller's summary.
        return summary.copy(
            succeededTargets = summary.succeededTargets + 1,
            moviesUpdated = summary.moviesUpdated + 1,
        )
    }

    /**
     * Calcula los cambios en una serie de televisión desde el último sincronizado.
     * @param oldTvShow Serie de televisión anterior
     * @param refreshedSeasons Temporadas refrescadas independientemente de haber o no cambios
     * @return Cambios en la serie de televisión (correspondientes a las seasons - episodes)
     */
    private fun calculateTvShowChanges(
        oldTvShow: TvShow?,
        refreshedSeasons: List<Season>,
    ): TvShowChanges {
        // With no previous show, every refreshed season and episode counts as new, and no air
        // dates count as changed.
        val oldSeasons = oldTvShow?.seasons ?: emptyList()
        val existingSeasons = oldSeasons.map { it.seasonNumber }.toSet()
        // Episodes are matched by (seasonNumber, episodeNumber), not by id; if two old episodes
        // share a key, associateBy keeps the last.
        val existingEpisodeKeys =
            oldSeasons
                .flatMap { it.episodes }
                .associateBy { it.seasonNumber to it.episodeNumber }
        val refreshedEpisodes = refreshedSeasons.flatMap { it.episodes }

        // For example, old S1 E1–E3 against refreshed S1 E1–E4 and S2 E1, with E2 moved to a new
        // date, gives newSeasons 1, newEpisodes 2 and changedEpisodeAirDates 1.
        val newSeasons = refreshedSeasons.count { it.seasonNumber !in existingSeasons }
        val newEpisodes = refreshedEpisodes.count { episode ->
            (episode.seasonNumber to episode.episodeNumber) !in existingEpisodeKeys
        }
        // Only episodes present before can count as changed, so a new episode never adds to this
        // count.
        val changedEpisodeAirDates = refreshedEpisodes.count { episode ->
            val existingEpisode = existingEpisodeKeys[episode.seasonNumber to episode.episodeNumber]
            existingEpisode != null && existingEpisode.airDate != episode.airDate
        }

        return TvShowChanges(
            newSeasons = newSeasons,
            newEpisodes = newEpisodes,
            changedEpisodeAirDates = changedEpisodeAirDates,
        )
    }


    private companion object {
        const val MAX_CHECKPOINT_AGE_MILLIS: Long = 86_400_000L
    }

}
