/*
 * Keeps a desktop view of library metadata syncing for one profile and runs manual and scheduled
 * refreshes through the refresh service. The status repository feeds the status in `state`, while
 * every run writes its outcome back to that repository. Manual runs start from `refresh` or
 * `retryFailed`. Scheduled runs come from a per-minute loop driven by the profile's preferences.
 * Both kinds of run take `syncMutex`, so only one refresh executes at a time. `close` cancels the
 * scope and stops the collectors, the schedule loop and any run in progress.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryUpdateDay
import com.torririo.seriesorganizer.domain.library.LibraryUpdateFrequency
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService
import com.torririo.seriesorganizer.domain.sync.LibraryRefreshCheckpointSession
import com.torririo.seriesorganizer.domain.sync.LibraryRefreshCheckpointStore
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DesktopLibrarySyncModel(
    private val refreshService: LibraryMetadataRefreshService,
    private val statusRepository: LibrarySyncStatusRepository,
    private val preferencesRepository: UserPreferencesRepository,
    private val profileId: String,
    private val contentLanguage: String,
    private val checkpointStore: LibraryRefreshCheckpointStore? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
    private val nowZonedDateTime: () -> ZonedDateTime = ZonedDateTime::now,
    private val wait: suspend (Long) -> Unit = { delayMillis -> delay(delayMillis) },
) : AutoCloseable {
    // The `SupervisorJob` keeps a failure in one launched child from cancelling the sibling
    // collectors and runs.
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(DesktopLibrarySyncUiState())
    // Manual and automatic runs both lock this mutex, so an automatic run waits for a manual one
    // to finish and the reverse.
    private val syncMutex = Mutex()
    val state: StateFlow<DesktopLibrarySyncUiState> = mutableState.asStateFlow()

    // Holds only the preferences that shape automatic updates. Comparing these keys decides when
    // the schedule loop restarts and when a queued run is obsolete.
    private data class AutomaticScheduleKey(
        val frequency: LibraryUpdateFrequency,
        val day: LibraryUpdateDay,
        val timeMinutes: Int,
        val includeArchived: Boolean,
    )

    // The status collection and the schedule observer run for the model's whole life, until
    // `close` cancels the scope.
    init {
        scope.launch {
            statusRepository.observe(profileId).collectLatest { status ->
                mutableState.update { it.copy(status = status) }
            }
        }
        observeAutomaticSchedule()
    }

    fun refresh() {
        startRefresh(onlyTargetIds = null)
    }

    fun retryFailed() {
        val status = mutableState.value.status
        // Does nothing unless the current status reports an unresolved failure; otherwise only the
        // failed target ids are refreshed.
        if (!status.hasUnresolvedFailure) return
        startRefresh(status.failedTargetIds)
    }

    // A null target set means every target. A non-null set limits the refresh service to those
    // ids.
    private fun startRefresh(onlyTargetIds: Set<LibrarySyncTargetId>?) {
        // Calls made while any run is marked running, automatic ones included, are ignored rather
        // than queued.
        if (mutableState.value.isRunning) return
        // Clears progress, summary and the failure flag before launching, so the UI does not show
        // leftovers from the previous run.
        mutableState.update {
            it.copy(
                isRunning = true,
                progress = null,
                summary = null,
                hasRunFailure = false,
            )
        }
        scope.launch {
            syncMutex.withLock {
                // The checkpoint scope becomes "manual.<profileId>" or "retry.<profileId>", so the
                // two modes keep separate checkpoints.
                val checkpoint = checkpointSession(if (onlyTargetIds == null) "manual" else "retry")
                try {
                    DesktopAppLog.i("SYNC", "Manual Library metadata update started")
                    // Manual runs always include archived entries, whatever the preference says.
                    val summary = refreshService.refreshLibrary(
                        profileId = profileId,
                        includeArchived = true,
                        language = contentLanguage,
                        onProgress = { progress -> mutableState.update { it.copy(progress = progress) } },
                        onTargetFailure = { _, _ -> },
                        onlyTargetIds = onlyTargetIds,
                        checkpointSession = checkpoint,
                    )
                    mutableState.update { it.copy(summary = summary) }
                    statusRepository.recordOutcome(
                        profileId = profileId,
                        successfulTargetIds = summary.successfulTargetIds,
                        failedTargetIds = summary.failedTargetIds,
                        fullLibraryCoverage = summary.fullLibraryCoverage,
                        totalTargets = summary.totalTargets,
                        origin = LibrarySyncOrigin.MANUAL,
                        attemptedAtEpochMillis = nowEpochMillis(),
                    )
                    // The checkpoint is cleared only after the outcome is recorded. A run that
                    // throws leaves the stored checkpoint under the same scope for the next run.
                    checkpoint?.store?.clear(checkpoint.scope)
                    DesktopAppLog.i(
                        "SYNC",
                        "Manual Library metadata update completed total=${summary.totalTargets} " +
                            "success=${summary.succeededTargets} failed=${summary.failedTargets}",
                    )
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown so that `close` actually stops the coroutine
                    // instead of being recorded as a sync failure.
                    throw cause
                } catch (failure: Throwable) {
                    // Recording the failure is wrapped so that a status write error is only logged
                    // and does not replace the original failure.
                    runCatching {
                        statusRepository.recordFailure(
                            profileId = profileId,
                            attemptedAtEpochMillis = nowEpochMillis(),
                            origin = LibrarySyncOrigin.MANUAL,
                            null,
                            null,
                        )
                    }.onFailure { statusFailure ->
                        DesktopAppLog.e("SYNC", "Manual Library failure status could not be recorded", statusFailure)
                    }
                    DesktopAppLog.e("SYNC", "Manual Library metadata update failed", failure)
                    mutableState.update { it.copy(hasRunFailure = true) }
                } finally {
                    // Runs on success, failure and cancellation alike, so `isRunning` cannot stay
                    // stuck at true.
                    mutableState.update { it.copy(isRunning = false) }
                }
            }
        }
    }

    private fun observeAutomaticSchedule() {
        scope.launch {
            // Only changes to the schedule key pass `distinctUntilChanged`. `collectLatest` then
            // cancels the running loop and starts a new one with the new preferences.
            preferencesRepository.observe(profileId)
                .map { preferences -> preferences.automaticScheduleKey() to preferences }
                .distinctUntilChanged { old, new -> old.first == new.first }
                .collectLatest { (_, scheduledPreferences) ->
                    val now = nowZonedDateTime()
                    // The check is made once straight away, so a schedule that is already due does
                    // not wait for the next minute boundary.
                    if (scheduledPreferences.libraryUpdateFrequency.isDueAt(
                            lastAttemptEpochMillis = null,
                            now = now,
                            updateDay = scheduledPreferences.libraryUpdateDay,
                            updateTimeMinutes = scheduledPreferences.libraryUpdateTimeMinutes,
                        )
                    ) {
                        refreshAutomatically(scheduledPreferences)
                    }

                    // The loop polls once per minute. It ends only when `collectLatest` cancels it
                    // or the scope is cancelled.
                    while (true) {
                        val currentTime = nowZonedDateTime()
                        // Sleeping to the next minute boundary keeps each check aligned to whole
                        // minutes, which is the unit of `libraryUpdateTimeMinutes`.
                        wait(currentTime.millisecondsUntilNextMinute())
                        val due = scheduledPreferences.libraryUpdateFrequency.isDueAt(
                            lastAttemptEpochMillis = null,
                            now = nowZonedDateTime(),
                            updateDay = scheduledPreferences.libraryUpdateDay,
                            updateTimeMinutes = scheduledPreferences.libraryUpdateTimeMinutes,
                        )
                        if (due) refreshAutomatically(scheduledPreferences)
                    }
                }
        }
    }

    private suspend fun refreshAutomatically(scheduledPreferences: UserPreferences) {
        // The lock can be held for a long time by a manual run. After it is acquired, preferences
        // are read again and the run is dropped if automatic updates were turned off or the
        // schedule key changed meanwhile.
        syncMutex.withLock {
            val currentPreferences = preferencesRepository.get(profileId)
            if (
                currentPreferences.libraryUpdateFrequency == LibraryUpdateFrequency.OFF ||
                currentPreferences.automaticScheduleKey() != scheduledPreferences.automaticScheduleKey()
            ) {
                DesktopAppLog.d("SYNC", "Skipping obsolete automatic Library metadata update")
                return
            }
            // `summary` and `hasRunFailure` are left untouched here; only manual runs reset them.
            mutableState.update { it.copy(isRunning = true, progress = null) }
            try {
                // The range `0..MAX_RETRY_ATTEMPTS` gives at most three attempts in total.
                for (attempt in 0..MAX_RETRY_ATTEMPTS) {
                    val outcome = runAutomaticAttempt(
                        includeArchived = currentPreferences.includeArchivedInLibraryUpdates,
                        attempt = attempt,
                    )
                    // Stops after an attempt that does not ask for a retry, or after the last
                    // allowed attempt even if it asks for one.
                    if (!outcome.shouldRetry || attempt == MAX_RETRY_ATTEMPTS) break
                    // The delay grows linearly. After attempt 0 the wait is 30_000 × 1 = 30 s, and
                    // after attempt 1 it is 30_000 × 2 = 60 s.
                    val retryDelayMillis = RETRY_DELAY_MILLIS * (attempt + 1L)
                    DesktopAppLog.w(
                        "SYNC",
                        "Automatic Library metadata update will retry " +
                            "attempt=${attempt + 1} delayMillis=$retryDelayMillis",
                    )
                    // The mutex is still held while waiting, so a manual refresh cannot slip in
                    // between retries, and `isRunning` stays true.
                    wait(retryDelayMillis)
                }
            } finally {
                mutableState.update { it.copy(isRunning = false) }
            }
        }
    }

    private fun UserPreferences.automaticScheduleKey(): AutomaticScheduleKey =
        AutomaticScheduleKey(
            frequency = libraryUpdateFrequency,
            day = libraryUpdateDay,
            timeMinutes = libraryUpdateTimeMinutes,
            includeArchived = includeArchivedInLibraryUpdates,
        )

    private suspend fun runAutomaticAttempt(
        includeArchived: Boolean,
        attempt: Int,
    ): AutomaticAttemptOutcome {
        DesktopAppLog.i(
            "SYNC",
            "Automatic Library metadata update started attempt=$attempt " +
                "includeArchived=$includeArchived",
        )
        return try {
            // The checkpoint scope is "automatic.<profileId>". It is created inside the try, so a
            // failure there also counts as a failed attempt.
            val checkpoint = checkpointSession("automatic")
            val summary = refreshService.refreshLibrary(
                profileId = profileId,
                includeArchived = includeArchived,
                language = contentLanguage,
                onProgress = { progress -> mutableState.update { it.copy(progress = progress) } },
                onTargetFailure = { _, _ -> },
                checkpointSession = checkpoint,
            )
            statusRepository.recordOutcome(
                profileId = profileId,
                successfulTargetIds = summary.successfulTargetIds,
                failedTargetIds = summary.failedTargetIds,
                fullLibraryCoverage = summary.fullLibraryCoverage,
                totalTargets = summary.totalTargets,
                origin = LibrarySyncOrigin.AUTOMATIC,
                attemptedAtEpochMillis = nowEpochMillis(),
            )
            DesktopAppLog.i(
                "SYNC",
                "Automatic Library metadata update completed attempt=$attempt " +
                    "total=${summary.totalTargets} success=${summary.succeededTargets} " +
                    "unchanged=${summary.unchangedTargets} failed=${summary.failedTargets}",
            )
            // The checkpoint is kept only when a retry will follow. For example, attempt 0 with 0
            // succeeded and 4 failed keeps it, while attempt 2 with the same counts clears it.
            val shouldKeepCheckpoint =
                summary.failedTargets > 0 && summary.succeededTargets == 0 &&
                    attempt < MAX_RETRY_ATTEMPTS
            if (!shouldKeepCheckpoint) checkpoint?.store?.clear(checkpoint.scope)
            // A retry is requested only when nothing succeeded and something failed. A run with
            // zero targets has 0 failed, so it never retries.
            AutomaticAttemptOutcome(
                shouldRetry = summary.failedTargets > 0 &&
                    summary.succeededTargets == 0,
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (failure: Throwable) {
            runCatching {
                statusRepository.recordFailure(
                    profileId = profileId,
                    attemptedAtEpochMillis = nowEpochMillis(),
                    origin = LibrarySyncOrigin.AUTOMATIC,
                    null,
                    null,
                )
            }.onFailure { statusFailure ->
                DesktopAppLog.e(
                    "SYNC",
                    "Automatic Library failure status could not be recorded",
                    statusFailure,
                )
            }
            DesktopAppLog.e(
                "SYNC",
                "Automatic Library metadata update failed attempt=$attempt",
                failure,
            )
            // Any thrown error asks for a retry. The checkpoint is not cleared on this path.
            AutomaticAttemptOutcome(shouldRetry = true)
        }
    }

    override fun close() {
        // Cancelling the scope stops status observation, the schedule loop and any refresh in
        // flight. A closed model cannot be restarted.
        scope.cancel()
    }

    private data class AutomaticAttemptOutcome(val shouldRetry: Boolean)

    // Returns null when no checkpoint store was supplied. In that case every run starts without a
    // checkpoint and the clear calls are skipped.
    private fun checkpointSession(mode: String): LibraryRefreshCheckpointSession? =
        checkpointStore?.let { store ->
            LibraryRefreshCheckpointSession(store = store, scope = "$mode.$profileId")
        }

    private companion object {
        const val MAX_RETRY_ATTEMPTS = 2
        const val RETRY_DELAY_MILLIS = 30_000L
    }
}
