/*
 * Pairs a library key and title with how it matched.
 */
package com.torririo.seriesorganizer.domain.watch

data class WatchMatchedTitle(
    val key: WatchTitleKey,
    val libraryTitle: String,
    val source: WatchTitleMatchSource,
)
