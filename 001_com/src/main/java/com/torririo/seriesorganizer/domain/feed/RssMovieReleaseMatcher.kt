/*
 * Decides whether an RSS release title belongs to a followed movie subscription. Titles and
 * keywords are split into lowercase runs of letters and digits. Every test is a whole-word phrase
 * match over those lists, so dots and punctuation between words make no difference.
 */
package com.torririo.seriesorganizer.domain.feed

object RssMovieReleaseMatcher {
    fun matches(subscription: RssMovieReleaseSubscription, releaseTitle: String): Boolean {
        if (!subscription.enabled) return false
        val releaseWords = words(releaseTitle)
        // Titles that parse as an episode reference are rejected, so series releases never match a
        // movie.
        if (RssReleaseMatcher.parseEpisodeReference(releaseTitle) != null) return false

        // Every required keyword must appear; without any, the title (and optionally the year) must.
        val requiredKeywords = subscription.requiredKeywords
            .map(::words)
            .filter(List<String>::isNotEmpty)
        if (requiredKeywords.isNotEmpty()) {
            if (requiredKeywords.any { keyword -> !containsPhrase(releaseWords, keyword) }) return false
        } else {
            val titleWords = words(subscription.title)
            if (titleWords.isEmpty() || !containsPhrase(releaseWords, titleWords)) return false
            // The year must appear as its own word, and a null year fails whenever a year is
            // required.
            if (subscription.requireReleaseYear && subscription.releaseYear?.toString()?.let(releaseWords::contains) != true) {
                return false
            }
        }

        val excludedKeywords = subscription.excludedKeywords.map(::words).filter(List<String>::isNotEmpty)
        if (excludedKeywords.any { keyword -> containsPhrase(releaseWords, keyword) }) return false
        return true
    }

    private fun words(value: String): List<String> {
        return wordPattern.findAll(value.lowercase()).map { it.value }.toList()
    }

    private fun containsPhrase(words: List<String>, phrase: List<String>): Boolean {
        if (phrase.isEmpty() || phrase.size > words.size) return false
        // A window the length of the phrase slides over the words, so "the thing" matches
        // consecutive words but not the inside of "something".
        return words.windowed(phrase.size).any { it == phrase }
    }

    private val wordPattern = Regex("[\\p{L}\\p{N}]+")
}
