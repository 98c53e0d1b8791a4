/*
 * Shows a modal review of account-sync conflicts. For every record difference the user picks
 * whether to keep this device's value or use the cloud value, and the full list of picks is then
 * passed to onApply. accountSyncReviewGroups first bundles the differences into groups. Batch
 * actions work at three levels: all protected watched-progress records, all undated records of one
 * category, and all records in one group. Each row can also be chosen on its own once its group is
 * expanded. Every pick lives in one nullable list indexed like differences, so each batch helper
 * takes that list and returns a replacement, and while isApplying is true every control is
 * disabled and the dialog cannot be dismissed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.account_sync_apply
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_all_cloud
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_all_device
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_equal_watch
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_explanation
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_hide_fields
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_keep_progress
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_keep_progress_explanation
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_mixed
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_progress
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_selected_cloud
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_selected_device
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_show_fields
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_undated_archive
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_undated_explanation
import com.torririo.seriesorganizer.desktop.resources.account_sync_batch_undated_library
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_cloud_value
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_device_value
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_keep_device
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_movie_fallback
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_show_fallback
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_title
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_use_cloud
import com.torririo.seriesorganizer.desktop.resources.account_sync_keep_existing
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordDifference
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUndatedCategory
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.accountSyncReviewGroups
import com.torririo.seriesorganizer.domain.accountsync.accountSyncUndatedIndices
import com.torririo.seriesorganizer.domain.accountsync.accountSyncWatchedProgressChoices
import com.torririo.seriesorganizer.domain.accountsync.selectAccountSyncReviewGroup
import com.torririo.seriesorganizer.domain.accountsync.selectAccountSyncUndatedCategory
import com.torririo.seriesorganizer.domain.accountsync.selectAccountSyncWatchedProgress
import com.torririo.seriesorganizer.domain.accountsync.cloudValue
import com.torririo.seriesorganizer.domain.accountsync.referenceRecord
import com.torririo.seriesorganizer.domain.accountsync.thisDeviceValue

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The choices, groups, expansion and titles are all remembered per reviewKey, so a new reviewKey
 * is what resets them for a new set of differences. A different differences list passed under the
 * same key keeps the earlier state. Watch records in pendingWatchRecords and protectedWatchRecords
 * are matched by (record kind, record key) pairs. titleLookup receives a group's movie flag and
 * TMDB id and may return null.
 */
