/*
 * Draws a row of icon toggle buttons, one per library view mode, for switching between grid and
 * detailed layouts. It holds no state: the selected mode comes in as a parameter and clicks go out
 * through onChange. The caller must store the chosen mode and pass it back for the selection to
 * move.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_view_detailed
import com.torririo.seriesorganizer.desktop.resources.library_view_grid

import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopLibraryViewToggle(
    mode: DesktopLibraryViewMode,
    onChange: (DesktopLibraryViewMode) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Entries appear in declaration order, and every entry other than GRID gets the detailed
        // label and list icon.
        DesktopLibraryViewMode.entries.forEach { option ->
            val label = stringResource(
                if (option == DesktopLibraryViewMode.GRID) {
                    Res.string.library_view_grid
                } else {
                    Res.string.library_view_detailed
                },
            )
            DesktopLibraryTooltip(text = label) {
                // Checked comes only from mode, and clicking an already checked button still calls
                // onChange with that same option.
                FilledIconToggleButton(
                    checked = mode == option,
                    onCheckedChange = { onChange(option) },
                    modifier = Modifier.size(36.dp),
                ) {
                    // The icon reuses the tooltip label as its accessibility text.
                    Icon(
                        imageVector = if (option == DesktopLibraryViewMode.GRID) {
                            DesktopActionIcons.gridView
                        } else {
                            DesktopActionIcons.listView
                        },
                        contentDescription = label,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }
    }
}
