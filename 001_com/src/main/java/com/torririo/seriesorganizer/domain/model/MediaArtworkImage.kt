/*
 * One artwork image: file path, pixel size, aspect ratio, optional language and vote figures.
 */
package com.torririo.seriesorganizer.domain.model

data class MediaArtworkImage(
    val filePath: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val language: String?,
    val voteAverage: Double,
    val voteCount: Int
)
