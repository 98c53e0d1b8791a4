/*
 * Orders episodes by ascending episode number, so equal numbers compare as ties.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Episode

private class EpisodeNumberComparator : Comparator<Episode> {
    override fun compare(a: Episode, b: Episode) = compareValues(a.episodeNumber, b.episodeNumber)
}
