/*
 * Shows and edits one profile's release feed settings. On entry, and whenever the profile id
 * changes, every field is reset and then loaded from the repository, and the recent list is built
 * from both repositories. Edits stay in per-field states until Save. Save checks the addresses and
 * the interval, then hands all field states, the loaded snapshot and the message state to
 * saveReleaseFeedSettings in a coroutine. The message state drives the one status line under the
 * button. The site news switch bypasses Save and reports only through its callback's Boolean
 * result.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.profile.NavigationRow
import com.torririo.seriesorganizer.desktop.profile.SettingsDivider
import com.torririo.seriesorganizer.desktop.profile.SettingsGroup
import com.torririo.seriesorganizer.desktop.profile.SettingsHeader
import com.torririo.seriesorganizer.desktop.profile.SwitchRow
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_save
import com.torririo.seriesorganizer.desktop.resources.local_media_save_failed
import com.torririo.seriesorganizer.desktop.resources.local_media_show_sidebar
import com.torririo.seriesorganizer.desktop.resources.release_feed_auto_check
import com.torririo.seriesorganizer.desktop.resources.release_feed_card_saved
import com.torririo.seriesorganizer.desktop.resources.release_feed_error
import com.torririo.seriesorganizer.desktop.resources.release_feed_interval
import com.torririo.seriesorganizer.desktop.resources.release_feed_invalid_interval
import com.torririo.seriesorganizer.desktop.resources.release_feed_invalid_url
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_feed
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_feed_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_url
import com.torririo.seriesorganizer.desktop.resources.release_feed_nav
import com.torririo.seriesorganizer.desktop.resources.release_feed_no_matches
import com.torririo.seriesorganizer.desktop.resources.release_feed_play_sound
import com.torririo.seriesorganizer.desktop.resources.release_feed_site_news
import com.torririo.seriesorganizer.desktop.resources.release_feed_site_news_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_title
import com.torririo.seriesorganizer.desktop.resources.release_feed_tv_feed
import com.torririo.seriesorganizer.desktop.resources.release_feed_tv_feed_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_tv_url
import com.torririo.seriesorganizer.domain.feed.RssFeedSettings
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import java.net.URI
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The release feed page of the profile settings: the TV and movie feed addresses, automatic
 * checks, the site news switch and the latest saved matches. Nothing is saved before Save.
 */
