/*
 * Loads a movie's release timeline for one region from TMDB, with a cache in front. A cached
 * timeline is returned while it is younger than the cache duration and no refresh is forced.
 * Otherwise the release_dates endpoint is fetched, the region's dates are handed to
 * MovieReleaseTimelineSelector, and the result is written back to the cache. If the fetch fails,
 * an existing cached entry is returned marked stale. close releases both the HTTP client and its
 * engine.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.movie.MovieReleaseCandidate
import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimeline
import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimelineSelector
import com.torririo.seriesorganizer.domain.repository.MovieReleaseCache
import com.torririo.seriesorganizer.domain.repository.MovieReleaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class TmdbMovieReleaseRepository private constructor(
    private val client: HttpClient,
    private val cache: MovieReleaseCache,
    private val nowEpochMillis: () -> Long,
    private val cacheDurationMillis: Long,
) : MovieReleaseRepository, AutoCloseable {
    override suspend fun get(
        movieId: Int,
        region: String,
        forceRefresh: Boolean,
    ): MovieReleaseTimeline {
        // Whitespace and case are dropped first, so " us " becomes "US" for validation, cache keys
        // and region matching.
        val normalizedRegion = region.trim().uppercase()
        require(normalizedRegion.matches(Regex("[A-Z]{2}"))) {
            "A two-letter region is required."
        }

        val cached = cache.read(movieId, normalizedRegion)
        val now = nowEpochMillis()
        // A hit needs an age in 0 until duration: with 24h, an entry fetched 23h ago is served,
        // one fetched exactly 24h ago is refetched, and a negative age (clock moved back) also
        // refetches. A duration of 0 makes the range empty, so there are no hits.
        if (!forceRefresh && cached != null && now - cached.fetchedAtEpochMillis in 0 until cacheDurationMillis) {
            return cached
        }

        return try {
            // The relative path resolves against the base URL set in defaultRequest; expectSuccess
            // makes non-2xx responses throw into the fallback below.
            val response = client.get("movie/$movieId/release_dates")
                .body<TmdbMovieReleaseResponseDto>()
            // A region missing from the response yields an empty candidate list rather than an
            // error.
            val releases = response.results
                .firstOrNull { it.region.equals(normalizedRegion, ignoreCase = true) }
                ?.dates
                .orEmpty()
                .map { MovieReleaseCandidate(it.type, it.date) }
            MovieReleaseTimelineSelector.select(movieId, normalizedRegion, releases, now)
                .also { cache.write(it) }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a stale result by the generic
            // catch.
            throw e
        } catch (e: Exception) {
            // On failure, serve the stale cached timeline if there is one.
            cached?.copy(isStale = true) ?: throw e
        }
    }

    override fun close() {
        client.close()
        client.engine.close()
    }

    companion object {
        /**
         * Uses the OkHttp engine and the system clock.
         */
        fun create(accessToken: String, cache: MovieReleaseCache): TmdbMovieReleaseRepository =
            create(accessToken, cache, OkHttp.create(), System::currentTimeMillis)

        /**
         * Takes an injectable engine, clock and base URL; the default duration is 86,400,000 ms
         * (24 hours).
         */
        internal fun create(
            accessToken: String,
            cache: MovieReleaseCache,
            engine: HttpClientEngine,
            nowEpochMillis: () -> Long,
            cacheDurationMillis: Long = 24L * 60L * 60L * 1_000L,
            baseUrl: String = TMDB_BASE_URL,
        ): TmdbMovieReleaseRepository {
            val token = accessToken.trim()
            require(token.isNotEmpty()) { "A TMDB read access token is required." }
            // Zero is accepted and means every call goes to the network.
            require(cacheDurationMillis >= 0L)
            return TmdbMovieReleaseRepository(
                client = HttpClient(engine) {
                    expectSuccess = true
                    install(ContentNegotiation) {
                        json(
                            Json {
                                ignoreUnknownKeys = true
                                explicitNulls = false
                            },
                        )
                    }
                    defaultRequest {
                        url(baseUrl)
                        header(HttpHeaders.Authorization, "Bearer $token")
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                    }
                },
                cache = cache,
                nowEpochMillis = nowEpochMillis,
                cacheDurationMillis = cacheDurationMillis,
            )
        }
    }
}
