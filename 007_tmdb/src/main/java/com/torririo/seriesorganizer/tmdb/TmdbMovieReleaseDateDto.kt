/*
 * Models one decoded movie release entry: a required integer type plus an optional date string.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing or null release_date key in the JSON decodes to a null date.
 */
@Serializable
internal data class TmdbMovieReleaseDateDto(
    val type: Int,
    @SerialName("release_date") val date: String? = null,
)
