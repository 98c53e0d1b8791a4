package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.domain.model.Genre

/**
 * Drops genres with id of 0 or less or a blank name, then keeps the first genre for each id.
 */
internal fun List<Genre>.resolved(): List<Genre> =
    filter { genre -> genre.id > 0 && genre.name.isNotBlank() }.distinctBy { genre -> genre.id }
