package com.torririo.seriesorganizer.domain.localmedia

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import com.torririo.seriesorganizer.domain.watch.normalizedWatchTitle

/**
 * Matches local video file names to the Library titles of one profile. Names are compared after
 * normalizedWatchTitle, against each title, its original title and its aliases.
 */
class LocalMediaMatcher(
    entries: List<LibraryEntry>,
    metadata: List<TitleMetadata>,
    titleAliases: Map<WatchTitleKey, List<String>> = emptyMap(),
    private val markerOptions: EpisodeMarkerOptions = EpisodeMarkerOptions(),
) {
    private val titlesByName: Map<String, List<TitleMetadata>> = run {
        val libraryKeys = entries.mapTo(hashSetOf()) { WatchTitleKey(it.mediaType, it.mediaId) }
        metadata
            .filter { WatchTitleKey(it.mediaType, it.mediaId) in libraryKeys }
            .distinctBy { it.mediaType to it.mediaId }
            .flatMap { item ->
                (listOfNotNull(item.title, item.originalTitle) + titleAliases[WatchTitleKey(item.mediaType, item.mediaId)].orEmpty())
                    .map(::normalizedWatchTitle)
                    .filter(String::isNotEmpty)
                    .distinct()
                    .map { name -> name to item }
            }
            .groupBy({ it.first }, { it.second })
    }

    /**
     * A name with an episode marker matches only TV shows and carries the season and episode. The
     * file name is tried first, then the folders from the innermost out; the first of them that
     * names any title decides between Confirmed and Ambiguous.
     */
    fun match(fileName: String, folders: List<String> = emptyList()): LocalMediaMatch {
        val stem = fileName.substringBeforeLast('.')
        val episode = markerOptions.parse(stem)
        (listOf(stem) + folders.asReversed()).forEach { source ->
            val titles = nameKeys(source)
                .flatMap { titlesByName[it].orEmpty() }
                .filter { episode == null || it.mediaType == MediaType.TV_SHOW }
                .distinctBy { it.mediaType to it.mediaId }
                .map { item ->
                    LocalMediaTitle(item.mediaType, item.mediaId, item.title, episode?.first, episode?.second)
                }
            when {
                titles.size == 1 -> return LocalMediaMatch.Confirmed(titles.single())
                titles.size > 1 -> return LocalMediaMatch.Ambiguous(titles)
            }
        }
        return LocalMediaMatch.Unmatched
    }

    /**
     * The words before the first episode marker or release tag, with and without a trailing year:
     * "Doctor.Who.2005.S01E01.720p" gives "doctor who 2005" and "doctor who".
     */
    private fun nameKeys(text: String): List<String> {
        val words = normalizedWatchTitle(text).split(' ').filter(String::isNotEmpty)
        // A marker may span two words ("s01 e02"); it starts at a word only if the next word alone
        // holds no marker.
        val end = words.indices.firstOrNull { index ->
            val next = words.getOrNull(index + 1)
            words[index].matches(releaseTag) || markerOptions.parse(words[index]) != null ||
                (next != null && markerOptions.parse("${words[index]}.$next") != null && markerOptions.parse(next) == null)
        } ?: words.size
        val name = words.subList(0, end)
        if (name.isEmpty()) return emptyList()
        val withoutYear = name.dropLast(1).takeIf { it.isNotEmpty() && name.last().matches(year) }
        return listOfNotNull(name, withoutYear).map { it.joinToString(" ") }
    }

    private companion object {
        val year = Regex("(19|20)\\d{2}")
        val releaseTag = Regex("\\d{3,4}p|4k|bluray|bdrip|brrip|webrip|webdl|hdtv|dvdrip|x26[45]|h26[45]|hevc|remux")
    }
}
