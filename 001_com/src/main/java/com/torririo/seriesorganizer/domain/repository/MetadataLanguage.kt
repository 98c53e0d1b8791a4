/*
 * Describes one metadata language by its code and two display names, one of them English.
 */
package com.torririo.seriesorganizer.domain.repository

data class MetadataLanguage(
    val code: String,
    val name: String,
    val englishName: String,
)
