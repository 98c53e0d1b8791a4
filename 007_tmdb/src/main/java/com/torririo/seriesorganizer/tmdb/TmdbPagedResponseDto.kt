package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

/** Shared "paging" response, regardless of endpoint. */
@Serializable
data class TmdbPagedResponseDto<T>(
    val results: List<T> = emptyList(),
)
