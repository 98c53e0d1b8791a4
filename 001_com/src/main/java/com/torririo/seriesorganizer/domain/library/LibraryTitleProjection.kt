/*
 * Groups title lists of any element type into active, archived and favorites, each with a filtered
 * copy.
 */
package com.torririo.seriesorganizer.domain.library

data class LibraryTitleProjection<T>(
    val active: List<T>,
    val archived: List<T>,
    val favorites: List<T>,
    val filteredActive: List<T>,
    val filteredArchived: List<T>,
    val filteredFavorites: List<T>,
)
