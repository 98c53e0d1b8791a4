/*
 * Renders one browser-watch inbox card and the small rows, labels and badges around it.
 * BrowserWatchInboxCardContent turns an optional library match into the card's arguments and
 * passes every callback through unchanged. The other composables each draw one piece: a
 * pill-shaped status badge, a label keyed on media status, link and episode choice rows, and a
 * title heading.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopStatusTone
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_inbox_mark_seen
import com.torririo.seriesorganizer.desktop.resources.browser_watch_inbox_record_rewatch
import com.torririo.seriesorganizer.desktop.resources.browser_watch_inbox_watched
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.tracking.MediaStatus
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The body of one inbox card: the shared card layout of [DesktopBrowserWatchInboxContent] for one
 * item, with actions hidden while it records.
 */
@Composable
internal fun BrowserWatchInboxCardContent(
    item: BrowserWatchInboxItem,
    match: DesktopWatchLibraryMatch?,
    watchedIds: Set<String>,
    isRecording: Boolean,
    onMarkSeen: (BrowserWatchInboxItem) -> Unit,
    onFindInDiscover: (BrowserWatchInboxItem) -> Unit,
    onReview: (BrowserWatchInboxItem) -> Unit,
    onRemove: (BrowserWatchInboxItem) -> Unit,
) {
    // With no match, the card gets no state, no episode names and needsReview false. With a match,
    // the state comes from browserWatchInboxState with both list arguments empty, and review is
    // needed only when browserWatchCanQuickRecord refuses the match. enabled is always true.
    BrowserWatchInboxCard(
        item = item,
        match = match?.let { browserWatchInboxState(item, it, emptyList(), emptyList()) },
        episodeNames = match?.episodeOptions.orEmpty().map(Episode::name),
        needsReview = match != null && !browserWatchCanQuickRecord(match),
        isRecording = isRecording,
        isWatched = item.id in watchedIds,
        enabled = true,
        onMarkSeen = onMarkSeen,
        onReview = onReview,
        onFindInDiscover = onFindInDiscover,
        onRemove = onRemove,
    )
}

/** Fixed badge texts of the inbox. */
internal enum class BrowserWatchInboxText(val text: StringResource) {
    /**
     * WATCHED is the only entry, so the badge can show just this one resource string.
     */
    WATCHED(Res.string.browser_watch_inbox_watched),
}

/**
 * Draws a pill-shaped label whose colours both come from the given tone.
 */
@Composable
internal fun BrowserWatchInboxToneBadge(text: BrowserWatchInboxText, tone: DesktopStatusTone) {
    // A 50 percent corner radius rounds both short ends fully, whatever the text width.
    Surface(
        shape = RoundedCornerShape(50),
        color = tone.containerColor,
        contentColor = tone.contentColor,
    ) {
        Text(
            stringResource(text.text),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** What recording would do for a title in this state. */
@Composable
internal fun browserWatchInboxStatusLabel(status: MediaStatus): String = stringResource(
    when (status) {
        // A title still in progress is offered the mark-seen label, and a completed one gets the
        // record-rewatch label.
        MediaStatus.IN_PROGRESS -> Res.string.browser_watch_inbox_mark_seen
        MediaStatus.COMPLETED -> Res.string.browser_watch_inbox_record_rewatch
    },
)

/** A library title to link to, as one full-width row. */
@Composable
internal fun LinkChoiceRow(item: TitleMetadata, onClick: () -> Unit) {
    // The click lambda is wrapped rather than passed on, so the row ignores any argument the item
    // content supplies.
    DesktopBrowserWatchLinkItemContent(item) { onClick() }
}

@Composable
internal fun EpisodeChoiceRow(episode: Episode, onClick: () -> Unit) {
    // The button and its text both fill the width, so the whole row is the click target.
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        // The text joins the season/episode reference and the name with a middle dot.
        Text(
            "${browserEpisodeReference(episode.seasonNumber, episode.episodeNumber)} · ${episode.name}",
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The title, then its media type and release year. */
@Composable
internal fun TitleLabel(item: TitleMetadata, mediaTypeLabel: String) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
        // take(4) keeps the year from a date such as "2019-05-03", giving "Movie · 2019". A null
        // date is dropped by listOfNotNull, leaving only the media type with no trailing
        // separator.
        Text(
            listOfNotNull(mediaTypeLabel, item.releaseDate?.take(4)).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
