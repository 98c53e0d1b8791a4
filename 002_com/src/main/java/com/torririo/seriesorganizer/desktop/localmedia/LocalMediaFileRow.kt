package com.torririo.seriesorganizer.desktop.localmedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.library.DesktopLibraryTooltip
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_ambiguous
import com.torririo.seriesorganizer.desktop.resources.local_media_episode
import com.torririo.seriesorganizer.desktop.resources.local_media_mark_seen
import com.torririo.seriesorganizer.desktop.resources.local_media_open
import com.torririo.seriesorganizer.desktop.resources.local_media_unmatched
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.model.MediaType

import java.nio.file.Path

import org.jetbrains.compose.resources.stringResource

/**
 * Renders one local file with its unread dot, match summary, path and actions. Both callbacks
 * receive this row's file.
 */
@Composable
fun ColumnScope.LocalMediaFileRow(
    file: DesktopLocalMediaFile,
    unreadPaths: Set<Path>,
    watchByPath: Map<Path, LocalMediaWatchInfo>,
    onOpenFile: (DesktopLocalMediaFile) -> Unit,
    onMarkSeen: (DesktopLocalMediaFile) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text column take the remaining width, so long names shrink before the
        // buttons on the right are pushed out.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Dot marking files not yet seen
                if (file.path in unreadPaths) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                color = MaterialTheme.colorScheme.primary,
                                shape = CircleShape,
                            ),
                    )
                }
                // Shows only the last path element on one line, ellipsized. The full path appears
                // on its own line below.
                Text(
                    text = file.path.fileName.toString(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Builds the second line from the match kind. For a confirmed TV match the title and
            // episode text are joined with " · ". For any other media type the null episode part
            // is dropped by listOfNotNull, leaving just the title.
            val matchLabel = when (val match = file.match) {
                is LocalMediaMatch.Confirmed ->
                    listOfNotNull(
                        match.title.title,
                        if (match.title.mediaType == MediaType.TV_SHOW) {
                            // A missing season or episode number is shown as 00. Numbers are
                            // zero-padded to two digits, so season 3, episode 7 becomes "03" and
                            // "07".
                            stringResource(
                                Res.string.local_media_episode,
                                "%02d".format(match.title.seasonNumber ?: 0),
                                "%02d".format(match.title.episodeNumber ?: 0),
                            )
                        } else {
                            null
                        },
                    ).joinToString(" · ")
                is LocalMediaMatch.Ambiguous ->
                    stringResource(
                        Res.string.local_media_ambiguous,
                        match.titles.joinToString(", ") { it.title },
                    )
                LocalMediaMatch.Unmatched -> stringResource(Res.string.local_media_unmatched)
            }
            Text(
                text = matchLabel,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = file.path.toString(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            // The same label serves as tooltip and icon content description, so both always read
            // alike.
            val playLabel = stringResource(Res.string.local_media_open)
            DesktopLibraryTooltip(text = playLabel) {
                IconButton(
                    onClick = { onOpenFile(file) },
                    modifier = Modifier.size(40.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = playLabel,
                    )
                }
            }
            // The mark-seen button appears only when the watch status is UNWATCHED. A file with no
            // entry in watchByPath gets a null status, so it shows no button.
            val canMarkSeen = watchByPath[file.path]?.status == LocalMediaWatchStatus.UNWATCHED
            if (canMarkSeen) {
                val markSeenLabel = stringResource(Res.string.local_media_mark_seen)
                DesktopLibraryTooltip(text = markSeenLabel) {
                    IconButton(
                        onClick = { onMarkSeen(file) },
                        modifier = Modifier.size(40.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = markSeenLabel,
                        )
                    }
                }
            }
        }
    }
}
