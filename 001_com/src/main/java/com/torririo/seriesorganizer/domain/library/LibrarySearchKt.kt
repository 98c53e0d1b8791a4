/*
 * Matches a free-text query against several nullable fields. The query and the fields are
 * normalized the same way, and every query term must appear as a substring of the joined text.
 */
@file:JvmName("LibrarySearchKt")

package com.torririo.seriesorganizer.domain.library

import java.text.Normalizer
import java.util.Locale

fun matchesLibrarySearch(query: String, vararg values: String?): Boolean {
    // A blank query matches everything.
    if (query.isBlank()) return true

    val terms = query
        .normalizedForLibrarySearch()
        .split(' ')
        .filter { it.isNotBlank() }

    val searchableText = values
        .filterNotNull()
        .joinToString(separator = " ")
        .normalizedForLibrarySearch()

    // For example, "cafe" matches "Café Society", because both normalize without the accent.
    return terms.all { searchableText.contains(it) }
}

// Lowercases, strips diacritics after NFD decomposition and collapses whitespace.
private fun String.normalizedForLibrarySearch(): String {
    return Normalizer.normalize(trim().lowercase(Locale.ROOT), Normalizer.Form.NFD)
        .replace(librarySearchMarks, "")
        .replace(librarySearchWhitespace, " ")
}

private val librarySearchMarks = Regex("\\p{M}+")
private val librarySearchWhitespace = Regex("\\s+")
