/*
 * Holds a profile's UI behind a local account-sync conflict check, then shows a blocking dialog
 * for any conflict that still needs a decision. On each start, the launched effect first retries
 * equivalent conflicts on the IO dispatcher. It then collects the profile's conflict stream into
 * shared Compose states that decide whether the content may show and which review is current. The
 * single-conflict dialog resolves one change through `choose`. It can also load a grouped batch
 * review, and that batch dialog then replaces it until it is dismissed. All of these states are
 * keyed on `profileId`, so switching profile starts from a fresh, unchecked gate.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.desktopTimeFormatting
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_load_failed
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_stale
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_cloud_value
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_default
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_device_value
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_explanation
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_failed
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_field_archived
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_field_favorite
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_field_library
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_field_notification
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_field_watches
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_in_library
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_in_library_with_date
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_keep_device
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_movie_fallback
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_no
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_not_in_library
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_off
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_on
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_same_count
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_show_fallback
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_use_cloud
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_watch_with_date
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_watches
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_yes
import com.torririo.seriesorganizer.desktop.resources.error_retry
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_initial_review_action
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore

import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shows a spinner or retry button until the conflict check clears, then `content`, with at most
 * one conflict dialog over it. The batch dialog is checked first, so it always wins over the
 * single-conflict dialog.
 */
