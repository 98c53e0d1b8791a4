/*
 * Holds the counts of a catalog load's progress; loading defaults to true.
 */
package com.torririo.seriesorganizer.desktop.watch

data class DesktopMatchLanguageCatalogProgress(
    val completed: Int,
    val total: Int,
    val failed: Int = 0,
    val fetched: Int = 0,
    val loading: Boolean = true,
)
