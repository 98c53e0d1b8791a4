/*
 * Renders the achievements settings page: a header, an on/off switch and, when achievements are
 * on, an unlocked tally followed by two grouped lists of entries with progress bars.
 * AchievementsSettings holds the selection state: list rows report taps upward through a callback,
 * and the page resolves the tapped id back into an entry to open AchievementDetailDialog. The
 * dialog plays one short 0-to-1 animation that drives the particle burst, the badge scale-in and
 * the progress fill. achievementTitle and achievementDescription turn each AchievementId into its
 * localized strings for both the rows and the dialog.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.achievement_century_club
import com.torririo.seriesorganizer.desktop.resources.achievement_century_club_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_comfort_watch
import com.torririo.seriesorganizer.desktop.resources.achievement_comfort_watch_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_deja_view
import com.torririo.seriesorganizer.desktop.resources.achievement_deja_view_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_disabled
import com.torririo.seriesorganizer.desktop.resources.achievement_earned
import com.torririo.seriesorganizer.desktop.resources.achievement_enabled
import com.torririo.seriesorganizer.desktop.resources.achievement_enabled_summary
import com.torririo.seriesorganizer.desktop.resources.achievement_episode_explorer
import com.torririo.seriesorganizer.desktop.resources.achievement_episode_explorer_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_first_episode
import com.torririo.seriesorganizer.desktop.resources.achievement_first_episode_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_first_feature
import com.torririo.seriesorganizer.desktop.resources.achievement_first_feature_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_getting_into_it
import com.torririo.seriesorganizer.desktop.resources.achievement_getting_into_it_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_group_movies
import com.torririo.seriesorganizer.desktop.resources.achievement_group_tv
import com.torririo.seriesorganizer.desktop.resources.achievement_movie_buff
import com.torririo.seriesorganizer.desktop.resources.achievement_movie_buff_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_progress
import com.torririo.seriesorganizer.desktop.resources.achievement_series_veteran
import com.torririo.seriesorganizer.desktop.resources.achievement_series_veteran_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_surely_you_know_the_lines
import com.torririo.seriesorganizer.desktop.resources.achievement_surely_you_know_the_lines_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_the_long_haul
import com.torririo.seriesorganizer.desktop.resources.achievement_the_long_haul_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_thousand_episode_club
import com.torririo.seriesorganizer.desktop.resources.achievement_thousand_episode_club_detail
import com.torririo.seriesorganizer.desktop.resources.achievement_title
import com.torririo.seriesorganizer.desktop.resources.achievement_unlocked_count
import com.torririo.seriesorganizer.domain.achievements.AchievementDashboardEntry
import com.torririo.seriesorganizer.domain.achievements.AchievementId
import com.torririo.seriesorganizer.domain.achievements.AchievementMetric
import org.jetbrains.compose.resources.stringResource

/**
 * The enabled flag and the entries come from the caller, and the switch only reports changes
 * through onEnabledChange, so it moves only once the caller passes a new enabled value back in.
 */