@Composable
fun DesktopAccountSyncConflictGate(
    container: DesktopAppContainer,
    profileId: String,
    isProfileLinked: Boolean,
    titles: TitleMetadataStore,
    content: @Composable () -> Unit,
) {
    // Holds the blocked change being reviewed. It is written by the collector, by `choose` and by
    // the stale-review reload.
    val review = remember(profileId) { mutableStateOf<AccountSyncBlockedReview?>(null) }
    // Reset to false at every effect start. The gate stays closed until the collector, the only
    // receiver of this state, sets it true.
    val clearedLocalConflicts = remember(profileId) { mutableStateOf(false) }
    val localGuardFailed = remember(profileId) { mutableStateOf(false) }
    // Serves only as an effect key. Bumping it from the retry button restarts the whole check.
    val localGuardRetry = remember(profileId) { mutableIntStateOf(0) }
    // Shared by the single and batch flows. While it is true, every dialog button is disabled and
    // `choose` returns early.
    val isResolving = remember(profileId) { mutableStateOf(false) }
    val resolutionFailed = remember(profileId) { mutableStateOf(false) }
    val batchReview = remember(profileId) { mutableStateOf<AccountSyncConflictBatchReview?>(null) }
    // Picks the stale message instead of the generic failure text when a batch resolution fails.
    // It is handed to `resolveConflictBatch` to set.
    val batchReviewStale = remember(profileId) { mutableStateOf(false) }
    val batchReviewLoadFailed = remember(profileId) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Restarts on a new container, a new profile, a change in link state or a retry bump. The
    // previous collection is cancelled first.
    LaunchedEffect(container, profileId, isProfileLinked, localGuardRetry.intValue) {
        clearedLocalConflicts.value = false
        try {
            withContext(Dispatchers.IO) {
                // Runs before collection starts, so conflicts it settles are never shown to the
                // user.
                container.retryEquivalentSyncConflict(profileId)
            }
            // Suspends for as long as the stream stays open. Any exception from the flow or the
            // collector falls through to the generic catch.
            container.observeAccountSyncConflict(profileId).collect(
                ConflictBlockedReviewCollector(
                    reviewState = review,
                    checkedState = clearedLocalConflicts,
                    checkFailedState = localGuardFailed,
                    resolutionFailedState = resolutionFailed,
                )
            )
        } catch (failure: CancellationException) {
            // Rethrown so that a key change or leaving composition is not recorded as a failed
            // check.
            throw failure
        } catch (failure: Throwable) {
            // Switches the gate to the retry button. It logs only the exception's class name.
            localGuardFailed.value = true
            DesktopAppLog.w(
                "SYNC",
                "Local conflict check failed error=${failure::class.simpleName}",
            )
        }
    }

    val currentReview = review.value
    // Re-runs whenever the blocked review object changes, so the title always matches the dialog
    // shown.
    val localTitle by produceState<String?>(initialValue = null, currentReview) {
        // Clears the previous title, so the fallback shows until the new lookup completes.
        value = null
        // With no review there is nothing to look up, and the title stays null.
        val payload = review.value?.change?.event?.payload ?: return@produceState
        value = withContext(Dispatchers.IO) { localAccountSyncTitle(titles, payload) }
    }

    // A failure wins over a cleared check. Once the guard has failed, the retry button shows even
    // if the check later reports cleared.
    if (!clearedLocalConflicts.value || localGuardFailed.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (localGuardFailed.value) {
                Button(onClick = { localGuardRetry.intValue += 1 }) { Text(stringResource(Res.string.error_retry)) }
            } else {
                CircularProgressIndicator()
            }
        }
        // Returns before `content()`, so the wrapped UI is not composed at all while the gate is
        // closed.
        return
    }

    // Composed before any dialog, so the dialogs draw on top of the profile UI.
    content()

    val batch = batchReview.value
    // While a batch is loaded, only the batch dialog shows. The single-conflict dialog below is
    // skipped even if a review is pending.
    if (batch != null) {
        AccountSyncGroupedReviewDialog(
            batch.differences,
            batch,
            batch.pendingWatchRecords,
            batch.protectedWatchRecords,
            isResolving.value,
            if (resolutionFailed.value) {
                // Chooses the error text only when resolution failed. The stale flag then picks
                // between the stale message and the generic one.
                stringResource(
                    if (batchReviewStale.value) Res.string.account_sync_batch_stale
                    else Res.string.account_sync_conflict_failed
                )
            } else null,
            remember(titles) {
                { movie, tmdbId -> titles.get(if (movie) MediaType.MOVIE else MediaType.TV_SHOW, tmdbId)?.title }
            },
            remember(isResolving, resolutionFailed, scope, container, profileId, batch, batchReview, batchReviewStale) {
                { choices ->
                    isResolving.value = true
                    resolutionFailed.value = false
                    // `resolveConflictBatch` receives the batch, review, stale, failure and
                    // resolving states. It handles both outcome and cleanup there, which is why no
                    // finally block appears here.
                    scope.launch {
                        container.resolveConflictBatch(
                            profileId = profileId,
                            batch = batch,
                            choices = choices,
                            batchReviewState = batchReview,
                            batchStaleState = batchReviewStale,
                            resolutionFailedState = resolutionFailed,
                            resolvingState = isResolving,
                        )
                    }
                }
            },
            remember(batchReview, resolutionFailed, batchReviewStale) {
                {
                    // Dismissing clears the batch and its flags. On the next composition the
                    // single-conflict dialog returns if a review is still blocked.
                    batchReview.value = null
                    resolutionFailed.value = false
                    batchReviewStale.value = false
                }
            },
        )
        return
    }

    // If there is no batch and no blocked review, only the content is shown.
    val blocked = currentReview ?: return
    val payload = blocked.change.event.payload
    // Until the lookup returns, a kind-specific fallback built from the TMDB id stands in. A movie
    // kind uses the movie fallback string with that id, and every other kind uses the show one.
    val fallbackTitle = localTitle ?: stringResource(
        if (payload.recordKind.isMovie()) Res.string.account_sync_conflict_movie_fallback
        else Res.string.account_sync_conflict_show_fallback,
        payload.tmdbId,
    )
    // Episode numbers are read only for an episode watch whose cloud value is a Watch. Any other
    // combination shows the bare title.
    val episode = (blocked.cloudValue as? AccountSyncValue.Watch)
        ?.takeIf { payload.recordKind == AccountSyncRecordKind.EPISODE_WATCH }
    // For example, season 1 episode 5 renders as "<title> · S01E05". `Locale.ROOT` keeps the
    // digits ASCII whatever the user's locale.
    val displayTitle = episode?.let {
        "$fallbackTitle · ${"S%02dE%02d".format(Locale.ROOT, it.seasonNumber, it.episodeNumber)}"
    } ?: fallbackTitle

    // The empty dismiss handler stops outside clicks or Escape from closing the dialog, so a
    // choice is required.
    AlertDialog(
        onDismissRequest = {},
        title = {},
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(displayTitle, style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(payload.recordKind.fieldLabel()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    stringResource(
                        Res.string.account_sync_conflict_device_value,
                        valueLabel(payload.recordKind, blocked.thisDeviceValue),
                    )
                )
                Text(
                    stringResource(
                        Res.string.account_sync_conflict_cloud_value,
                        valueLabel(payload.recordKind, blocked.cloudValue),
                    )
                )
                Text(
                    stringResource(Res.string.account_sync_conflict_explanation),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                val localWatch = blocked.thisDeviceValue as? AccountSyncValue.Watch
                val cloudWatch = blocked.cloudValue as? AccountSyncValue.Watch
                // The note needs both values to be watches with equal counts. If the cloud value
                // is not a Watch, the null count never equals the local count.
                if (localWatch != null && localWatch.watchCount == cloudWatch?.watchCount) {
                    Text(
                        stringResource(Res.string.account_sync_conflict_same_count),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (batchReviewLoadFailed.value) {
                    Text(
                        stringResource(Res.string.account_sync_batch_load_failed),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
                if (resolutionFailed.value) {
                    Text(
                        stringResource(Res.string.account_sync_conflict_failed),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        },
        confirmButton = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both choice buttons go through `choose` and differ only in the resolution choice
                // passed.
                Button(
                    onClick = {
                        choose(scope, isResolving, resolutionFailed, payload, container, profileId, blocked, review, AccountSyncResolutionChoice.KEEP_THIS_DEVICE)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isResolving.value,
                ) { Text(stringResource(Res.string.account_sync_conflict_keep_device)) }
                OutlinedButton(
                    onClick = {
                        choose(scope, isResolving, resolutionFailed, payload, container, profileId, blocked, review, AccountSyncResolutionChoice.USE_CLOUD)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isResolving.value,
                ) { Text(stringResource(Res.string.account_sync_conflict_use_cloud)) }
                if (isResolving.value) {
                    CircularProgressIndicator()
                }
                // The grouped review is only offered when the container provides a batch service.
                if (container.accountSyncConflictBatchService != null) {
                    OutlinedButton(
                        onClick = {
                            isResolving.value = true
                            batchReviewLoadFailed.value = false
                            resolutionFailed.value = false
                            batchReviewStale.value = false
                            scope.launch {
                                // `isResolving` was set before launch, so the buttons stay
                                // disabled until the loader clears it. The loader receives the
                                // states it reports into.
                                loadAccountSyncConflictBatch(
                                    container = container,
                                    profileId = profileId,
                                    batchReview = batchReview,
                                    batchLoadFailed = batchReviewLoadFailed,
                                    resolving = isResolving,
                                )
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isResolving.value,
                    ) { Text(stringResource(Res.string.profile_account_sync_initial_review_action)) }
                }
            }
        },
    )
}

// Ignores further choices while a resolution is still running.
private fun choose(
    scope: CoroutineScope,
    isResolving: MutableState<Boolean>,
    resolutionFailed: MutableState<Boolean>,
    payload: AccountSyncPayload,
    container: DesktopAppContainer,
    profileId: String,
    blocked: AccountSyncBlockedReview,
    review: MutableState<AccountSyncBlockedReview?>,
    choice: AccountSyncResolutionChoice,
) {
    // Guards against a second tap that lands before recomposition has disabled the buttons.
    if (isResolving.value) return
    isResolving.value = true
    resolutionFailed.value = false
    // Runs in the composition's scope, so the work is cancelled if the gate leaves composition.
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                container.resolveAccountSyncConflict(profileId, blocked, choice)
            }
            when (result) {
                is AccountSyncResolutionResult.Resolved -> DesktopAppLog.i(
                    "SYNC",
                    "Account sync conflict resolved kind=${payload.recordKind.wireName} needsUpload=${result.needsUpload}",
                )
                // The chosen change no longer matched, so the current blocked review is fetched on
                // IO and replaces the dialog's subject.
                AccountSyncResolutionResult.StaleReview -> review.value = withContext(Dispatchers.IO) {
                    currentBlockedAccountSyncReview(container, profileId)
                }
                // Nothing is left to resolve, so clearing the review closes the dialog.
                AccountSyncResolutionResult.NoBlockedChange,
                AccountSyncResolutionResult.NotActive,
                -> review.value = null
            }
        } catch (cancelled: CancellationException) {
            // Cancellation propagates without setting the failure flag. The finally block still
            // clears `isResolving`.
            throw cancelled
        } catch (failure: Throwable) {
            resolutionFailed.value = true
            DesktopAppLog.w(
                "SYNC",
                "Conflict choice failed error=${failure::class.simpleName}",
            )
        } finally {
            // Runs after success, failure or cancellation alike, so the buttons are always enabled
            // again.
            isResolving.value = false
        }
    }
}

/**
 * Turns a record's value into display text, branching on the record kind rather than on the
 * value's type. Every branch except the library one casts `value` without checks, so it must be
 * the matching non-null subtype or the cast throws.
 */
@Composable
fun valueLabel(kind: AccountSyncRecordKind, value: AccountSyncValue?): String =
    when (kind) {
        // A missing or non-Membership value means "not in library". A membership without an add
        // time omits the date.
        AccountSyncRecordKind.LIBRARY_MOVIE, AccountSyncRecordKind.LIBRARY_TV_SHOW -> {
            val membership = value as? AccountSyncValue.Membership
            val added = membership?.addedAtEpochMillis
            when {
                membership == null -> stringResource(Res.string.account_sync_conflict_not_in_library)
                added == null -> stringResource(Res.string.account_sync_conflict_in_library)
                else -> stringResource(
                    Res.string.account_sync_conflict_in_library_with_date,
                    desktopTimeFormatting.timestamp(Instant.ofEpochMilli(added)),
                )
            }
        }
        // Favorite and archived records share yes/no wording, chosen by the flag's enabled state.
        AccountSyncRecordKind.MOVIE_FAVORITE,
        AccountSyncRecordKind.TV_FAVORITE,
        AccountSyncRecordKind.MOVIE_ARCHIVED,
        AccountSyncRecordKind.TV_ARCHIVED,
        -> stringResource(
            if ((value as AccountSyncValue.Flag).enabled) Res.string.account_sync_conflict_yes
            else Res.string.account_sync_conflict_no
        )
        // The three override states map one-to-one to default, on and off labels.
        AccountSyncRecordKind.TV_NOTIFICATION -> stringResource(
            when ((value as AccountSyncValue.Notification).notificationOverride) {
                SyncNotificationOverride.DEFAULT -> Res.string.account_sync_conflict_default
                SyncNotificationOverride.ENABLED -> Res.string.account_sync_conflict_on
                SyncNotificationOverride.DISABLED -> Res.string.account_sync_conflict_off
            }
        )
        AccountSyncRecordKind.MOVIE_WATCH,
        AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
        AccountSyncRecordKind.EPISODE_WATCH,
        -> {
            val watch = value as AccountSyncValue.Watch
            // The watch count both picks the plural form and fills its placeholder.
            val count = pluralStringResource(Res.plurals.account_sync_conflict_watches, watch.watchCount, watch.watchCount)
            // With a last-watched time, the count is wrapped with a date-and-time stamp. Without
            // one, the count text stands alone.
            watch.lastWatchedAtEpochMillis?.let {
                stringResource(
                    Res.string.account_sync_conflict_watch_with_date,
                    count,
                    desktopTimeFormatting.timestamp(Instant.ofEpochMilli(it), includeTime = true),
                )
            } ?: count
        }
    }

/**
 * True only for the four movie kinds. Every TV, notification and episode kind counts as a show,
 * and that decides which fallback title string is used.
 */
internal fun AccountSyncRecordKind.isMovie(): Boolean = this in setOf(
    AccountSyncRecordKind.LIBRARY_MOVIE,
    AccountSyncRecordKind.MOVIE_FAVORITE,
    AccountSyncRecordKind.MOVIE_ARCHIVED,
    AccountSyncRecordKind.MOVIE_WATCH,
)

/**
 * The `when` is exhaustive and pairs each movie kind with its TV twin under one field label. The
 * three watch kinds share the watches label.
 */
fun AccountSyncRecordKind.fieldLabel(): org.jetbrains.compose.resources.StringResource = when (this) {
    AccountSyncRecordKind.LIBRARY_MOVIE, AccountSyncRecordKind.LIBRARY_TV_SHOW -> Res.string.account_sync_conflict_field_library
    AccountSyncRecordKind.MOVIE_FAVORITE, AccountSyncRecordKind.TV_FAVORITE -> Res.string.account_sync_conflict_field_favorite
    AccountSyncRecordKind.MOVIE_ARCHIVED, AccountSyncRecordKind.TV_ARCHIVED -> Res.string.account_sync_conflict_field_archived
    AccountSyncRecordKind.TV_NOTIFICATION -> Res.string.account_sync_conflict_field_notification
    AccountSyncRecordKind.MOVIE_WATCH, AccountSyncRecordKind.TV_COMPLETED_VIEWINGS, AccountSyncRecordKind.EPISODE_WATCH -> Res.string.account_sync_conflict_field_watches
}
