/*
 * Orders metadata languages by a display label, using the supplied string comparator on that
 * label.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.repository.MetadataLanguage

internal class MetadataLanguageComparator<T>(
    private val comparator: Comparator<String>,
) : Comparator<MetadataLanguage> {
    /**
     * A blank name falls back to englishName, and a blank englishName falls back to code.
     */
    override fun compare(a: MetadataLanguage, b: MetadataLanguage): Int = comparator.compare(
        a.name.ifBlank { a.englishName.ifBlank { a.code } },
        b.name.ifBlank { b.englishName.ifBlank { b.code } },
    )
}
