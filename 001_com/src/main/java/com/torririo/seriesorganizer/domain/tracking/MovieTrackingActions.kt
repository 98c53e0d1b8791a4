package com.torririo.seriesorganizer.domain.tracking

/**
 * Las transiciones sobre el estado de uso de una película, una función por operación. Cada una
 * devuelve el nuevo estado, o `null` cuando la operación no aplica al estado actual.
 */
object MovieTrackingActions {
    /**
     * Pendiente -> vista (1). Si la película ya estaba vista devuelve `null` en vez de tocar su fecha.
     */
    fun markWatched(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
    ): MovieTracking? {
        // A watched film returns null here, so its count and date stay as they were.
        if (current?.isWatched == true) return null
        return if (current != null) {
            // Reached only for a pending record; copy keeps isFavorite and isArchived.
            current.copy(
                watchCount = 1,
                lastWatchedAtEpochMillis = watchedAtEpochMillis,
            )
        } else {
            MovieTracking(
                profileId = profileId,
                movieId = movieId,
                watchCount = 1,
                lastWatchedAtEpochMillis = watchedAtEpochMillis,
            )
        }
    }

    /**
     * Vista -> pendiente: el conteo vuelve a cero y se borra la fecha. Devuelve `null` si no estaba
     * vista.
     */
    fun markUnwatched(current: MovieTracking?): MovieTracking? {
        // No record or a pending one gives null, so the caller has nothing to write.
        if (current == null || !current.isWatched) return null
        return current.copy(watchCount = 0, lastWatchedAtEpochMillis = null)
    }

    /**
     * Vista -> otra vuelta (`N -> N+1`), reemplaza la fecha con la más reciente. Devuelve `null` si
     * todavía no estaba vista.
     */
    fun watchAgain(
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
    ): MovieTracking? {
        // A pending film must go through markWatched first. This only advances a count already at
        // 1 or more, e.g. 2 -> 3.
        if (current == null || !current.isWatched) return null
        return current.copy(
            watchCount = current.watchCount + 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        )
    }

    /**
     * Suma una vista al registro existente, sin importar su conteo, o crea uno nuevo con una vista.
     */
    fun recordWatch(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
    ): MovieTracking {
        // There is no watched check, so a pending record with count 0 also goes to 1.
        return if (current != null) {
            current.copy(
                watchCount = current.watchCount + 1,
                lastWatchedAtEpochMillis = watchedAtEpochMillis,
            )
        } else {
            MovieTracking(
                profileId = profileId,
                movieId = movieId,
                watchCount = 1,
                lastWatchedAtEpochMillis = watchedAtEpochMillis,
            )
        }
    }

    fun toggleFavorite(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
    ): MovieTracking {
        return if (current != null) {
            current.copy(isFavorite = !current.isFavorite)
        } else {
            // With no record the toggle starts from the default false, so the new record is a
            // favorite.
            MovieTracking(
                profileId = profileId,
                movieId = movieId,
                isFavorite = true,
            )
        }
    }

    /** Cambia el archivado sin tocar el resto del estado; sin registro previo crea uno. */
    fun setArchived(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        isArchived: Boolean,
    ): MovieTracking {
        return if (current != null) {
            current.copy(isArchived = isArchived)
        } else {
            // A record is created even when isArchived is false, which stores the default state.
            MovieTracking(
                profileId = profileId,
                movieId = movieId,
                isArchived = isArchived,
            )
        }
    }

    /**
     * Antes de sacar de la biblioteca: si la película estaba archivada, devuelve el estado
     * desarchivado (el progreso de ver se conserva); si no, devuelve `null`.
     */
    fun prepareForLibraryRemoval(current: MovieTracking?): MovieTracking? {
        // Only an archived record yields a change. watchCount, the date and isFavorite carry over.
        if (current == null || !current.isArchived) return null
        return current.copy(isArchived = false)
    }
}
