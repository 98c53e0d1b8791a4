/*
 * Renders one library entry as a card, with a fixed-size poster on the left and a text column on
 * the right. Every string, icon and callback comes from the caller, so this code only decides what
 * is shown and where. Two flags control the layout: overviewBeforeSubtitle moves the subtitle
 * below the overview, and actionOnSubtitleRow moves the action button from the status row to the
 * subtitle row. Selection mode hides the auxiliary actions and the action button, and disables the
 * favorite star. Whenever the action button is drawn, actionIcon must be non-null, or
 * requireNotNull throws during composition.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_action_add_to_favorites
import com.torririo.seriesorganizer.desktop.resources.library_unknown_title
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import org.jetbrains.compose.resources.stringResource

// Lays out the body of a library card: the poster, title, overview, subtitle and status lines.
@Composable
fun DesktopLibraryCardFrame(
    metadata: TitleMetadata?,
    entry: LibraryEntry,
    isSelectionMode: Boolean,
    isFavorite: Boolean,
    localFileCount: Int,
    rssMatchSummary: RssLibraryMatchIndicator,
    actionText: String?,
    actionIcon: ImageVector?,
    textAlign: TextAlign,
    status: String,
    secondaryStatus: String?,
    posterModel: Any?,
    subtitle: String,
    overviewBeforeSubtitle: Boolean = false,
    actionOnSubtitleRow: Boolean = false,
    onOpenLocalFiles: () -> Unit,
    onOpenRssMatches: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: () -> Unit
) {
    // The card holds a single column with 12dp inner padding and 4dp gaps between its rows; the
    // poster and the text column sit side by side inside it.
    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Top alignment makes the first text line start level with the top edge of the poster,
            // not centred against the taller poster.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The frame is 90dp wide and uses a 2:3 aspect ratio, so it is 90 × 3 / 2 = 135dp
                // tall. The surface colour shows through while the poster is missing or still
                // loading.
                Surface(
                    modifier = Modifier
                        .width(90.dp)
                        .aspectRatio(2f / 3f),
                    shape = RoundedCornerShape(10.dp),
                    color = MaterialTheme.colorScheme.surfaceContainerHighest
                ) {
                    // The Box centres the image and provides the scope that pins the star button
                    // to the top-end corner.
                    Box(contentAlignment = Alignment.Center) {
                        // Crop fills the 2:3 frame completely and trims any overflow. The
                        // description is null, so screen readers skip the image.
                        DesktopMediaImage(
                            model = posterModel,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize()
                        )
                        // The star is drawn on every card in selection mode, even for
                        // non-favorites. Outside selection mode it appears only on favorites.
                        if (isSelectionMode || isFavorite) {
                            // The click lambda checks selection mode again, on top of enabled =
                            // false, so the toggle can only fire outside selection mode.
                            IconButton(
                                onClick = { if (!isSelectionMode) onToggleFavorite() },
                                enabled = !isSelectionMode,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .minimumInteractiveComponentSize()
                                    .size(52.dp)
                            ) {
                                // A 52% black circle fills the button area behind the star, so the
                                // star stays visible over light posters.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .background(
                                            color = Color.Black.copy(alpha = 0.52f),
                                            shape = CircleShape
                                        )
                                )
                                // The star is amber for favorites and white otherwise, which tells
                                // the two cases apart in selection mode. The content description
                                // uses the add-to-favorites string in both states.
                                Icon(
                                    imageVector = Icons.Filled.Star,
                                    contentDescription = stringResource(Res.string.library_action_add_to_favorites),
                                    tint = if (isFavorite) Color(0xFFF9A825) else Color.White,
                                    modifier = Modifier.size(34.dp)
                                )
                            }
                        }
                    }
                }

                // weight(1f) gives this column all the row width left after the 90dp poster and
                // the 12dp gap.
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(top = 4.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When metadata or its title is null, the unknown-title resource is
                        // formatted with entry.mediaId. The title is cut to one line with an
                        // ellipsis.
                        Text(
                            text = metadata?.title ?: stringResource(Res.string.library_unknown_title, entry.mediaId),
                            modifier = Modifier.weight(1f),
                            textAlign = textAlign,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Auxiliary actions for local files and RSS matches are hidden while
                        // selecting.
                        if (!isSelectionMode) {
                            DesktopLibraryAuxiliaryActions(
                                mediaType = entry.mediaType,
                                localFileCount = localFileCount,
                                onOpenLocalFiles = onOpenLocalFiles,
                                rssMatchSummary = rssMatchSummary,
                                onOpenRssMatches = onOpenRssMatches
                            )
                        }
                    }
                    // A blank overview counts as absent, so it takes no space and gets no 8dp
                    // padding.
                    val overview = metadata?.overview?.takeIf { it.isNotBlank() }
                    // In the default order, the subtitle comes straight after the title row and
                    // before the overview.
                    if (!overviewBeforeSubtitle && subtitle.isNotBlank()) {
                        DesktopLibrarySubtitle(subtitle, textAlign)
                    }
                    // The overview is limited to two lines with an ellipsis.
                    if (overview != null) {
                        Text(
                            text = overview,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            textAlign = textAlign,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // In the alternate order, the subtitle comes after the overview. A blank
                    // subtitle is skipped in both orders.
                    if (overviewBeforeSubtitle && subtitle.isNotBlank()) {
                        // All three conditions must hold to merge the action button into the
                        // subtitle row. Otherwise the code falls back to the plain subtitle below.
                        if (!isSelectionMode && actionOnSubtitleRow && actionText != null) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // In this combined row the subtitle is always centred, ignoring
                                // the caller's textAlign, to match the centred row arrangement.
                                Text(
                                    text = subtitle,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                // requireNotNull throws IllegalArgumentException when actionText
                                // is set but actionIcon is null. The 28dp minimum height keeps the
                                // button compact enough for a text row.
                                DesktopActionButton(
                                    text = actionText,
                                    icon = requireNotNull(actionIcon),
                                    onClick = onAction,
                                    modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
                                    true
                                )
                            }
                        } else {
                            // This covers selection mode, actionOnSubtitleRow being off, or a
                            // missing actionText. In each case only the subtitle is drawn, and it
                            // uses the caller's alignment.
                            DesktopLibrarySubtitle(subtitle, textAlign)
                        }
                    }
                    // In its default placement the action button sits only inside this row, so a
                    // blank status hides the button as well.
                    if (status.isNotBlank()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = status,
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium
                            )
                            // The !actionOnSubtitleRow check means the button is drawn at most
                            // once. When actionOnSubtitleRow is true but overviewBeforeSubtitle is
                            // false or the subtitle is blank, the subtitle row never shows the
                            // button, so it appears nowhere.
                            if (!isSelectionMode && actionText != null && !actionOnSubtitleRow) {
                                DesktopActionButton(
                                    text = actionText,
                                    icon = requireNotNull(actionIcon),
                                    onClick = onAction,
                                    modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
                                    true
                                )
                            }
                        }
                    }
                    // The secondary status is shown only when it is non-null and non-blank. Unlike
                    // the centred status row, it is start-aligned and spans the full width, with
                    // 2dp of top padding.
                    secondaryStatus?.takeIf { it.isNotBlank() }?.let { secondary ->
                        Text(
                            text = secondary,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}
