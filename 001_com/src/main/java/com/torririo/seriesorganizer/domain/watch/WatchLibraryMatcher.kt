/*
 * Matches a detected watch title against library items by comparing normalized title strings. The
 * show title, or else the title, plus any alternate titles become a set of keys; metadata items
 * that are present in the library entries and share a title, original title or alias key become
 * candidates. The number of distinct candidates decides Unmatched, Matched or Ambiguous.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import java.text.Normalizer
import java.util.Locale

object WatchLibraryMatcher {
    fun match(
        detected: WatchDetectedTitle,
        entries: List<LibraryEntry>,
        metadata: List<TitleMetadata>,
        secondLanguageAliases: Map<WatchTitleKey, List<String>> = emptyMap(),
    ): WatchTitleMatch {
        // Blank values are skipped like null, so a blank show title falls back to the title.
        val rawTitle = detected.showTitle?.takeIf { it.isNotBlank() }
            ?: detected.title?.takeIf { it.isNotBlank() }
            ?: return WatchTitleMatch.Unmatched
        val detectedKeysText = (listOf(rawTitle) + detected.alternateTitles)
            .map { normalizedWatchTitle(it) }
            .filter { it.isNotEmpty() }
            .toSet()
        // Titles made only of punctuation, such as "!!!", normalize to empty and are dropped.
        if (detectedKeysText.isEmpty()) return WatchTitleMatch.Unmatched
        // A non-blank showTitle restricts candidates to TV shows.
        val preferredType = rawTitle.takeIf { !detected.showTitle.isNullOrBlank() }?.let { MediaType.TV_SHOW }
        val entriesByKey = entries.map { WatchTitleKey(it.mediaType, it.mediaId) }.toSet()
        val matches = metadata.mapNotNull { item ->
            val key = WatchTitleKey(item.mediaType, item.mediaId)
            if (key !in entriesByKey) return@mapNotNull null
            if (preferredType != null && item.mediaType != preferredType) return@mapNotNull null
            val source = when {
                // Title and original title are checked before aliases, so an item matching both is
                // reported as METADATA.
                normalizedWatchTitle(item.title) in detectedKeysText -> WatchTitleMatchSource.METADATA
                item.originalTitle?.let(::normalizedWatchTitle) in detectedKeysText -> WatchTitleMatchSource.METADATA
                secondLanguageAliases[key].orEmpty().any { normalizedWatchTitle(it) in detectedKeysText } -> {
                    WatchTitleMatchSource.SECOND_LANGUAGE
                }

                else -> return@mapNotNull null
            }
            WatchMatchedTitle(key, item.title, source)
        }.distinctBy { it.key }
        return when (matches.size) {
            0 -> WatchTitleMatch.Unmatched
            1 -> WatchTitleMatch.Matched(matches.single())
            else -> WatchTitleMatch.Ambiguous(matches)
        }
    }
}

/**
 * For example, "Café—Noir!" loses the accent after NFKD, is lowercased, and has its punctuation
 * runs turned into spaces and trimmed, giving "cafe noir".
 */
fun normalizedWatchTitle(value: String): String = Normalizer.normalize(value, Normalizer.Form.NFKD)
    .replace("\\p{M}+".toRegex(), "")
    .lowercase(Locale.ROOT)
    .replace("[^\\p{L}\\p{N}]+".toRegex(), " ")
    .trim()
