/*
 * Result of matching a local file to library titles: one confirmed title, several candidates, or
 * none.
 */
package com.torririo.seriesorganizer.domain.localmedia

sealed interface LocalMediaMatch {
    data class Confirmed(val title: LocalMediaTitle) : LocalMediaMatch
    data class Ambiguous(val titles: List<LocalMediaTitle>) : LocalMediaMatch
    data object Unmatched : LocalMediaMatch
}
