/*
 * Draws a muted box that fills whatever size the parent's poster slot gives it, with a 32 dp film
 * icon in the centre.
 */
package com.torririo.seriesorganizer.desktop.poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MovieCreation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fills the poster slot while no image is shown: a muted surface with a film icon in the middle.
 */
@Composable
fun DesktopPosterPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        // With no content description, accessibility services treat the icon as decoration.
        Icon(
            imageVector = Icons.Outlined.MovieCreation,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
