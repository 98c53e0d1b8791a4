/*
 * Collects library entry media ids into a set, so duplicates collapse and an empty list gives an
 * empty set.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.library.LibraryEntry

internal fun libraryIds(entries: List<LibraryEntry>): Set<Int> =
    entries.map(LibraryEntry::mediaId).toSet()
