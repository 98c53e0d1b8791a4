/*
 * Holds one page of changed ids; ids is a set, so repeats within a page collapse.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibraryMetadataChangePage(
    val page: Int,
    val totalPages: Int,
    val totalResults: Int,
    val ids: Set<Int>,
)
