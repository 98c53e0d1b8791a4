package com.torririo.seriesorganizer.domain.watch

/**
 * Observable state for an opt-in provider filter. While a scan is loading,
 * every item matches. A failure disables the filter, so every item matches
 * again.
 */
data class WatchProviderServiceFilterState(
    val enabled: Boolean = false,
    val canEnable: Boolean = false,
    val loading: Boolean = false,
    val error: Boolean = false,
    val matchingKeys: Set<WatchProviderMediaKey> = emptySet(),
) {
    /** Applies the opt-in predicate; true means show the item. */
    fun matches(key: WatchProviderMediaKey) = !enabled || loading || key in matchingKeys
}
