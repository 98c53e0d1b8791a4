/*
 * Carries one site news headline's display title and the URL it links to.
 */
package com.torririo.seriesorganizer.desktop.feed

data class SiteNewsHeadline(
    val title: String,
    val url: String
)