@Composable
internal fun DesktopReleaseFeedSettings(
    profileId: String,
    repository: RssReleaseRepository,
    movieRepository: RssMovieReleaseRepository,
    siteNewsEnabled: Boolean,
    onSiteNewsEnabledChange: (Boolean) -> Boolean,
    onViewReleaseMatches: () -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // settings is handed to the save and copied into loaded after a successful one. loaded stays
    // null until the first load succeeds, which keeps Save disabled.
    val settings = remember(profileId) { mutableStateOf(RssFeedSettings()) }
    val loaded = remember(profileId) { mutableStateOf<RssFeedSettings?>(null) }
    // busy is only read here to disable Save; it is handed to saveReleaseFeedSettings along with
    // the other states.
    val busy = remember(profileId) { mutableStateOf(false) }
    // Each field has its own state, so typing never touches the loaded snapshot. All are keyed on
    // profileId, so switching profiles starts again from these defaults.
    val enabled = remember(profileId) { mutableStateOf(false) }
    val url = remember(profileId) { mutableStateOf("") }
    val movieEnabled = remember(profileId) { mutableStateOf(false) }
    val movieUrl = remember(profileId) { mutableStateOf("") }
    val showInSidebar = remember(profileId) { mutableStateOf(true) }
    val autoCheckEnabled = remember(profileId) { mutableStateOf(false) }
    // The interval is kept as raw text, so partial or invalid input can be typed; it is only
    // parsed on Save.
    val intervalText = remember(profileId) { mutableStateOf("") }
    val playSoundOnMatch = remember(profileId) { mutableStateOf(false) }
    // null and NONE both mean no status line is shown.
    val message = remember(profileId) { mutableStateOf<FeedMessage?>(null) }
    var recent by remember(profileId) { mutableStateOf(emptyList<RecentFeedMatch>()) }
    // Only the site news switch sets this. Its failure text stays until a later toggle succeeds.
    var siteNewsFailed by remember(profileId) { mutableStateOf(false) }

    // Keyed on profileId, so a profile switch cancels a running load and starts a new one.
    // runCatchingAction rethrows cancellation, so an abandoned load never shows ERROR.
    LaunchedEffect(profileId) {
        val current = runCatchingAction { repository.getSettings(profileId) }.getOrNull()
        // A failed read shows ERROR and returns with loaded still null. Save stays disabled and
        // the fields keep their defaults.
        if (current == null) {
            message.value = FeedMessage.ERROR
            return@LaunchedEffect
        }
        settings.value = current
        enabled.value = current.enabled
        url.value = current.url
        movieEnabled.value = current.movieEnabled
        movieUrl.value = current.movieUrl
        showInSidebar.value = current.showInSidebar
        autoCheckEnabled.value = current.autoCheckEnabled
        // For example 30 becomes "30"; Save parses it back after trimming.
        intervalText.value = current.intervalMinutes.toString()
        playSoundOnMatch.value = current.playSoundOnMatch
        // Save is enabled from here on, before the recent list is read. A failure reading either
        // repository's saved releases only leaves the list empty, with no message.
        loaded.value = current
        // TV and movie matches both count; the five newest are listed.
        recent = runCatchingAction {
            (
                repository.getSavedReleases(profileId, RECENT_LIMIT).map { RecentFeedMatch(it.title, it.firstSeenAtEpochMillis) } +
                    movieRepository.getSavedReleases(profileId, RECENT_LIMIT).map { RecentFeedMatch(it.title, it.firstSeenAtEpochMillis) }
                ).sortedWith(sortedByDescending<RecentFeedMatch>()).take(RECENT_LIMIT)
        }.getOrDefault(emptyList())
    }

    Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
        SettingsHeader(title = stringResource(Res.string.release_feed_title), onBack = onBack)
        SettingsGroup(title = null) {
            SwitchRow(
                stringResource(Res.string.release_feed_tv_feed),
                stringResource(Res.string.release_feed_tv_feed_summary),
                enabled.value,
            ) { enabled.value = it }
            // Both address fields stay editable even when their feed is switched off; only enabled
            // feeds are checked on Save.
            FeedUrlField(stringResource(Res.string.release_feed_tv_url), url)
            SettingsDivider()
            SwitchRow(
                stringResource(Res.string.release_feed_movie_feed),
                stringResource(Res.string.release_feed_movie_feed_summary),
                movieEnabled.value,
            ) { movieEnabled.value = it }
            FeedUrlField(stringResource(Res.string.release_feed_movie_url), movieUrl)
            SettingsDivider()
            SwitchRow(stringResource(Res.string.local_media_show_sidebar), null, showInSidebar.value) { showInSidebar.value = it }
            SettingsDivider()
            SwitchRow(stringResource(Res.string.release_feed_auto_check), null, autoCheckEnabled.value) { autoCheckEnabled.value = it }
            // The interval reuses the single-line text field, with the allowed minimum and maximum
            // formatted into its label.
            FeedUrlField(
                stringResource(Res.string.release_feed_interval, RssFeedSettings.MIN_AUTO_CHECK_MINUTES, RssFeedSettings.MAX_AUTO_CHECK_MINUTES),
                intervalText,
            )
            SettingsDivider()
            SwitchRow(stringResource(Res.string.release_feed_play_sound), null, playSoundOnMatch.value) { playSoundOnMatch.value = it }
        }
        // Save needs a loaded snapshot and busy false.
        Button(
            enabled = loaded.value != null && !busy.value,
            onClick = {
                message.value = when {
                    // && binds tighter than ||, so an address is only checked when its feed is on.
                    // With TV off, an empty TV address passes; with TV on, an address without a
                    // scheme gives INVALID_URL.
                    enabled.value && !isFeedUrl(url.value) || movieEnabled.value && !isFeedUrl(movieUrl.value) -> FeedMessage.INVALID_URL
                    // Text that is not a number gives null from toIntOrNull, and null is never in
                    // the range, so it also gives INVALID_INTERVAL. The interval is checked even
                    // when automatic checks are off.
                    intervalText.value.trim().toIntOrNull() !in
                        RssFeedSettings.MIN_AUTO_CHECK_MINUTES..RssFeedSettings.MAX_AUTO_CHECK_MINUTES -> FeedMessage.INVALID_INTERVAL
                    else -> null
                }
                if (message.value == null) {
                    // Writes the trimmed text back, so the field and the state handed to the save
                    // both hold the value just checked; for example " 15 " becomes "15".
                    intervalText.value = intervalText.value.trim()
                    // The save runs in the composition's scope, so leaving this screen cancels it.
                    scope.launch {
                        saveReleaseFeedSettings(
                            loaded.value, repository, profileId, busy, enabled, url, movieEnabled, movieUrl,
                            showInSidebar, autoCheckEnabled, intervalText, playSoundOnMatch, settings, message,
                        )
                        // loaded only takes the new settings when the save leaves SAVED as its
                        // message; any other result keeps the earlier snapshot.
                        if (message.value == FeedMessage.SAVED) loaded.value = settings.value
                    }
                }
            },
        ) { Text(stringResource(Res.string.action_save)) }
        // Shows at most one status line, chosen by the last check or save.
        when (message.value) {
            FeedMessage.SAVED -> Text(stringResource(Res.string.release_feed_card_saved))
            FeedMessage.INVALID_URL -> Text(stringResource(Res.string.release_feed_invalid_url), color = MaterialTheme.colorScheme.error)
            FeedMessage.INVALID_INTERVAL -> Text(
                stringResource(Res.string.release_feed_invalid_interval, RssFeedSettings.MIN_AUTO_CHECK_MINUTES, RssFeedSettings.MAX_AUTO_CHECK_MINUTES),
                color = MaterialTheme.colorScheme.error,
            )
            FeedMessage.ERROR -> Text(stringResource(Res.string.release_feed_error), color = MaterialTheme.colorScheme.error)
            FeedMessage.NONE, null -> Unit
        }
        SettingsGroup(title = null) {
            // This switch is not part of Save: each toggle goes straight to the callback, and a
            // false result sets siteNewsFailed. The switch shows siteNewsEnabled from the caller,
            // so it only moves when the caller changes that value.
            SwitchRow(
                stringResource(Res.string.release_feed_site_news),
                stringResource(Res.string.release_feed_site_news_summary),
                siteNewsEnabled,
            ) { siteNewsFailed = !onSiteNewsEnabledChange(it) }
        }
        if (siteNewsFailed) Text(stringResource(Res.string.local_media_save_failed), color = MaterialTheme.colorScheme.error)
        SettingsGroup(title = stringResource(Res.string.release_feed_nav)) {
            // The row opens the full match list. The no-matches summary shows only while the
            // recent list is empty, which includes after a failed read.
            NavigationRow(
                title = stringResource(Res.string.release_feed_nav),
                summary = if (recent.isEmpty()) stringResource(Res.string.release_feed_no_matches) else null,
                onClick = onViewReleaseMatches,
            )
            // Each recent match gets a divider above it and one line with its title and local
            // time.
            recent.forEach { match ->
                SettingsDivider()
                Text(
                    "${match.title} · ${formatFeedTime(match.firstSeenAtEpochMillis)}",
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Writes every keystroke straight into the caller's state, so the check and save in
 * DesktopReleaseFeedSettings see the same text.
 */
@Composable
private fun FeedUrlField(label: String, value: MutableState<String>) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp),
    )
}

/** An http or https address with a host; anything else is refused before saving. */
private fun isFeedUrl(value: String): Boolean = runCatching {
    // The URI constructor throws on malformed text, and runCatching turns that into false.
    // Surrounding spaces are ignored.
    val uri = URI(value.trim())
    // The scheme is compared in lower case, so HTTPS passes. An address without a scheme or
    // without a host, such as a single word, fails.
    uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrBlank()
}.getOrDefault(false)

/**
 * Used as the count asked of each repository and as the final cut, so at most ten entries are
 * merged and five are kept.
 */
private const val RECENT_LIMIT = 5
