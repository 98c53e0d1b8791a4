/*
 * Moves release timelines between the domain model and Room rows. read looks a row up by movie id
 * and region and rebuilds the dates, and write turns the dates into text and hands one entity to
 * the DAO's upsert.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.MovieReleaseTimelineDao
import com.torririo.seriesorganizer.data.local.entity.MovieReleaseTimelineEntity
import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimeline
import com.torririo.seriesorganizer.domain.repository.MovieReleaseCache
import java.time.LocalDate

/** Persists [MovieReleaseTimeline] values through Room, storing each date as its
 * `LocalDate.toString()` text. */
class RoomMovieReleaseCache(
    private val dao: MovieReleaseTimelineDao,
) : MovieReleaseCache {

    override suspend fun read(movieId: Int, region: String): MovieReleaseTimeline? {
        // A missing row gives null for the whole timeline, not a timeline with empty dates.
        val row = dao.get(movieId, region) ?: return null
        // Each date is parsed on its own, so one unreadable date does not affect the others. A
        // null column and unparseable text both come back as null, so callers cannot tell them
        // apart.
        return MovieReleaseTimeline(
            movieId = row.movieId,
            region = row.region,
            theatricalDate = row.theatricalDate?.let(::parseDate),
            digitalDate = row.digitalDate?.let(::parseDate),
            physicalDate = row.physicalDate?.let(::parseDate),
            fetchedAtEpochMillis = row.fetchedAtEpochMillis,
        )
    }

    override suspend fun write(timeline: MovieReleaseTimeline) {
        // LocalDate.toString writes ISO-8601 text, which LocalDate.parse in read accepts, so a
        // written date reads back unchanged. fetchedAtEpochMillis is stored as given.
        dao.upsert(
            MovieReleaseTimelineEntity(
                movieId = timeline.movieId,
                region = timeline.region,
                theatricalDate = timeline.theatricalDate?.toString(),
                digitalDate = timeline.digitalDate?.toString(),
                physicalDate = timeline.physicalDate?.toString(),
                fetchedAtEpochMillis = timeline.fetchedAtEpochMillis,
            )
        )
    }

    /** Stored text that fails to parse reads back as `null`. */
    private fun parseDate(value: String): LocalDate? = runCatching { LocalDate.parse(value) }.getOrNull()
}