@Composable
fun AchievementsSettings(
    entries: List<AchievementDashboardEntry>,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // Keeps the id rather than the entry, so the dialog shows the latest progress from entries
    // after each recomposition; null means no dialog.
    var selectedAchievement by remember { mutableStateOf<AchievementId?>(null) }
    // Resolved on every recomposition; if the selected id is absent from entries, this is null and
    // no dialog opens even though the selection stays set.
    val selectedEntry = entries.firstOrNull { it.progress.id == selectedAchievement }
    // The dialog is hidden while achievements are disabled, but selectedAchievement is not cleared
    // here, so turning them back on shows the same dialog again.
    if (enabled && selectedEntry != null) {
        // Dismissing by the button or by tapping outside resets the selection to null, which
        // removes the dialog on the next recomposition.
        AchievementDetailDialog(selectedEntry) { selectedAchievement = null }
    }

    SettingsHeader(
        title = stringResource(Res.string.achievement_title),
        onBack = onBack,
    )
    Spacer(modifier = Modifier.height(24.dp))
    SettingsGroup(null) {
        SwitchRow(
            title = stringResource(Res.string.achievement_enabled),
            summary = stringResource(Res.string.achievement_enabled_summary),
            checked = enabled,
            onCheckedChange = onEnabledChange,
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    // When disabled, the tally and both groups are replaced by a single notice, so no rows can be
    // tapped and no new selection can be made.
    if (!enabled) {
        Text(
            text = stringResource(Res.string.achievement_disabled),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    } else {
        // The numerator counts earned entries in the given list, while the denominator is the size
        // of the whole AchievementId enum, which the exhaustive when mappings below fix at twelve;
        // with 3 earned entries the text receives "3" and "12" whatever the list length.
        val unlocked = entries.count { it.isEarned }
        Text(
            text = stringResource(
                Res.string.achievement_unlocked_count,
                unlocked.toString(),
                AchievementId.entries.size.toString(),
            ),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Both groups keep the order of entries; an entry goes to the TV group only for the two
        // episode metrics.
        val tvEntries = entries.filter {
            it.progress.id.metric == AchievementMetric.EPISODES_IN_ONE_SHOW ||
                it.progress.id.metric == AchievementMetric.DISTINCT_EPISODES
        }
        // Everything not in the TV group, including any other metric, lands in the movies group,
        // so each entry appears in exactly one group.
        val movieEntries = entries.filterNot { it in tvEntries }
        // Both groups feed taps into the same selection state, so only one dialog can be open at a
        // time.
        AchievementSettingsGroup(stringResource(Res.string.achievement_group_tv), tvEntries) {
            selectedAchievement = it
        }
        Spacer(modifier = Modifier.height(24.dp))
        AchievementSettingsGroup(stringResource(Res.string.achievement_group_movies), movieEntries) {
            selectedAchievement = it
        }
    }
}

@Composable
private fun AchievementSettingsGroup(
    title: String,
    entries: List<AchievementDashboardEntry>,
    onEntryClick: (AchievementId) -> Unit,
) {
    // Each row is a clickable column; clickable comes before padding, so the whole padded area,
    // not just the text, responds to taps.
    SettingsGroup(title = title) {
        entries.forEachIndexed { index, entry ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEntryClick(entry.progress.id) }
                    .padding(horizontal = 18.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the title the remaining width, so the earned label stays
                    // pinned to the right end of the row.
                    Text(
                        text = achievementTitle(entry.progress.id),
                        modifier = Modifier.weight(1f),
                        color = if (entry.isEarned) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        style = MaterialTheme.typography.titleMedium,
                    )
                    if (entry.isEarned) {
                        Text(
                            stringResource(Res.string.achievement_earned),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
                Text(
                    text = achievementDescription(entry.progress.id),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Earned rows show no bar or counter, only the earned label in the title row.
                if (!entry.isEarned) {
                    // The lambda form is read when the bar draws; clamping current to target caps
                    // the fill at 1, so current 150 of target 100 draws a full bar rather than
                    // overflowing.
                    LinearProgressIndicator(
                        progress = {
                            entry.progress.current.coerceAtMost(entry.progress.target)
                                .toFloat() / entry.progress.target
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Uses the same clamp as the bar, so the counter never reads past the target:
                    // 150 of 100 shows as "100" and "100".
                    Text(
                        text = stringResource(
                            Res.string.achievement_progress,
                            entry.progress.current.coerceAtMost(entry.progress.target).toString(),
                            entry.progress.target.toString(),
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Dividers go only between rows, so a group of n entries gets n - 1 dividers and an
            // empty group draws none.
            if (index != entries.lastIndex) SettingsDivider()
        }
    }
}

/**
 * Shows one achievement with a badge; earned entries get a particle burst and a scale-in, unearned
 * ones an animated progress fill.
 */
@Composable
private fun AchievementDetailDialog(
    entry: AchievementDashboardEntry,
    onDismiss: () -> Unit,
) {
    val id = entry.progress.id
    val isEarned = entry.isEarned
    // Keyed on id and earned status, so choosing another achievement, or an entry becoming earned
    // while open, creates a fresh Animatable starting at 0 and replays the effect.
    val animation = remember(id, isEarned) { Animatable(0f) }
    // Keyed on the Animatable instance, so the 380 ms tween from 0 to 1 runs once per new
    // animation rather than on every recomposition.
    LaunchedEffect(animation) {
        animation.animateTo(1f, animationSpec = tween(durationMillis = 380))
    }
    // Read here because the Canvas draw block is not composable and cannot read MaterialTheme
    // itself; the same color also tints the earned label in the text slot.
    val particleColor = MaterialTheme.colorScheme.primary
    // The icon box clears its semantics, so screen readers skip the star and particles and
    // announce only the title and text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("OK") }
        },
        icon = {
            Box(
                modifier = Modifier.size(104.dp).clearAndSetSemantics { },
                contentAlignment = Alignment.Center,
            ) {
                // Unearned achievements draw only the plain badge, with no particles.
                if (isEarned) {
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Reading animation.value inside the draw block redraws the canvas each
                        // frame without recomposing the dialog.
                        val progress = animation.value
                        // Particles fade out as the animation advances: fully opaque at 0,
                        // invisible at 1.
                        val particleAlpha = (1f - progress).coerceIn(0f, 1f)
                        val particleSize = 3.dp.toPx()
                        val center = Offset(size.width / 2f, size.height / 2f)
                        // Particles drift outward from 70% to 100% of 43 dp, about 30 dp at the
                        // start to 43 dp at the end; with a 3 dp radius they stay inside the 104
                        // dp box, whose half-width is 52 dp.
                        val distance = 43.dp.toPx() * (0.7f + 0.3f * progress)
                        // Four particles, one on each side of the center: left, right, above and
                        // below.
                        listOf(
                            Offset(center.x - distance, center.y),
                            Offset(center.x + distance, center.y),
                            Offset(center.x, center.y - distance),
                            Offset(center.x, center.y + distance),
                        ).forEach { offset ->
                            drawCircle(
                                color = particleColor.copy(alpha = particleAlpha),
                                radius = particleSize,
                                center = offset,
                            )
                        }
                    }
                }
                Surface(
                    modifier = Modifier
                        .size(68.dp)
                        .graphicsLayer {
                            // Earned badges grow from 82% to full size during the first 40% of the
                            // animation progress, then stay at 1; at progress 0.2 the scale is
                            // 0.82 + 0.18 × 0.5 = 0.91.
                            val scale = if (isEarned) {
                                0.82f + 0.18f * (animation.value * 2.5f).coerceAtMost(1f)
                            } else {
                                1f
                            }
                            // Scaling in graphicsLayer changes only drawing, so the 68 dp badge
                            // keeps its layout size and the dialog does not jump.
                            scaleX = scale
                            scaleY = scale
                        },
                    shape = CircleShape,
                    color = if (isEarned) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    },
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text = "★",
                            color = if (isEarned) {
                                MaterialTheme.colorScheme.onPrimaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            style = MaterialTheme.typography.headlineLarge,
                        )
                    }
                }
            }
        },
        title = {
            Text(achievementTitle(entry.progress.id))
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(achievementDescription(entry.progress.id))
                if (isEarned) {
                    Text(
                        text = stringResource(Res.string.achievement_earned),
                        color = particleColor,
                        style = MaterialTheme.typography.labelLarge,
                    )
                } else {
                    // The fill grows from 0 to the real fraction as the animation runs; with
                    // current 30 of target 100 at animation 0.5 it shows 0.15, reaching 0.3 at the
                    // end.
                    LinearProgressIndicator(
                        progress = {
                            (entry.progress.current.coerceAtMost(entry.progress.target).toFloat() /
                                entry.progress.target) * animation.value
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Unlike the bar, the counter text is not animated and shows the final clamped
                    // values at once.
                    Text(
                        text = stringResource(
                            Res.string.achievement_progress,
                            entry.progress.current.coerceAtMost(entry.progress.target).toString(),
                            entry.progress.target.toString(),
                        ),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        },
    )
}

/**
 * Maps every achievement id to its localized title; the when has no else branch, so adding an
 * AchievementId constant fails to compile until it is mapped here and in achievementDescription.
 */
@Composable
fun achievementTitle(id: AchievementId): String = when (id) {
    AchievementId.FIRST_EPISODE -> stringResource(Res.string.achievement_first_episode)
    AchievementId.GETTING_INTO_IT -> stringResource(Res.string.achievement_getting_into_it)
    AchievementId.THE_LONG_HAUL -> stringResource(Res.string.achievement_the_long_haul)
    AchievementId.EPISODE_EXPLORER -> stringResource(Res.string.achievement_episode_explorer)
    AchievementId.SERIES_VETERAN -> stringResource(Res.string.achievement_series_veteran)
    AchievementId.THOUSAND_EPISODE_CLUB -> stringResource(Res.string.achievement_thousand_episode_club)
    AchievementId.FIRST_FEATURE -> stringResource(Res.string.achievement_first_feature)
    AchievementId.MOVIE_BUFF -> stringResource(Res.string.achievement_movie_buff)
    AchievementId.CENTURY_CLUB -> stringResource(Res.string.achievement_century_club)
    AchievementId.DEJA_VIEW -> stringResource(Res.string.achievement_deja_view)
    AchievementId.COMFORT_WATCH -> stringResource(Res.string.achievement_comfort_watch)
    AchievementId.SURELY_YOU_KNOW_THE_LINES ->
        stringResource(Res.string.achievement_surely_you_know_the_lines)
}

/**
 * Counterpart of achievementTitle returning the longer detail text, used both under each row title
 * and in the dialog body.
 */
@Composable
private fun achievementDescription(id: AchievementId): String = when (id) {
    AchievementId.FIRST_EPISODE -> stringResource(Res.string.achievement_first_episode_detail)
    AchievementId.GETTING_INTO_IT -> stringResource(Res.string.achievement_getting_into_it_detail)
    AchievementId.THE_LONG_HAUL -> stringResource(Res.string.achievement_the_long_haul_detail)
    AchievementId.EPISODE_EXPLORER -> stringResource(Res.string.achievement_episode_explorer_detail)
    AchievementId.SERIES_VETERAN -> stringResource(Res.string.achievement_series_veteran_detail)
    AchievementId.THOUSAND_EPISODE_CLUB ->
        stringResource(Res.string.achievement_thousand_episode_club_detail)
    AchievementId.FIRST_FEATURE -> stringResource(Res.string.achievement_first_feature_detail)
    AchievementId.MOVIE_BUFF -> stringResource(Res.string.achievement_movie_buff_detail)
    AchievementId.CENTURY_CLUB -> stringResource(Res.string.achievement_century_club_detail)
    AchievementId.DEJA_VIEW -> stringResource(Res.string.achievement_deja_view_detail)
    AchievementId.COMFORT_WATCH -> stringResource(Res.string.achievement_comfort_watch_detail)
    AchievementId.SURELY_YOU_KNOW_THE_LINES ->
        stringResource(Res.string.achievement_surely_you_know_the_lines_detail)
}
