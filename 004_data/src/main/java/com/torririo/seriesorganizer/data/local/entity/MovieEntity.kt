/*
 * Room row for one movie, keyed by its integer id; only id and title are non-null, so every other
 * detail may be absent.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * Budget and revenue use Long rather than Int, and releaseDate is held as text.
 */
@Entity(tableName = "movies")
data class MovieEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val originalTitle: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val overview: String?,
    val originalLanguage: String?,
    val popularity: Double?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val releaseDate: String?,
    val runtimeMinutes: Int?,
    val status: String?,
    val tagline: String?,
    val homepage: String?,
    val imdbId: String?,
    val budget: Long?,
    val revenue: Long?,
)
