/*
 * Implements title search, details, discovery, recommendation, genre and language lookups by
 * sending GET requests through one Ktor client and mapping the decoded JSON DTOs to domain models.
 * Each public method builds a relative path plus query parameters and sends it through
 * getResponse, which throws on non-success status before any body is decoded. The discover methods
 * first turn the category and advanced filters into a DiscoverRequestPlan, then translate its
 * fields into query parameters with the two private builder extensions. Instances come only from
 * the companion factories: create builds a client with a base URL, bearer token and lenient JSON,
 * while fromClient wraps a caller's client, which decides whether close releases it.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.discover.DiscoverRequestPlan
import com.torririo.seriesorganizer.domain.discover.buildDiscoverRequestPlan
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository
import com.torririo.seriesorganizer.domain.repository.MetadataLanguage
import com.torririo.seriesorganizer.domain.repository.MetadataLanguageRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import java.time.ZoneId

/**
 * Title search, details, discovery, recommendations and genre lookups against the TMDB v3 API.
 *
 * The HTTP client is closed on [close] only when this repository created it.
 */
class TmdbTitleSearchRepository private constructor(
    private val client: HttpClient,
    private val ownsClient: Boolean = true,
) : MediaSearchRepository,
    TitleDetailsProvider,
    MetadataLanguageRepository,
    AutoCloseable {

    /**
     * Keeps only entries whose whole code is two or three lowercase letters, so "en" passes but
     * "EN" or "pt-BR" is dropped; a null or blank native name falls back to the English name, and
     * on duplicate codes the first entry wins.
     */
    override suspend fun availableLanguages(): List<MetadataLanguage> =
        getResponse("configuration/languages").body<List<TmdbLanguageDto>>()
            .mapNotNull { language ->
                language.code
                    ?.takeIf { code -> Regex("[a-z]{2,3}").matches(code) }
                    ?.let { code ->
                        MetadataLanguage(
                            code,
                            language.name?.takeIf(String::isNotBlank)
                                ?: language.englishName.orEmpty(),
                            language.englishName.orEmpty(),
                        )
                    }
            }
            .distinctBy(MetadataLanguage::code)

    /**
     * Unlike the other lookups, this one is delegated to an extension on the client instead of
     * going through getResponse.
     */
    override suspend fun getTvShowDetails(
        tvShowId: Int,
        language: String,
    ): TvShow = client.getTmdbTvShowDetails(tvShowId = tvShowId, language = language)

    override suspend fun getMovieDetails(
        movieId: Int,
        language: String,
    ): Movie =
        getResponse("movie/$movieId") {
            parameter("language", language)
        }.body<TmdbMovieDetailsDto>().toDomain()

    override suspend fun searchTvShows(
        query: String,
        language: String,
        includeAdultContent: Boolean,
    ): List<TvShow> =
        getResponse("search/tv") {
            parameter("query", query)
            parameter("language", language)
            // Only the first result page is ever requested; later pages are not fetched.
            parameter("page", 1)
            // Adult filtering for searches is left to the server; unlike the discover and
            // recommendation calls, results are not filtered again locally.
            parameter("include_adult", includeAdultContent)
        }.body<TmdbPagedResponseDto<TmdbTvSearchResultDto>>()
            .results
            .map(TmdbTvSearchResultDto::toDomain)

    override suspend fun searchMovies(
        query: String,
        language: String,
        includeAdultContent: Boolean,
    ): List<Movie> =
        getResponse("search/movie") {
            parameter("query", query)
            parameter("language", language)
            parameter("page", 1)
            parameter("include_adult", includeAdultContent)
        }.body<TmdbPagedResponseDto<TmdbMovieSearchResultDto>>()
            .results
            .map(TmdbMovieSearchResultDto::toDomain)

    override suspend fun discoverTvShows(
        language: String,
        includeAdultContent: Boolean,
        watchRegion: String,
        watchProviderIds: Set<Int>,
        requireWatchAvailability: Boolean,
        category: DiscoverBrowseCategory,
        advancedFilters: DiscoverAdvancedFilters,
    ): List<TvShow> {
        // The plan supplies sort order, category date window, timezone need and the advanced
        // filter values used below.
        val requestPlan = buildDiscoverRequestPlan(
            mediaType = MediaType.TV_SHOW,
            category = category,
            advancedFilters = advancedFilters,
        )
        // The decoded results are still filtered locally, dropping adult entries whenever adult
        // content was not requested.
        return getResponse("discover/tv") {
            parameter("language", language)
            parameter("page", 1)
            parameter("include_adult", includeAdultContent)
            parameter("sort_by", requestPlan.sortBy)
            parameter("watch_region", watchRegion)
            // The category window uses air_date, while the advanced year range goes to
            // first_air_date, so both bounds can be sent together.
            requestPlan.categoryDateFrom?.let { parameter("air_date.gte", it) }
            requestPlan.categoryDateTo?.let { parameter("air_date.lte", it) }
            if (requestPlan.needsTimezone) {
                // The device's default zone id is sent only when the plan asks for it.
                parameter("timezone", ZoneId.systemDefault().id)
            }
            addAdvancedFilterParameters(requestPlan, "first_air_date")
            addAvailabilityParameters(requireWatchAvailability, watchProviderIds)
        }.body<TmdbPagedResponseDto<TmdbTvSearchResultDto>>()
            .results
            .filterNot { dto -> dto.adult && !includeAdultContent }
            .map(TmdbTvSearchResultDto::toDomain)
    }

    override suspend fun discoverMovies(
        language: String,
        includeAdultContent: Boolean,
        watchRegion: String,
        watchProviderIds: Set<Int>,
        requireWatchAvailability: Boolean,
        category: DiscoverBrowseCategory,
        advancedFilters: DiscoverAdvancedFilters,
    ): List<Movie> {
        val requestPlan = buildDiscoverRequestPlan(
            mediaType = MediaType.MOVIE,
            category = category,
            advancedFilters = advancedFilters,
        )
        return getResponse("discover/movie") {
            parameter("language", language)
            parameter("page", 1)
            parameter("include_adult", includeAdultContent)
            parameter("include_video", false)
            parameter("sort_by", requestPlan.sortBy)
            parameter("watch_region", watchRegion)
            // The same region code sets both the watch-provider region and the release region.
            parameter("region", watchRegion)
            requestPlan.categoryDateFrom?.let { parameter("release_date.gte", it) }
            requestPlan.categoryDateTo?.let { parameter("release_date.lte", it) }
            // Release types and excluded genres exist only in the movie request; the TV request
            // never sends them.
            requestPlan.releaseTypes?.let { parameter("with_release_type", it) }
            requestPlan.excludedGenres?.let { parameter("without_genres", it) }
            addAdvancedFilterParameters(requestPlan, "primary_release_date")
            addAvailabilityParameters(requireWatchAvailability, watchProviderIds)
        }.body<TmdbPagedResponseDto<TmdbMovieSearchResultDto>>()
            .results
            .filterNot { dto -> dto.adult && !includeAdultContent }
            .map(TmdbMovieSearchResultDto::toDomain)
    }

    /**
     * No include_adult parameter is sent here, so adult entries are removed only by the local
     * filter after decoding.
     */
    override suspend fun getTvRecommendations(
        tvShowId: Int,
        language: String,
        includeAdultContent: Boolean,
    ): List<TvShow> =
        getResponse("tv/$tvShowId/recommendations") {
            parameter("language", language)
            parameter("page", 1)
        }.body<TmdbPagedResponseDto<TmdbTvSearchResultDto>>()
            .results
            .filterNot { dto -> dto.adult && !includeAdultContent }
            .map(TmdbTvSearchResultDto::toDomain)

    override suspend fun getMovieRecommendations(
        movieId: Int,
        language: String,
        includeAdultContent: Boolean,
    ): List<Movie> =
        getResponse("movie/$movieId/recommendations") {
            parameter("language", language)
            parameter("page", 1)
        }.body<TmdbPagedResponseDto<TmdbMovieSearchResultDto>>()
            .results
            .filterNot { dto -> dto.adult && !includeAdultContent }
            .map(TmdbMovieSearchResultDto::toDomain)

    override suspend fun getGenres(
        mediaType: MediaType,
        language: String,
    ): List<Genre> {
        // The exhaustive when forces a compile error here if MediaType gains a value.
        val endpoint = when (mediaType) {
            MediaType.TV_SHOW -> "genre/tv/list"
            MediaType.MOVIE -> "genre/movie/list"
        }
        // Genres are sorted by lowercased name, so ordering ignores case; sortedBy is stable, so
        // names equal after lowercasing keep server order.
        return getResponse(endpoint) {
            parameter("language", language)
        }.body<TmdbGenreListDto>()
            .genres
            .map { dto -> Genre(id = dto.id, name = dto.name) }
            .sortedBy { genre -> genre.name.lowercase() }
    }

    private suspend fun getResponse(
        path: String,
        block: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = client.prepareGet(path) {
        // Set before block so every call gets status checking; a non-2xx response throws instead
        // of reaching body decoding.
        expectSuccess = true
        block()
    }.execute()

    override fun close() {
        // A wrapped client from fromClient is left open for its owner.
        if (ownsClient) {
            client.close()
            // The engine is closed separately because closing an HttpClient does not close an
            // engine handed to its constructor.
            client.engine.close()
        }
    }

    private fun HttpRequestBuilder.addAvailabilityParameters(
        requireWatchAvailability: Boolean,
        watchProviderIds: Set<Int>,
    ) {
        // Without the availability requirement, provider ids are ignored and no watch parameters
        // are sent.
        if (!requireWatchAvailability) return
        parameter("with_watch_monetization_types", "flatrate|free|ads")
        if (watchProviderIds.isNotEmpty()) {
            // Sorting makes the query string the same for any set order, e.g. {8, 337, 2} becomes
            // "2|8|337".
            parameter("with_watch_providers", watchProviderIds.sorted().joinToString("|"))
        }
    }

    private fun HttpRequestBuilder.addAdvancedFilterParameters(
        requestPlan: DiscoverRequestPlan,
        releaseDateParameterPrefix: String,
    ) {
        // Every plan field is optional; a null field adds no parameter, so an empty plan adds
        // nothing here.
        requestPlan.genres?.let { parameter("with_genres", it) }
        // The prefix picks the date field per media type, e.g. "primary_release_date" yields
        // primary_release_date.gte.
        requestPlan.yearDateFrom?.let { parameter("$releaseDateParameterPrefix.gte", it) }
        requestPlan.yearDateTo?.let { parameter("$releaseDateParameterPrefix.lte", it) }
        requestPlan.minimumRating?.let { parameter("vote_average.gte", it) }
        requestPlan.minimumVoteCount?.let { parameter("vote_count.gte", it) }
        requestPlan.runtimeMinMinutes?.let { parameter("with_runtime.gte", it) }
        requestPlan.runtimeMaxMinutes?.let { parameter("with_runtime.lte", it) }
    }

    companion object {
        /** Wraps an externally managed client; [close] leaves it open. */
        fun fromClient(client: HttpClient): TmdbTitleSearchRepository =
            TmdbTitleSearchRepository(client, ownsClient = false)

        /**
         * Builds a client on a new OkHttp engine; the returned repository owns both and closes
         * them in close.
         */
        fun create(accessToken: String): TmdbTitleSearchRepository =
            create(accessToken = accessToken, engine = OkHttp.create())

        /**
         * The engine and base URL parameters let tests inject a mock engine and server address.
         */
        internal fun create(
            accessToken: String,
            engine: HttpClientEngine,
            baseUrl: String = TMDB_BASE_URL,
        ): TmdbTitleSearchRepository {
            // Surrounding whitespace is removed before the empty check, so a blank token throws
            // IllegalArgumentException instead of sending an empty bearer header.
            val trimmedToken = accessToken.trim()
            require(trimmedToken.isNotEmpty()) {
                "A TMDB read access token is required."
            }

            return TmdbTitleSearchRepository(
                client = HttpClient(engine) {
                    install(ContentNegotiation) {
                        json(
                            Json {
                                // Unknown response fields are skipped instead of failing decoding,
                                // and absent fields for nullable DTO properties decode as null.
                                ignoreUnknownKeys = true
                                explicitNulls = false
                            },
                        )
                    }
                    // Every request's relative path, such as "search/tv", is resolved against this
                    // base URL, and every request carries the bearer token and JSON headers.
                    defaultRequest {
                        url(baseUrl)
                        header(HttpHeaders.Authorization, "Bearer $trimmedToken")
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                    }
                },
            )
        }
    }
}
