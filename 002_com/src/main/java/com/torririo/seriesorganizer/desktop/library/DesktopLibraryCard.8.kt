package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torririo.seriesorganizer.desktop.poster.DesktopPosterPlaceholder
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_add_favorite
import com.torririo.seriesorganizer.desktop.resources.library_remove_favorite
import org.jetbrains.compose.resources.stringResource

// Poster image over a placeholder, with a favorite toggle badge in the top-end
// corner that is hidden while in selection mode.
@Composable
private fun PosterWithFavoriteBadge(
    posterModel: Any?,
    isSelectionMode: Boolean,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Box draws later children on top, so the placeholder must come first. It stays visible
        // while the image loads, and also when posterModel is null.
        DesktopPosterPlaceholder()
        if (posterModel != null) {
            AsyncImage(
                model = posterModel,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // In selection mode the badge is not composed, so favorites cannot be toggled.
        if (!isSelectionMode) {
            // The label names the action a tap will perform, not the current state, so it reads
            // "remove" when already a favorite.
            val favoriteLabel = stringResource(
                if (isFavorite) Res.string.library_remove_favorite else Res.string.library_add_favorite,
            )
            // The 26dp clickable box wraps a 22dp circle, so the tap area reaches 2dp past the
            // visible badge on each side. The 3dp padding keeps it off the poster edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp)
                    .size(26.dp)
                    .clickable(role = Role.Button, onClick = onToggleFavorite)
                    .semantics { contentDescription = favoriteLabel },
                contentAlignment = Alignment.Center,
            ) {
                // The translucent black circle keeps the heart legible over light or busy posters.
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .background(Color.Black.copy(alpha = 0.55f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = if (isFavorite) "♥" else "♡",
                        color = if (isFavorite) MaterialTheme.colorScheme.primary else Color.White,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
