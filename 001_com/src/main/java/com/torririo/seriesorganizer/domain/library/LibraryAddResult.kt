/*
 * Pairs whether an entry was added with an optional sync summary.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary

data class LibraryAddResult(
    val entryAdded: Boolean,
    val refreshSummary: LibrarySyncSummary?
)
