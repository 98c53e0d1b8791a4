package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Images of a title; each missing list decodes as empty. */
@Serializable
internal data class TmdbArtworkResponseDto(
    val posters: List<TmdbArtworkImageDto> = emptyList(),
    val backdrops: List<TmdbArtworkImageDto> = emptyList(),
    val logos: List<TmdbArtworkImageDto> = emptyList(),
)

/** One image; language is the ISO 639-1 code, null for images without text. */
@Serializable
internal data class TmdbArtworkImageDto(
    @SerialName("file_path") val filePath: String,
    val width: Int,
    val height: Int,
    @SerialName("aspect_ratio") val aspectRatio: Double,
    @SerialName("iso_639_1") val language: String? = null,
    @SerialName("vote_average") val voteAverage: Double,
    @SerialName("vote_count") val voteCount: Int,
)

/** Videos of a title; a missing "results" decodes as an empty list. */
@Serializable
internal data class TmdbVideoResponseDto(
    val results: List<TmdbVideoDto> = emptyList(),
)

/** One video; key is the id on its site, e.g. a YouTube video id. */
@Serializable
internal data class TmdbVideoDto(
    val id: String,
    val key: String,
    val name: String,
    val site: String,
    val type: String,
    val official: Boolean = false,
    @SerialName("published_at") val publishedAt: String? = null,
)
