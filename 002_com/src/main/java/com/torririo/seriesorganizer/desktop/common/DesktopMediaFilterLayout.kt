/*
 * Lays out a media filter bar that adapts to the width it is given. A left column holds the media
 * type selector and any secondary filters, and an optional right column holds the action slots and
 * search. BoxWithConstraints supplies the width, which sets the spacing between the columns and
 * caps the left column's width. It also decides whether an expanded search moves to its own
 * centered row beneath the others. The right column is built only when at least one action or
 * search slot is passed.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.domain.model.MediaType

@Composable
fun DesktopMediaFilterLayout(
    mediaType: MediaType?,
    onMediaTypeChange: (MediaType?) -> Unit,
    searchExpanded: Boolean = false,
    anchorActionsToEnd: Boolean = false,
    secondaryFilters: (@Composable () -> Unit)? = null,
    leadingActions: (@Composable () -> Unit)? = null,
    trailingActions: (@Composable () -> Unit)? = null,
    secondaryActions: (@Composable () -> Unit)? = null,
    search: (@Composable () -> Unit)? = null
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val availableWidth = maxWidth
        // An expanded search narrower than 820 dp leaves the action row and is drawn once, in the
        // bottom row; at 820 dp or wider it stays between the leading and trailing actions.
        val separateSearchRow = searchExpanded && availableWidth < 820.dp
        val hasRightGroup = leadingActions != null ||
            trailingActions != null ||
            secondaryActions != null ||
            search != null
        // Gap between the two columns; for example, 700 dp of width gives 48 dp and 600 dp gives
        // 24 dp.
        val rowSpacing = if (availableWidth < 680.dp) 24.dp else 48.dp

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = if (anchorActionsToEnd && hasRightGroup) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                },
                horizontalArrangement = Arrangement.spacedBy(rowSpacing),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = if (anchorActionsToEnd && hasRightGroup) {
                        Modifier.weight(1f)
                    } else {
                        // The left column takes its widest child's width but leaves room for the
                        // right group; at 700 dp the cap is 700 - 144 - 48 = 508 dp.
                        Modifier
                            .width(IntrinsicSize.Max)
                            .widthIn(
                                max = if (hasRightGroup) {
                                    availableWidth - 144.dp - rowSpacing
                                } else {
                                    availableWidth
                                }
                            )
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DesktopMediaTypeSelector(
                        mediaType = mediaType,
                        onMediaTypeChange = onMediaTypeChange
                    )
                    secondaryFilters?.invoke()
                }

                if (hasRightGroup) {
                    Column(
                        modifier = Modifier.width(IntrinsicSize.Max),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.heightIn(min = 48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            leadingActions?.invoke()
                            if (!separateSearchRow) {
                                search?.invoke()
                            }
                            trailingActions?.invoke()
                        }
                        if (secondaryActions != null) {
                            Box(
                                modifier = Modifier.heightIn(min = 48.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                secondaryActions()
                            }
                        }
                    }
                }
            }

            // Search is drawn here only when it was left out of the action row above, so it never
            // appears twice.
            if (separateSearchRow) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    search?.invoke()
                }
            }
        }
    }
}
