/*
 * Shows a dialog that asks whether a title the browser reported as being watched matches an entry
 * in the user's library, and offers the follow-up actions. DesktopBrowserWatchPrompt reads the
 * detected title and the library match result, and derives the matched title, matched episode and
 * whether confirming is allowed. It then lays out a heading, hints that depend on the provider,
 * status lines, action buttons and a footer that shows what was detected and why it matched. Every
 * action is passed to the caller as a callback, and the dialog keeps no state of its own. The
 * helpers after it produce the confirm rule, the SxxExx episode code and the footer label that the
 * dialog uses.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_ambiguous
import com.torririo.seriesorganizer.desktop.resources.browser_watch_choose_another_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_choose_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_detected_from
import com.torririo.seriesorganizer.desktop.resources.browser_watch_disney_choose_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_episode_choices
import com.torririo.seriesorganizer.desktop.resources.browser_watch_episode_unknown
import com.torririo.seriesorganizer.desktop.resources.browser_watch_exact_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_link_action
import com.torririo.seriesorganizer.desktop.resources.browser_watch_manual_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_link
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_second_language
import com.torririo.seriesorganizer.desktop.resources.browser_watch_matched_to
import com.torririo.seriesorganizer.desktop.resources.browser_watch_no_match
import com.torririo.seriesorganizer.desktop.resources.browser_watch_open_details
import com.torririo.seriesorganizer.desktop.resources.browser_watch_prime_choose_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_prime_season
import com.torririo.seriesorganizer.desktop.resources.browser_watch_prime_suggested_basis
import com.torririo.seriesorganizer.desktop.resources.browser_watch_prime_suggested_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_prompt_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_relink_action
import com.torririo.seriesorganizer.desktop.resources.browser_watch_suggested_episode
import com.torririo.seriesorganizer.desktop.resources.no
import com.torririo.seriesorganizer.desktop.resources.yes
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchMatchedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatchSource
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DesktopBrowserWatchPrompt(
    detected: WatchDetectedTitle,
    result: DesktopWatchLibraryMatch,
    onConfirm: () -> Unit,
    onOpenDetails: () -> Unit,
    onLinkTitle: () -> Unit,
    onFindInDiscover: () -> Unit,
    onChooseEpisode: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Null unless the title match is Matched, so both the Ambiguous and Unmatched outcomes count
    // as "no match" in every branch below that tests matchedTitle.
    val matchedTitle = (result.title as? WatchTitleMatch.Matched)?.title
    // Only Exact, SuggestedNext and ManuallyChosen carry a concrete episode; every other episode
    // state, and a null one, yields null, and the heading then shows the title alone.
    val matchedEpisode =
        when (val match = result.episode) {
            is WatchEpisodeMatch.Exact -> match.episode
            is WatchEpisodeMatch.SuggestedNext -> match.episode
            is WatchEpisodeMatch.ManuallyChosen -> match.episode
            else -> null
        }
    // Drives whether the Yes button appears; the helper already returns false when matchedTitle is
    // null.
    val canConfirm = browserWatchCanConfirm(detected, matchedTitle, result.episode)
    // When true, the footer replaces the usual match-basis line with a provider-specific
    // explanation of the suggestion.
    val primeSuggestedEpisode = detected.provider == "Prime Video" &&
        result.episode is WatchEpisodeMatch.SuggestedNext
    // Buttons are fixed to this height, and lowering LocalMinimumInteractiveComponentSize to the
    // same value below stops Material from enlarging them back to its default touch-target
    // minimum.
    val compactButtonSize = 36.dp
    val compactButtonPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides compactButtonSize,
    ) {
        // BasicAlertDialog supplies no layout or styling, so the Surface and the content providers
        // below recreate the standard alert dialog's shape, colour, elevation and text defaults.
        BasicAlertDialog(
            onDismissRequest = onDismiss,
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AlertDialogDefaults.shape,
                color = AlertDialogDefaults.containerColor,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                // Text inside the dialog that sets no colour or style of its own falls back to the
                // dialog body colour and bodyMedium through these locals.
                CompositionLocalProvider(
                    LocalContentColor provides AlertDialogDefaults.textContentColor,
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium,
                ) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 28.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.browser_watch_prompt_title),
                            color = AlertDialogDefaults.titleContentColor,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Prefers the show title, then the title, then the episode title, and ends
                        // up as an empty string when the provider reported none of them.
                        val providerTitle = detected.showTitle ?: detected.title ?: detected.episodeTitle.orEmpty()
                        // The library's own title takes precedence over the provider's title once
                        // a match exists.
                        val displayTitle = matchedTitle?.libraryTitle ?: providerTitle
                        // Example: library title "Show" with season 1, episode 5 named "Pilot"
                        // gives "Show · S01E05 · Pilot".
                        val displayTitleWithEpisode = matchedEpisode?.let { episode ->
                            "$displayTitle · ${browserEpisodeReference(episode.seasonNumber, episode.episodeNumber)} · ${episode.name}"
                        } ?: displayTitle
                        Text(
                            text = displayTitleWithEpisode,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // For this provider a detected show title without an Exact episode means
                        // the episode itself is unknown, so the dialog shows the detected season
                        // (when present) and a hint; a manually chosen episode needs no hint.
                        if (detected.provider == "Prime Video" && detected.showTitle != null && result.episode !is WatchEpisodeMatch.Exact) {
                            Spacer(Modifier.height(8.dp))
                            detected.seasonNumber?.let { season ->
                                Text("${stringResource(Res.string.browser_watch_prime_season)} $season")
                            }
                            when (result.episode) {
                                is WatchEpisodeMatch.SuggestedNext ->
                                    Text(stringResource(Res.string.browser_watch_prime_suggested_episode))
                                is WatchEpisodeMatch.ManuallyChosen -> Unit
                                else -> Text(stringResource(Res.string.browser_watch_prime_choose_episode))
                            }
                        }
                        // For this provider the hint depends on the library match being a TV show
                        // rather than on a show title in the detection, and it is hidden once the
                        // episode is Exact or ManuallyChosen.
                        if (detected.provider == "Disney+" &&
                            matchedTitle?.key?.mediaType == MediaType.TV_SHOW &&
                            result.episode !is WatchEpisodeMatch.ManuallyChosen &&
                            result.episode !is WatchEpisodeMatch.Exact
                        ) {
                            Spacer(Modifier.height(8.dp))
                            Text(stringResource(Res.string.browser_watch_disney_choose_episode))
                        }
                        // One status line follows the title outcome; for a Matched title it
                        // reports only the episode states that still need attention.
                        when (result.title) {
                            is WatchTitleMatch.Matched -> {
                                when (result.episode) {
                                    is WatchEpisodeMatch.NeedsChoice ->
                                        Text(stringResource(Res.string.browser_watch_episode_choices))
                                    is WatchEpisodeMatch.Ambiguous,
                                    WatchEpisodeMatch.Unresolved,
                                        -> if (detected.provider == "Disney+" && detected.episodeNumber == null) {
                                            Unit
                                        } else {
                                            Text(stringResource(Res.string.browser_watch_episode_unknown))
                                        }
                                    else -> Unit
                                }
                            }
                            is WatchTitleMatch.Ambiguous -> Text(stringResource(Res.string.browser_watch_ambiguous))
                            // Only a fully unmatched title reaches this branch; an ambiguous title
                            // has its own message above.
                            WatchTitleMatch.Unmatched -> Text(stringResource(Res.string.browser_watch_no_match))
                        }
                        // The action row exists only for a real library match, because choosing an
                        // episode, opening details and confirming all need a matched entry.
                        if (matchedTitle != null) {
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Shown only for TV shows that have episode options; for one
                                // provider the label asks to choose an episode until an Exact
                                // match exists, and otherwise it offers to choose another.
                                if (matchedTitle.key.mediaType == MediaType.TV_SHOW && result.episodeOptions.isNotEmpty()) {
                                    TextButton(
                                        onClick = onChooseEpisode,
                                        modifier = Modifier.height(compactButtonSize),
                                        contentPadding = compactButtonPadding,
                                    ) {
                                        Text(
                                            stringResource(
                                                if (detected.provider == "Disney+" && result.episode !is WatchEpisodeMatch.Exact) {
                                                    Res.string.browser_watch_choose_episode
                                                } else {
                                                    Res.string.browser_watch_choose_another_episode
                                                },
                                            ),
                                        )
                                    }
                                }
                                TextButton(
                                    onClick = onOpenDetails,
                                    modifier = Modifier.height(compactButtonSize),
                                    contentPadding = compactButtonPadding,
                                ) {
                                    Text(stringResource(Res.string.browser_watch_open_details))
                                }
                                // The weighted spacer pushes Yes to the end of the row, so it sits
                                // apart from the secondary actions.
                                if (canConfirm) {
                                    Spacer(Modifier.weight(1f))
                                    TextButton(
                                        onClick = onConfirm,
                                        modifier = Modifier.height(compactButtonSize),
                                        colors = ButtonDefaults.textButtonColors(
                                            containerColor = Color(0xFF247A46),
                                            contentColor = Color.White,
                                        ),
                                        contentPadding = compactButtonPadding,
                                    ) {
                                        Text(stringResource(Res.string.yes))
                                    }
                                }
                            }
                        }
                        // Linking is offered when nothing matched or the current match came from a browser link.
                        if (matchedTitle == null || matchedTitle.source == WatchTitleMatchSource.BROWSER_LINK) {
                            TextButton(
                                onClick = onLinkTitle,
                                modifier = Modifier.height(compactButtonSize),
                                contentPadding = compactButtonPadding,
                            ) {
                                Text(
                                    stringResource(
                                        if (matchedTitle == null) {
                                            Res.string.browser_watch_link_action
                                        } else {
                                            Res.string.browser_watch_relink_action
                                        },
                                    ),
                                )
                            }
                        }
                        // Finding the title online is offered only when nothing matched at all (an
                        // Ambiguous result does not qualify) and a search query can be built from
                        // the detected data.
                        if (result.title is WatchTitleMatch.Unmatched && browserWatchDiscoverQuery(detected) != null) {
                            TextButton(
                                onClick = onFindInDiscover,
                                modifier = Modifier.height(compactButtonSize),
                                contentPadding = compactButtonPadding,
                            ) { Text("Find online instead") }
                        }
                        // Footer: what the browser reported, and either the origin of the
                        // detection or the reason for the match.
                        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                        // The caption reads "detected from" without a match and "matched to" with
                        // one; the label under it is the same in both cases.
                        Text(
                            text = stringResource(
                                if (matchedTitle == null) {
                                    Res.string.browser_watch_detected_from
                                } else {
                                    Res.string.browser_watch_matched_to
                                },
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Giving the label column the remaining width keeps the No button
                            // against the end of the row, whatever the length of the label.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = browserDetectedWatchLabel(detected),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                if (primeSuggestedEpisode) {
                                    Text(
                                        stringResource(Res.string.browser_watch_prime_suggested_basis),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                } else {
                                    // A metadata-based title match adds no explanation, and
                                    // neither does a missing match; only browser links and
                                    // second-language matches are called out.
                                    val titleBasis = when (matchedTitle?.source) {
                                        WatchTitleMatchSource.BROWSER_LINK ->
                                            stringResource(Res.string.browser_watch_match_link)
                                        WatchTitleMatchSource.SECOND_LANGUAGE ->
                                            stringResource(Res.string.browser_watch_match_second_language)
                                        WatchTitleMatchSource.METADATA,
                                        null,
                                            -> null
                                    }
                                    val episodeBasis = when (result.episode) {
                                        is WatchEpisodeMatch.Exact -> stringResource(Res.string.browser_watch_exact_episode)
                                        is WatchEpisodeMatch.SuggestedNext -> stringResource(Res.string.browser_watch_suggested_episode)
                                        is WatchEpisodeMatch.ManuallyChosen -> stringResource(Res.string.browser_watch_manual_episode)
                                        else -> null
                                    }
                                    // Example: a browser link with an Exact episode joins into
                                    // "<link text> · <exact text>"; if neither part applies the
                                    // string is empty and no line is drawn.
                                    val basis = listOfNotNull(titleBasis, episodeBasis).joinToString(" · ")
                                    if (basis.isNotBlank()) {
                                        Text(
                                            text = basis,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                            }
                            // Dismisses the dialog through the same callback as clicking outside
                            // it, so declining and closing are treated alike.
                            TextButton(
                                onClick = onDismiss,
                                modifier = Modifier.height(compactButtonSize),
                                colors = ButtonDefaults.textButtonColors(
                                    containerColor = MaterialTheme.colorScheme.errorContainer,
                                    contentColor = MaterialTheme.colorScheme.onErrorContainer,
                                ),
                                contentPadding = compactButtonPadding,
                            ) { Text(stringResource(Res.string.no)) }
                        }
                    }
                }
            }
        }
    }
}

// Movies and exact or manually chosen episodes can always be confirmed; a suggested next
// episode only for providers other than Apple TV and Disney+.
fun browserWatchCanConfirm(
    detected: WatchDetectedTitle,
    title: WatchMatchedTitle?,
    episode: WatchEpisodeMatch?,
): Boolean =
    title != null &&
        (
            title.key.mediaType == MediaType.MOVIE ||
                episode is WatchEpisodeMatch.ManuallyChosen ||
                (detected.provider != "Apple TV" && detected.provider != "Disney+" && episode is WatchEpisodeMatch.SuggestedNext) ||
                episode is WatchEpisodeMatch.Exact
            )

/**
 * Each number is zero-padded to at least two digits, so (1, 5) gives "S01E05", while larger values
 * are kept whole, so (12, 103) gives "S12E103".
 */
