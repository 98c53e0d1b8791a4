/*
 * Sorts files for display with one chained comparator; private helpers expose the confirmed title
 * and give null or fallback keys otherwise.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaTitle

// Confirmed matches first, then by title, media type, id, season and episode; the path breaks ties.
fun orderLocalMediaFiles(files: List<DesktopLocalMediaFile>): List<DesktopLocalMediaFile> {
    return files.sortedWith(
        compareBy<DesktopLocalMediaFile> { it.match !is LocalMediaMatch.Confirmed }
            .thenBy { it.titleKey() }
            .thenBy { it.mediaTypeName() }
            .thenBy { it.title()?.mediaId ?: Int.MAX_VALUE }
            .thenBy { it.title()?.seasonNumber ?: Int.MAX_VALUE }
            .thenBy { it.title()?.episodeNumber ?: Int.MAX_VALUE }
            .thenBy { it.path.toString().lowercase() },
    )
}

private fun DesktopLocalMediaFile.title(): LocalMediaTitle? {
    val confirmed = match as? LocalMediaMatch.Confirmed
    return confirmed?.title
}

private fun DesktopLocalMediaFile.titleKey(): String {
    val title = title()
    // For an unconfirmed file such as Show.S01E02.mkv the key is show.s01e02.mkv.
    return title?.title?.lowercase() ?: path.fileName.toString().lowercase()
}

private fun DesktopLocalMediaFile.mediaTypeName(): String {
    val title = title()
    // The empty string sorts before any type name.
    return title?.mediaType?.name ?: ""
}
