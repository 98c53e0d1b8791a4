package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_card_choose
import com.torririo.seriesorganizer.desktop.resources.local_media_card_play
import com.torririo.seriesorganizer.desktop.resources.release_feed_card_saved
import com.torririo.seriesorganizer.desktop.resources.release_feed_card_unread
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_card_saved
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_card_unread
import com.torririo.seriesorganizer.domain.model.MediaType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

@Composable
private fun DesktopLibraryAuxiliaryActions(
    mediaType: MediaType,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
) {
    if (localFileCount > 0) {
        Icon(
            imageVector = DesktopActionIcons.startWatching,
            contentDescription = stringResource(
                if (localFileCount == 1) {
                    Res.string.local_media_card_play
                } else {
                    Res.string.local_media_card_choose
                },
            ),
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onOpenLocalFiles)
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
    // A null summary or zero saved matches hides the feed icon entirely; unread matches only
    // change its tint, wording and dot.
    if (rssMatchSummary != null && rssMatchSummary.savedCount > 0) {
        val hasUnreadMatches = rssMatchSummary.unreadCount > 0
        // The 28dp box keeps the click target the same size as the local-files icon while the feed
        // icon itself is 19dp.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onOpenRssMatches),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = DesktopActionIcons.releaseFeed,
                contentDescription = stringResource(
                    when (mediaType) {
                        MediaType.TV_SHOW -> if (hasUnreadMatches) {
                            Res.string.release_feed_card_unread
                        } else {
                            Res.string.release_feed_card_saved
                        }
                        MediaType.MOVIE -> if (hasUnreadMatches) {
                            Res.string.release_feed_movie_card_unread
                        } else {
                            Res.string.release_feed_movie_card_saved
                        }
                    },
                ),
                modifier = Modifier.size(19.dp),
                tint = if (hasUnreadMatches) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            )
            if (hasUnreadMatches) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(6.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                )
            }
        }
    }
}

private fun truncateLibraryEpisodeTitle(title: String): String {
    // Titles over 20 characters keep their first 20, lose any trailing spaces, and gain "...": a
    // 25-character title becomes at most 23 characters.
    return if (title.length <= 20) {
        title
    } else {
        "${title.take(20).trimEnd()}..."
    }
}

/**
 * Returns null instead of throwing when the text is not an ISO local date (yyyy-MM-dd), so callers
 * can simply hide the date.
 */
private fun formatLibraryShortDate(isoDate: String): String? {
    return runCatching {
        val locale = Locale.getDefault()
        LocalDate.parse(isoDate)
            .format(DateTimeFormatter.ofPattern("MMM d", locale))
            .replaceFirstChar { character ->
                if (character.isLowerCase()) {
                    character.titlecase(locale)
                } else {
                    character.toString()
                }
            }
    }.getOrNull()
}
