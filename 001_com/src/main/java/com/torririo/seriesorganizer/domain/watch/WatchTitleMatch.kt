/*
 * Sealed match result: one title, several candidates, or none, so a `when` over it can be
 * exhaustive.
 */
package com.torririo.seriesorganizer.domain.watch

sealed interface WatchTitleMatch {
    data class Matched(val title: WatchMatchedTitle) : WatchTitleMatch
    data class Ambiguous(val titles: List<WatchMatchedTitle>) : WatchTitleMatch
    data object Unmatched : WatchTitleMatch
}
