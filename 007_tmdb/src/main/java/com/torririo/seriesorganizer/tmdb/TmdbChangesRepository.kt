/*
 * Fetches one page of TMDB change ids for shows or movies over a date range, checks the response,
 * and turns it into the domain page type.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataChangePage
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataChangesProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class TmdbChangesRepository(private val client: HttpClient) : LibraryMetadataChangesProvider {
    override suspend fun getChanges(
        type: MediaType,
        startDate: String,
        endDate: String,
        page: Int,
    ): LibraryMetadataChangePage {
        // Every MediaType other than TV_SHOW queries movie/changes.
        val path = if (type == MediaType.TV_SHOW) "tv/changes" else "movie/changes"
        val response = client.get(path) {
            // The date strings are sent unchanged, with no format check here.
            parameter("start_date", startDate)
            parameter("end_date", endDate)
            parameter("page", page)
        }.body<ChangesDto>()
        // Throws IllegalArgumentException if the server returns a different page, a negative
        // total, or an id at or below zero; for example, asking for page 3 and getting page 1
        // throws.
        require(
            response.page == page &&
                response.totalPages >= 0 &&
                response.totalResults >= 0 &&
                response.results.all { it.id > 0 },
        ) { "Invalid TMDB change index" }
        // The linked set drops duplicate ids and keeps first-seen order, so ids may be smaller
        // than results.
        return LibraryMetadataChangePage(
            page = response.page,
            totalPages = response.totalPages,
            totalResults = response.totalResults,
            ids = response.results.mapTo(linkedSetOf()) { item -> item.id },
        )
    }
}
