package com.torririo.seriesorganizer.domain.feed

/**
 * Only tvShowId is required; every other field defaults to disabled, off or empty.
 */
data class RssReleaseSubscription(
    val tvShowId: Int,
    val enabled: Boolean = false,
    val requiredKeywords: List<String> = emptyList(),
    val excludedKeywords: List<String> = emptyList(),
    val onlyUnwatchedEpisodes: Boolean = false
)
