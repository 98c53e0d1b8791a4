/*
 * Runs a resumable metadata refresh over a profile's library. It loads and deduplicates the
 * targets, reuses a saved checkpoint when the run settings match, plans which targets are
 * unchanged, then refreshes the rest one at a time under a shared mutex. Progress and per-target
 * failures go to callbacks, and a checkpoint is saved after each success so an interrupted run can
 * continue. Failures and successes are both counted in the returned summary, but only successes go
 * into the checkpoint.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Most collaborators are nullable with defaults; nowMillis supplies every timestamp the refresh
 * loop compares or stores.
 */
class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val mediaRepository: MediaRepository,
    private val volumeRepository: VolumeRepository,
    private val legoRepository: LegoRepository,
    private val seasonRepository: SeasonRepository,
    private val episodeRepository: EpisodeRepository,
    private val realSeasonTmdbClient: RealSeasonTmdbClient?,
    private val realEpisodeTmdbClient: RealEpisodeTmdbClient?,
    private val geminiClient: GeminiContentEnhancer?,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val bookMetadataProvider: BookMetadataProvider? = null,
    private val volumeMetadataProvider: VolumeMetadataProvider? = null,
    private val gameMetadataProvider: GameMetadataProvider? = null,
    private val movieTmdbClient: RealMovieTmdbClient? = null,
    private val showTmdbClient: RealShowTmdbClient? = null,
    private val freshnessStore: LibraryMetadataFreshnessStore? = null,
    private val changesProvider: LibraryMetadataChangesProvider? = null,
    private val statusRepository: LibrarySyncStatusRepository? = null,
    private val onRefreshPlan: (LibraryMetadataRefreshPlan) -> Unit = {},
) : LibraryMetadataRefresher {
    // SERIES, ANIME and CARTOON appear in both sets, while TV_SHOW is only in this season set.
    private val supportedSeasonTmdbMediaTypes = setOf(
        MediaType.SERIES,
        MediaType.ANIME,
        MediaType.CARTOON,
        MediaType.TV_SHOW,
    )
    private val supportedEpisodeTmdbMediaTypes = setOf(MediaType.ANIME, MediaType.CARTOON, MediaType.SERIES)
    // A separate lock from targetMutex, so holding one never blocks the other.
    private val enhancementProgressMutex = Mutex()
    // Guards planning and each target's refresh. It is not reentrant, so code run under it must
    // not lock it again.
    private val targetMutex = Mutex()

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
        // Deduplicated by (mediaType, mediaId), keeping the first entry the repository returns.
        val allTargets = librarySyncRepository
            .getTargets(profileId, includeArchived = includeArchived)
            .distinctBy { target -> target.mediaType to target.mediaId }
        // A null filter keeps all targets, while an empty set leaves none to refresh.
        val targets = allTargets.filter { target -> onlyTargetIds == null || target.id() in onlyTargetIds }
        val targetIds = targets.mapTo(linkedSetOf()) { it.id() }
        val checkpointStore = checkpointSession?.store
        val checkpointScope = checkpointSession?.scope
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
                    nowMillis() - saved.createdAtMillis in 0L..86_400_000L
            }
        // A checkpoint that fails the checks is cleared so it is not tried again.
        if (
            savedCheckpoint != null &&
            checkpoint == null &&
            checkpointStore != null &&
            checkpointScope != null
        ) {
            checkpointStore.clear(checkpointScope)
        }
        val completedIds = checkpoint?.completedIds.orEmpty().toMutableSet()
        var checkpointSummary = checkpoint?.successfulSummary ?: LibrarySyncSummary()
        // Resumed counts carry over; coversFullLibrary is true only when archived titles are
        // included and no id filter applies.
        var summary = checkpointSummary.copy(
            totalTargets = targets.size,
            successfulTargetIds = completedIds.toSet(),
            coversFullLibrary = includeArchived && onlyTargetIds == null,
        )
        // Reusing the original timestamp keeps the one-day window measured from the first run.
        val createdAtMillis = checkpoint?.createdAtMillis ?: nowMillis()
        onProgress(LibrarySyncProgress(totalTargets = targets.size, completedTargets = summary.completedTargets))

        // Only pending targets are planned, and any id filter forces a full plan.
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
        onRefreshPlan(refreshPlan)
        targets.forEach { target ->
            if (target.id() in completedIds) return@forEach
            var successfulResult: LibrarySyncSummary? = null
            var currentTargetTitle: String? = null
            try {
                // Each target is handled inside its own lock hold, so a concurrent single-target
                // refresh can slot in between library targets.
                successfulResult = targetMutex.withLock {
                    val storedStatus = if (target.id() in refreshPlan.unchangedIds) {
                        statusRepository?.observe(profileId)?.first() ?: LibrarySyncStatus()
                    } else {
                        LibrarySyncStatus()
                    }
                    // An unchanged target is skipped only when its freshness language matches and
                    // the status neither lists it as failed nor has an unresolved failure without
                    // ids.
                    if (
                        target.id() in refreshPlan.unchangedIds &&
                        freshnessStore?.get(target.id())?.language == language &&
                        !(storedStatus.hasUnresolvedFailure && storedStatus.failedTargetIds == null) &&
                        target.id() !in storedStatus.failedTargetIds.orEmpty()
                    ) {
                        freshnessStore?.recordChecked(target.id(), language, refreshPlan.checkedAtMillis)
                        // A skipped target counts as a success, so it enters completedIds and the
                        // checkpoint.
                        LibrarySyncSummary(succeededTargets = 1, skippedUnchangedTargets = 1)
                    } else {
                        // Each target gets an empty base summary; once its title is known, a
                        // progress event goes out with the count of targets finished before it.
                        refreshTargetInternal(
                            mediaType = target.mediaType,
                            mediaId = target.mediaId,
                            language = language,
                            baseSummary = LibrarySyncSummary(),
                            onTitleResolved = { title ->
                                currentTargetTitle = title
                                onProgress(
                                    LibrarySyncProgress(
                                        totalTargets = targets.size,
                                        completedTargets = summary.completedTargets,
                                        currentTargetType = target.mediaType,
                                        currentTargetId = target.mediaId,
                                        currentTargetTitle = title,
                                    ),
                                )
                            },
                            onSeasonDownload = onSeasonDownload,
                        )
                    }
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                // The loop continues after a failure; the target stays out of completedIds and
                // will be retried on resume.
                onTargetFailure(target, throwable)
                summary = summary.copy(
                    failedTargets = summary.failedTargets + 1,
                    failedTargetIds = summary.failedTargetIds + target.id(),
                )
            }
            successfulResult?.let { result ->
                summary = summary.withSuccessfulTarget(result).copy(
                    successfulTargetIds = summary.successfulTargetIds + target.id(),
                )
                // Failures never reach checkpointSummary, which keeps the saved summary passing
                // the reuse checks.
                checkpointSummary = checkpointSummary.withSuccessfulTarget(result)
                completedIds += target.id()
                if (checkpointStore != null && checkpointScope != null) {
                    // The checkpoint is rewritten after every success, with completedTargets equal
                    // to the number of completed ids.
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
            // Incremented for every visited target, successful or not.
            summary = summary.copy(
                completedTargets = summary.completedTargets + 1,
            )
            onProgress(
                LibrarySyncProgress(
                    totalTargets = targets.size,
                    completedTargets = summary.completedTargets,
                    currentTargetType = target.mediaType,
                    currentTargetId = target.mediaId,
                    currentTargetTitle = currentTargetTitle,
                ),
            )
        }
        // Includes progress restored from the checkpoint as well as this call's results.
        return summary
    }

}
