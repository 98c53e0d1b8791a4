/*
 * Fetches the metadata languages the repository reports as available and returns that list
 * directly, with no filtering or sorting.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.repository.MetadataLanguage
import com.torririo.seriesorganizer.domain.repository.MetadataLanguageRepository

internal suspend fun loadMetadataLanguages(
    repository: MetadataLanguageRepository,
): List<MetadataLanguage> = repository.availableLanguages()
