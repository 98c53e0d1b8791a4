/*
 * Parses a season and episode number pair from a file name, taking S or T as season markers and E
 * as the episode marker, plus any extra letters set in the options.
 */
package com.torririo.seriesorganizer.domain.localmedia

data class EpisodeMarkerOptions(
    val season: String = "",
    val episode: String = "",
) {
    fun normalized(): EpisodeMarkerOptions = EpisodeMarkerOptions(
        season = clean(season),
        episode = clean(episode),
    )

    fun parse(fileName: String): Pair<Int, Int>? {
        val values = normalized()
        val seasonLetters = ("ST${values.season}").toSet().joinToString("")
        val episodeLetters = ("E${values.episode}").toSet().joinToString("")
        // E.g. "Show.S02E05.mkv" gives 2 to 5; the season marker must not follow a letter or
        // digit.
        val regex = Regex(
            "(?<![A-Za-z0-9])[$seasonLetters](\\d{1,2})[ ._-]*[$episodeLetters](\\d{1,3})(?!\\d)",
            RegexOption.IGNORE_CASE,
        )
        val match = regex.find(fileName) ?: return null

        val season = match.groupValues[1].toIntOrNull() ?: return null
        // Episode zero fails the parse, while season zero passes.
        val episode = match.groupValues[2].toIntOrNull()?.takeIf { it > 0 } ?: return null
        return season to episode
    }

    private fun clean(value: String): String = value
        .uppercase()
        .filter { it in 'A'..'Z' }
        .toSet()
        .take(8)
        .joinToString("")
}