@Composable
fun AccountSyncGroupedReviewDialog(
    differences: List<AccountSyncRecordDifference>,
    reviewKey: Any,
    pendingWatchRecords: Set<Pair<AccountSyncRecordKind, String>> = emptySet(),
    protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>> = emptySet(),
    isApplying: Boolean,
    errorText: String?,
    titleLookup: suspend (Boolean, Int) -> String?,
    onApply: (List<AccountSyncResolutionChoice>) -> Unit,
    onDismiss: () -> Unit,
) {
    // Groups carry index lists into differences rather than the differences themselves. That is
    // why the group cards, the batch actions and the per-field rows all read and write choices
    // through those indices.
    val groups = remember(reviewKey) { accountSyncReviewGroups(differences) }
    // This list has one slot per difference, and null means undecided, so 4 differences start as
    // [null, null, null, null]. The list is only ever replaced through the state setter, never
    // changed in place, and each replacement triggers recomposition.
    var choices by remember(reviewKey) { mutableStateOf<List<AccountSyncResolutionChoice?>>(List(differences.size) { null }) }
    // Holds the indices of the groups whose per-field rows are visible. Every group starts
    // collapsed, and toggling adds or removes one index.
    var expandedGroups by remember(reviewKey) { mutableStateOf(emptySet<Int>()) }
    // Maps each group index to its looked-up title. The map is empty until the lookup effect
    // finishes, and a null entry means the lookup found nothing. In both cases the card falls back
    // to a kind-and-id label.
    var titles by remember(reviewKey) { mutableStateOf(emptyMap<Int, String?>()) }

    // Group titles are looked up off the UI thread.
    LaunchedEffect(reviewKey) {
        // The whole map is built before it is assigned. Titles therefore appear together once
        // every lookup has returned, not one at a time.
        titles = withContext(Dispatchers.IO) {
            groups.indices.associateWith { index ->
                val group = groups[index]
                // The lookups run one after another for each group inside the IO context, so a
                // slow lookup holds back every later group.
                titleLookup(group.movie, group.tmdbId)
            }
        }
    }

    // This count drives both the overall progress text and the Apply button. With 3 of 5 picked,
    // the text shows 3 and 5 and Apply stays disabled.
    val selectedCount = choices.count { it != null }
    // The keys of this map are used as indices into choices, and the whole map is handed to
    // selectAccountSyncWatchedProgress for the bulk action. It is recomputed when reviewKey or the
    // protected record set changes.
    val protectedProgress = remember(reviewKey, protectedWatchRecords) {
        accountSyncWatchedProgressChoices(differences, protectedWatchRecords)
    }
    // Counts the protected entries that are still undecided. Once every one of them holds a
    // choice, including one set by hand on its row, this is 0 and the keep-progress button
    // disables.
    val protectedProgressRemaining = protectedProgress.keys.count { choices[it] == null }
    // Outside clicks and other dismiss requests are ignored while applying, so the dialog stays up
    // until the caller clears isApplying.
    AlertDialog(
        onDismissRequest = { if (!isApplying) onDismiss() },
        title = { Text(stringResource(Res.string.account_sync_conflict_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(Res.string.account_sync_batch_explanation), style = MaterialTheme.typography.bodySmall)
                // The keep-progress explanation and button appear only when at least one
                // difference maps to a protected watch record.
                if (protectedProgress.isNotEmpty()) {
                    Text(
                        stringResource(Res.string.account_sync_batch_keep_progress_explanation),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // This button replaces choices with the result of
                    // selectAccountSyncWatchedProgress, which receives both the current picks and
                    // the protected map.
                    OutlinedButton(
                        onClick = {
                            choices = selectAccountSyncWatchedProgress(choices, protectedProgress)
                        },
                        enabled = !isApplying && protectedProgressRemaining > 0,
                    ) {
                        Text(stringResource(Res.string.account_sync_batch_keep_progress))
                    }
                }
                Text(stringResource(Res.string.account_sync_batch_progress, selectedCount, differences.size))
                // The list is capped at 420dp, so long conflict lists scroll inside the dialog
                // instead of stretching it.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Undated batch cards come before the group cards. There is one card per
                    // category with at least one matching difference, iterated in enum declaration
                    // order.
                    AccountSyncUndatedCategory.entries.forEach { category ->
                        val indices = accountSyncUndatedIndices(differences, category)
                        if (indices.isNotEmpty()) {
                            // Keys must be unique within the LazyColumn. The undated, group and
                            // field prefixes keep the three kinds of item from colliding.
                            item(key = "undated-$category") {
                                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    // LIBRARY has its own heading and every other category uses
                                    // the archive heading. Both take the count of matching
                                    // records, for example 7 undated library records.
                                    Text(
                                        text = stringResource(
                                            if (category == AccountSyncUndatedCategory.LIBRARY) {
                                                Res.string.account_sync_batch_undated_library
                                            } else {
                                                Res.string.account_sync_batch_undated_archive
                                            },
                                            indices.size,
                                        ),
                                        style = MaterialTheme.typography.titleSmall,
                                    )
                                    Text(
                                        stringResource(Res.string.account_sync_batch_undated_explanation),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                    // Both bulk buttons for a category disable once none of its
                                    // records is undecided, whether they were settled in bulk or
                                    // row by row.
                                    val undatedEnabled = !isApplying && indices.any { choices[it] == null }
                                    // The helper is given differences and the category rather than
                                    // the indices computed above, so it works out the category's
                                    // records itself.
                                    OutlinedButton(
                                        onClick = {
                                            choices = selectAccountSyncUndatedCategory(
                                                choices,
                                                differences,
                                                category,
                                                AccountSyncResolutionChoice.KEEP_THIS_DEVICE,
                                            )
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = undatedEnabled,
                                    ) {
                                        Text(stringResource(Res.string.account_sync_batch_all_device))
                                    }
                                    OutlinedButton(
                                        onClick = {
                                            choices = selectAccountSyncUndatedCategory(
                                                choices,
                                                differences,
                                                category,
                                                AccountSyncResolutionChoice.USE_CLOUD,
                                            )
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = undatedEnabled,
                                    ) {
                                        Text(stringResource(Res.string.account_sync_batch_all_cloud))
                                    }
                                }
                            }
                        }
                    }
                    // One card is emitted per group, keyed by its position in groups. When
                    // expanded, its field rows follow immediately after it.
                    groups.forEachIndexed { groupIndex, group ->
                        item(key = "group-$groupIndex") {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                // Shows the looked-up title when present. Otherwise the fallback
                                // text is chosen by the movie flag and filled with the group's
                                // TMDB id.
                                Text(
                                    titles[groupIndex] ?: if (group.movie) {
                                        stringResource(Res.string.account_sync_conflict_movie_fallback, group.tmdbId)
                                    } else {
                                        stringResource(Res.string.account_sync_conflict_show_fallback, group.tmdbId)
                                    },
                                    style = MaterialTheme.typography.titleMedium,
                                )
                                // Collects the distinct picks made so far in this group. For picks
                                // [KEEP, null, USE_CLOUD] this gives two entries and
                                // chosenForGroup is 2 of 3.
                                val groupChoices = group.indices.mapNotNull { choices[it] }.distinct()
                                val chosenForGroup = group.indices.count { choices[it] != null }
                                Text(
                                    stringResource(Res.string.account_sync_batch_progress, chosenForGroup, group.indices.size),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                // There are three display states. More than one distinct pick
                                // shows the mixed note, and one pick covering every row shows that
                                // pick. A partly decided group with a single pick so far shows
                                // only its progress, so [KEEP, KEEP, null] gets no label.
                                if (groupChoices.size > 1) {
                                    Text(stringResource(Res.string.account_sync_batch_mixed))
                                } else if (group.indices.all { choices[it] != null }) {
                                    val selected = groupChoices.firstOrNull()
                                    // selected can be null only when the group has no indices,
                                    // because all() is then true while groupChoices is empty.
                                    if (selected != null) {
                                        Text(
                                            stringResource(
                                                if (selected == AccountSyncResolutionChoice.KEEP_THIS_DEVICE) {
                                                    Res.string.account_sync_batch_selected_device
                                                } else {
                                                    Res.string.account_sync_batch_selected_cloud
                                                }
                                            ),
                                            color = MaterialTheme.colorScheme.primary,
                                        )
                                    }
                                }
                                // The group buttons stay enabled however many rows are already
                                // decided. What they write into choices is determined by
                                // selectAccountSyncReviewGroup.
                                OutlinedButton(
                                    onClick = {
                                        choices = selectAccountSyncReviewGroup(
                                            choices,
                                            group,
                                            AccountSyncResolutionChoice.KEEP_THIS_DEVICE,
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = !isApplying,
                                ) {
                                    Text(stringResource(Res.string.account_sync_conflict_keep_device))
                                }
                                OutlinedButton(
                                    onClick = {
                                        choices = selectAccountSyncReviewGroup(
                                            choices,
                                            group,
                                            AccountSyncResolutionChoice.USE_CLOUD,
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = !isApplying,
                                ) {
                                    Text(stringResource(Res.string.account_sync_conflict_use_cloud))
                                }
                                // The toggle builds a new set with the group index added or
                                // removed instead of editing the old one, so the state change
                                // recomposes the list.
                                TextButton(
                                    onClick = {
                                        expandedGroups = if (groupIndex in expandedGroups) {
                                            expandedGroups - groupIndex
                                        } else {
                                            expandedGroups + groupIndex
                                        }
                                    },
                                    enabled = !isApplying,
                                ) {
                                    Text(
                                        stringResource(
                                            if (groupIndex in expandedGroups) {
                                                Res.string.account_sync_batch_hide_fields
                                            } else {
                                                Res.string.account_sync_batch_show_fields
                                            }
                                        )
                                    )
                                }
                            }
                        }
                        // Field rows are separate lazy items placed after the group card, not
                        // nested inside it, so only the rows on screen are composed.
                        if (groupIndex in expandedGroups) {
                            // Row keys use the difference index rather than the row position, so a
                            // field keeps its identity when other groups expand or collapse.
                            items(group.indices.size, key = { row -> "field-${group.indices[row]}" }) { row ->
                                val index = group.indices[row]
                                val difference = differences[index]
                                // A reference value that is not a Watch gives null, which
                                // suppresses the episode label even for EPISODE_WATCH records.
                                val watchValue = (difference.referenceRecord.value as? AccountSyncValue.Watch)
                                Column(
                                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    if (
                                        difference.recordKind == AccountSyncRecordKind.EPISODE_WATCH &&
                                        watchValue != null
                                    ) {
                                        // Locale.ROOT keeps ASCII digits whatever the user locale.
                                        // Season 1 episode 7 formats as S01E07, and the 2-digit
                                        // width is only a minimum, so episode 123 gives E123.
                                        Text(
                                            String.format(
                                                Locale.ROOT,
                                                "S%02dE%02d",
                                                watchValue.seasonNumber,
                                                watchValue.episodeNumber,
                                            ),
                                            style = MaterialTheme.typography.titleSmall,
                                        )
                                    }
                                    // The label comes from the record kind alone, so every row of
                                    // the same kind carries the same field name.
                                    Text(stringResource(difference.recordKind.fieldLabel()))
                                    // valueLabel formats each side using the record kind, so both
                                    // values render the same way for comparison.
                                    Text(
                                        stringResource(
                                            Res.string.account_sync_conflict_device_value,
                                            valueLabel(difference.recordKind, difference.thisDeviceValue),
                                        )
                                    )
                                    Text(
                                        stringResource(
                                            Res.string.account_sync_conflict_cloud_value,
                                            valueLabel(difference.recordKind, difference.cloudValue),
                                        )
                                    )
                                    // The equal-value note appears only for records in
                                    // pendingWatchRecords whose device and cloud values compare
                                    // equal.
                                    if (
                                        Pair(difference.recordKind, difference.recordKey) in pendingWatchRecords &&
                                        difference.thisDeviceValue == difference.cloudValue
                                    ) {
                                        Text(
                                            stringResource(Res.string.account_sync_batch_equal_watch),
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                    // Shown only after this row has a pick. It reflects picks made
                                    // in bulk as well as those made on the row itself.
                                    choices[index]?.let { selected ->
                                        Text(
                                            stringResource(
                                                if (selected == AccountSyncResolutionChoice.KEEP_THIS_DEVICE) {
                                                    Res.string.account_sync_batch_selected_device
                                                } else {
                                                    Res.string.account_sync_batch_selected_cloud
                                                }
                                            ),
                                            color = MaterialTheme.colorScheme.primary,
                                        )
                                    }
                                    // Equal weights split the row width evenly between the two
                                    // per-field buttons.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        // toMutableList copies the current picks, the one slot is
                                        // overwritten, and the new list is assigned. The state
                                        // setter sees a different list and recomposes.
                                        TextButton(
                                            onClick = { choices = choices.toMutableList().apply {
                                                this[index] = AccountSyncResolutionChoice.KEEP_THIS_DEVICE
                                            } },
                                            modifier = Modifier.weight(1f),
                                            enabled = !isApplying,
                                        ) {
                                            Text(stringResource(Res.string.account_sync_conflict_keep_device))
                                        }
                                        TextButton(
                                            onClick = { choices = choices.toMutableList().apply {
                                                this[index] = AccountSyncResolutionChoice.USE_CLOUD
                                            } },
                                            modifier = Modifier.weight(1f),
                                            enabled = !isApplying,
                                        ) {
                                            Text(stringResource(Res.string.account_sync_conflict_use_cloud))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any error from the caller is shown in the theme's error color under the list,
                // and the choices are left as they were.
                errorText?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The spinner is shown only while applying, during which every button and dismiss
                // path is disabled.
                if (isApplying) CircularProgressIndicator()
            }
        },
        confirmButton = {
            Button(
                onClick = { onApply(choices.map { requireNotNull(it) }) },
                enabled = !isApplying && selectedCount == differences.size,
            ) {
                // The surrounding button is enabled only when selectedCount equals
                // differences.size. That guarantees every slot holds a choice when the click
                // handler unwraps each entry with requireNotNull. onApply then receives a list
                // aligned index by index with differences.
                Text(stringResource(Res.string.account_sync_apply))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isApplying) {
                // This button calls onDismiss without calling onApply, so none of the picks are
                // passed on. Like the outside-click dismissal, it is disabled while applying.
                Text(stringResource(Res.string.account_sync_keep_existing))
            }
        },
        modifier = Modifier.widthIn(max = 760.dp).fillMaxWidth(),
    )
}
