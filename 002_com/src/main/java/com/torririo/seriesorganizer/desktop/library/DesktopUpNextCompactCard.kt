/*
 * Renders a compact, clickable up-next card that stacks a title, a supporting line, an optional
 * date, an optional episode progress bar and an action button in one centered column. Clicking the
 * card calls onOpen, and the button calls onAction. The caller's alignment preference sets the
 * text alignment of all three text lines at once. DesktopUpNextProgressBar draws the thin bar and
 * takes a TvShowEpisodeProgress that the card passes to it only after checking it.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress

@Composable
internal fun DesktopUpNextCompactCard(
    title: String,
    supportingText: String,
    dateText: String?,
    progress: TvShowEpisodeProgress?,
    textAlignment: TextAlignmentPreference,
    actionText: String,
    actionIcon: ImageVector,
    onOpen: () -> Unit,
    onAction: () -> Unit,
) {
    // Only LEFT maps to Start; every other preference value centers the text.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tooltip repeats the full title because the text below is cut to two lines with
            // an ellipsis.
            DesktopLibraryTooltip(text = title) {
                // The minimum height of 36.dp makes a short title still take up that much space,
                // so cards with short and long titles keep a similar height.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 36.dp),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = textAlign,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            DesktopLibraryTooltip(text = supportingText) {
                Text(
                    text = supportingText,
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 32.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = textAlign,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A null date leaves out the whole row rather than showing an empty line, so cards
            // without a date are shorter by one row.
            if (dateText != null) {
                Text(
                    text = dateText,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = textAlign,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The bar appears only when progress is non-null and totalEpisodes is above zero, so a
            // show with no counted episodes gets no bar.
            progress?.takeIf { it.totalEpisodes > 0 }?.let {
                DesktopUpNextProgressBar(
                    progress = it,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                )
            }
            DesktopActionButton(
                text = actionText,
                icon = actionIcon,
                onClick = onAction,
                modifier = Modifier.defaultMinSize(minWidth = 0.dp).height(28.dp),
                true,
                true,
            )
        }
    }
}

/**
 * Draws a 3.dp linear bar in a muted primary color on a faint track; callers add their own width
 * and padding through modifier.
 */
@Composable
internal fun DesktopUpNextProgressBar(
    progress: TvShowEpisodeProgress,
    modifier: Modifier = Modifier,
) {
    LinearProgressIndicator(
        progress = { progress.percentage / 100f },
        modifier = modifier.height(3.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.55f),
        trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
    )
}
