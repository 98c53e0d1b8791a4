/*
 * Lists the languages that metadata can be requested in, as MetadataLanguage entries.
 */
package com.torririo.seriesorganizer.domain.repository

interface MetadataLanguageRepository {
    suspend fun availableLanguages(): List<MetadataLanguage>
}
