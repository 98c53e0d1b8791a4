/*
 * Decides whether a feed item title belongs to a show subscription, first by whole-word phrase
 * checks on the title and then by an optional episode check. Titles and keywords are both cut into
 * lowercase runs of letters and digits, so punctuation and case never affect a match. The same
 * episode regex serves match, parseEpisodeReference and parseSingleEpisodeReference. The last of
 * these also checks that no range or second episode follows the marker.
 */
package com.torririo.seriesorganizer.domain.feed

import java.util.Locale

object RssReleaseMatcher {
    fun match(
        subscription: RssReleaseSubscription,
        title: String,
        isEpisodeUnwatched: ((RssEpisodeReference) -> Boolean)? = null
    ): RssReleaseMatch? {
        if (!subscription.enabled) return null

        // For "Show.Name.S01E02.1080p" this gives [show, name, s01e02, 1080p], so the keyword
        // "show name" matches but "e02" does not, because the marker stays one token.
        val normalizedTitle = title.words()
        val requiredKeywords = subscription.requiredKeywords
            .map { keyword -> keyword.words() }
            .filter { keyword -> keyword.isNotEmpty() }
        // At least one required phrase is needed, and every one of them must appear in the title.
        if (requiredKeywords.isEmpty()) return null
        if (requiredKeywords.any { keyword -> !normalizedTitle.containsPhrase(keyword) }) return null

        val excludedKeywords = subscription.excludedKeywords
            .map { keyword -> keyword.words() }
            .filter { keyword -> keyword.isNotEmpty() }
        if (excludedKeywords.any { keyword -> normalizedTitle.containsPhrase(keyword) }) return null

        val episode = parseEpisodeReference(title)
        if (subscription.onlyUnwatchedEpisodes) {
            // With the unwatched filter on, a title without a marker, or with season 0, is
            // rejected before the callback is asked. With the filter off, episode may be null and
            // the match still succeeds.
            val reference = episode ?: return null
            if (reference.seasonNumber == 0) return null
            if (isEpisodeUnwatched?.invoke(reference) != true) return null
        }

        return RssReleaseMatch(
            tvShowId = subscription.tvShowId,
            episode = episode
        )
    }

    fun parseEpisodeReference(title: String): RssEpisodeReference? {
        val match = episodePattern.find(title) ?: return null
        val season = match.groupValues[1].toIntOrNull() ?: return null
        val episode = match.groupValues[2].toIntOrNull() ?: return null
        if (episode == 0) return null
        return RssEpisodeReference(seasonNumber = season, episodeNumber = episode)
    }

    /**
     * Parses a title only when it identifies exactly one episode marker.
     * Returns null when the marker is followed by a range or another episode number.
     */
    fun parseSingleEpisodeReference(title: String): RssEpisodeReference? {
        val markers = episodePattern.findAll(title).toList()
        if (markers.size != 1) return null
        val marker = markers.single()
        val suffix = title.substring(marker.range.last + 1)
        // For "S01E01-E02" or "S01E01 to 03" the suffix starts a range, so the title is refused.
        if (suffix.contains(episodeContinuation)) return null
        return parseEpisodeReference(title)
    }

    private fun String.words(): List<String> = lowercase(Locale.ROOT)
        .let { normalized -> wordPattern.findAll(normalized).map { it.value }.toList() }

    private fun List<String>.containsPhrase(phrase: List<String>): Boolean {
        if (phrase.isEmpty() || phrase.size > size) return false
        return windowed(phrase.size).any { it == phrase }
    }

    private val wordPattern = Regex("[\\p{L}\\p{N}]+")
    private val episodePattern = Regex(
        pattern = """(?i)(?<![a-z0-9])s(\d{1,2})[ ._-]*e(\d{1,3})(?![a-z0-9])"""
    )
    private val episodeContinuation = Regex(
        pattern = """(?i)^[ ._]*(?:(?:[-\u2013+&]|to)[ ._]*(?:s\d{1,2}[ ._-]*)?e?\d{1,3}|e\d{1,3})(?![a-z0-9])"""
    )
}
