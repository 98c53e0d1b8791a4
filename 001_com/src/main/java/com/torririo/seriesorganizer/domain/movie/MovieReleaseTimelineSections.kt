/*
 * Builds the release sections to show, with a US section always last and sometimes a
 * selected-region section before it.
 */
package com.torririo.seriesorganizer.domain.movie

object MovieReleaseTimelineSections {
    fun forDisplay(
        selectedRegion: String,
        selectedTimeline: MovieReleaseTimeline?,
        usTimeline: MovieReleaseTimeline?
    ): List<MovieReleaseSection> {
        val selected = selectedRegion.trim().uppercase()
        // For US, the selected timeline is used, with the US timeline only as a fallback.
        if (selected == "US") return listOf(MovieReleaseSection("US", selectedTimeline ?: usTimeline))
        return buildList {
            // A non-US section appears only if its timeline matches the normalized region and has
            // a date.
            if (selectedTimeline?.region == selected && selectedTimeline.hasAnyDate) {
                add(MovieReleaseSection(selected, selectedTimeline))
            }
            add(MovieReleaseSection("US", usTimeline))
        }
    }
}
