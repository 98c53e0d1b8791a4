package com.torririo.seriesorganizer.domain.tracking

/** Estado de uso de una película en un perfil. */
data class MovieTracking(
    val profileId: String,
    val movieId: Int,
    val isFavorite: Boolean = false,
    val isArchived: Boolean = false,
    /** `0` = pendiente (para ver), `>= 1` = ya vista. */
    val watchCount: Int = 0,
    /** Última vez que se vio, en milisegundos desde la época Unix. */
    val lastWatchedAtEpochMillis: Long? = null,
) {
    /**
     * Derived only from watchCount: 0 is pending, and counts of 1 or 3 are both watched.
     */
    val isWatched: Boolean
        get() = watchCount > 0
}
