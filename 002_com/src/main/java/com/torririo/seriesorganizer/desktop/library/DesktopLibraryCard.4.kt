package com.torririo.seriesorganizer.desktop.library

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.MovieCreation
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.desktopPosterImageModel
import com.torririo.seriesorganizer.desktop.details.desktopLibraryPosterUrl
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_unknown_title
import com.torririo.seriesorganizer.desktop.resources.state_matched
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import org.jetbrains.compose.resources.stringResource

@Composable
private fun DesktopLibrarySubtitle(
    text: String,
    textAlign: TextAlign,
) {
    // Same style as the inline subtitle in the wide card's subtitle row: one line, ellipsized, in
    // the variant color.
    Text(
        text = text,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
        textAlign = textAlign,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium,
    )
}

// Grid mode shows a poster card; any other mode shows a wide clickable card.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DesktopLibraryCardFrame(
    viewMode: DesktopLibraryViewMode,
    gridStatus: String? = null,
    gridWaitingStatus: String? = null,
    gridNextEpisodeText: String? = null,
    gridNextAirDateText: String? = null,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    textAlignment: TextAlignmentPreference,
    subtitle: String,
    overviewBeforeSubtitle: Boolean,
    actionOnSubtitleRow: Boolean = false,
    status: String?,
    secondaryStatus: String?,
    nextAir: String?,
    isFavorite: Boolean,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    actionText: String?,
    actionIcon: ImageVector?,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: () -> Unit,
) {
    if (viewMode == DesktopLibraryViewMode.GRID) {
        // With no metadata, the title falls back to a localized placeholder that includes the
        // media ID.
        val title = metadata?.title ?: stringResource(Res.string.library_unknown_title, entry.mediaId)
        // Only the local poster URI is passed here. The remote URL fallback that the wide card
        // computes from posterPath is not applied in this branch.
        val posterLocation =
            posterStorage.localPosterUri(
                mediaType = entry.mediaType,
                mediaId = entry.mediaId,
                posterPath = metadata?.posterPath,
            )
        // The grid card shows nextAir as its secondary line only when there is no action and no
        // next-episode or next-air-date text, so air information never appears twice on one
        // poster.
        DesktopLibraryPosterCard(
            title = title,
            posterLocation = posterLocation,
            status = gridStatus ?: status,
            secondaryStatus = if (actionText == null && gridNextEpisodeText == null && gridNextAirDateText == null) nextAir else null,
            waitingStatus = gridWaitingStatus,
            nextEpisodeText = gridNextEpisodeText,
            nextAirDateText = gridNextAirDateText,
            textAlignment = textAlignment,
            actionText = actionText,
            actionIcon = actionIcon,
            onAction = onAction,
            onOpen = onOpen,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            onToggleSelection = onToggleSelection,
            isFavorite = isFavorite,
            onToggleFavorite = onToggleFavorite,
            trailingText = {
                DesktopLibraryCardTrailingText(
                    entry = entry,
                    localFileCount = localFileCount,
                    onOpenLocalFiles = onOpenLocalFiles,
                    rssMatchSummary = rssMatchSummary,
                    onOpenRssMatches = onOpenRssMatches,
                )
            },
        )
        // This return keeps the wide card below from also being emitted for grid mode.
        return
    }

    // Every alignment preference other than LEFT renders centered.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    val localPosterUri =
        posterStorage.localPosterUri(
            mediaType = entry.mediaType,
            mediaId = entry.mediaId,
            posterPath = metadata?.posterPath,
        )
    // A locally stored poster wins, and the remote URL built from posterPath is used only when no
    // local copy exists.
    val posterLocation = localPosterUri ?: desktopLibraryPosterUrl(metadata?.posterPath)
    val posterModel = desktopPosterImageModel(posterLocation)
    val cardColors =
        CardDefaults.cardColors(
            containerColor =
                if (isSelected) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceContainer
                },
        )
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    Card(
        modifier =
            Modifier
                .widthIn(min = 600.dp, max = 640.dp)
                .fillMaxWidth()
                .combinedClickable(
                    onClick = if (isSelectionMode) onToggleSelection else onOpen,
                    onLongClick = onToggleSelection,
                ),
        colors = cardColors,
        elevation = cardElevation,
    ) {
        // A whitespace-only subtitle is collapsed to empty, so a single isNotEmpty check below
        // hides it.
        val normalizedSubtitle = subtitle.takeIf { it.isNotBlank() }.orEmpty()
        DesktopPosterImage(
            model = posterModel,
            placeholderIcon = Icons.Outlined.MovieCreation,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(MaterialTheme.shapes.small),
            badge = {
                Row {
                    // The check icon marks that selection mode is active and sits before the
                    // favorite toggle.
                    if (isSelectionMode) {
                        Icon(imageVector = Icons.Outlined.Check, contentDescription = null)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // A transparent container with white content keeps the toggle readable over
                    // the poster image it is drawn on.
                    IconButton(
                        onClick = onToggleFavorite,
                        modifier = Modifier.size(48.dp),
                        colors =
                            IconButtonDefaults.iconButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = Color.White,
                            ),
                    ) {
                        // Crossfade animates the swap between the filled and outlined heart when
                        // the favorite state changes.
                        Crossfade(targetState = isFavorite) { favorite ->
                            Icon(
                                imageVector = if (favorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                contentDescription = null,
                                tint = if (favorite) MaterialTheme.colorScheme.error else LocalContentColor.current,
                            )
                        }
                    }
                }
            },
        )
        Column(modifier = Modifier.padding(16.dp)) {
            // Overview-first layout: the overview comes before the subtitle, and the subtitle is
            // drawn without an action button beside it.
            if (overviewBeforeSubtitle) {
                metadata?.overview?.takeIf { value -> value.isNotBlank() }?.let { overview ->
                    DesktopLibraryOverview(
                        overview = overview,
                        textAlign = textAlign,
                    )
                }
                if (normalizedSubtitle.isNotEmpty()) {
                    DesktopLibrarySubtitle(
                        text = normalizedSubtitle,
                        textAlign = textAlign,
                    )
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (normalizedSubtitle.isNotEmpty()) {
                        Text(
                            text = normalizedSubtitle,
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                            textAlign = textAlign,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        // With no subtitle, the weighted spacer still pushes the action button to
                        // the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // In this layout the action button goes either on the subtitle row or below
                    // the status row (see the check after the status row), never both.
                    if (actionText != null && actionOnSubtitleRow) {
                        SampleLibraryActionButton(
                            actionLabel = actionText,
                            actionIcon = actionIcon,
                            onAction = onAction,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-blank status takes priority. The "matched" badge appears only when there
                // is no status and the entry is a confirmed match.
                if (!status.isNullOrBlank()) {
                    DesktopLibraryStatusBadge(
                        status = status,
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    )
                } else if (entry.isConfirmedMatch) {
                    DesktopLibraryTextBadge(
                        text = stringResource(Res.string.state_matched),
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        horizontalPadding = 8.dp,
                    )
                }
                // The 8 dp gap is always emitted, even when neither badge is shown.
                Box(modifier = Modifier.width(8.dp))
                if (!secondaryStatus.isNullOrBlank()) {
                    DesktopLibraryTextBadge(
                        text = secondaryStatus,
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        horizontalPadding = 12.dp,
                    )
                }
                // The weighted spacer pushes the trailing text to the far end of the status row.
                Spacer(modifier = Modifier.weight(1f))
                DesktopLibraryCardTrailingText(
                    entry = entry,
                    localFileCount = localFileCount,
                    onOpenLocalFiles = onOpenLocalFiles,
                    rssMatchSummary = rssMatchSummary,
                    onOpenRssMatches = onOpenRssMatches,
                )
            }
            if (actionText != null && !actionOnSubtitleRow) {
                SampleLibraryActionButton(
                    actionLabel = actionText,
                    actionIcon = actionIcon,
                    onAction = onAction,
                )
            }
            // When the overview is not shown above the subtitle, it goes last. A null or blank
            // overview is shown in neither position.
            if (!overviewBeforeSubtitle) {
                metadata?.overview?.takeIf { overview -> overview.isNotBlank() }?.let { overview ->
                    DesktopLibraryOverview(
                        overview = overview,
                        textAlign = textAlign,
                    )
                }
            }
        }
    }
}

@Composable
private fun SampleLibraryActionButton(
    actionLabel: String,
    actionIcon: ImageVector?,
    onAction: () -> Unit,
) {
    // The button spans the full card width and sits 8 dp below the content above it.
    Button(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        onClick = onAction,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
    ) {
        // The icon is optional. The 8 dp spacer is added only with it, so a text-only button has
        // no leading gap.
        actionIcon?.let { icon ->
            Icon(
                imageVector = icon,
                contentDescription = actionLabel,
            )
            Box(modifier = Modifier.width(8.dp))
        }
        Text(actionLabel)
    }
}