fun browserEpisodeReference(
    seasonNumber: Int,
    episodeNumber: Int,
): String = "S%02dE%02d".format(seasonNumber, episodeNumber)

/**
 * Builds a " · "-joined label in a fixed order: provider, show title, title, alternate titles,
 * episode code, episode title. Blank strings are skipped, and distinct() removes repeats, so a
 * show title equal to the title appears once. With no usable fields the result is an empty string.
 */
fun browserDetectedWatchLabel(detected: WatchDetectedTitle): String =
    buildList {
        detected.provider?.takeIf { it.isNotBlank() }?.let(::add)
        detected.showTitle?.takeIf { it.isNotBlank() }?.let(::add)
        detected.title?.takeIf { it.isNotBlank() }?.let(::add)
        detected.alternateTitles.filter { it.isNotBlank() }.forEach(::add)
        val seasonNumber = detected.seasonNumber
        val episodeNumber = detected.episodeNumber
        // Both numbers together use the combined SxxExx code; with only one of them known, only
        // that part is added. For example, season 2 alone gives "S02", and neither number adds
        // nothing.
        when {
            seasonNumber != null && episodeNumber != null ->
                add(browserEpisodeReference(seasonNumber, episodeNumber))
            else -> {
                seasonNumber?.let { add("S%02d".format(it)) }
                episodeNumber?.let { add("E%02d".format(it)) }
            }
        }
        // The episode title comes last, after the episode code, so the label reads from general to
        // specific.
        detected.episodeTitle?.takeIf { it.isNotBlank() }?.let(::add)
    }.distinct().joinToString(" · ")
