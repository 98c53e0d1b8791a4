package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.EpisodeSummary
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.EpisodeNameTranslation
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Authentication uses the supplied TMDB read access token as a bearer token
 * on every request; no session token is requested.
 */
class TmdbTvContentRepository private constructor(
    private val client: HttpClient,
    private val ownsClient: Boolean = true
) : TvShowContentProvider, AutoCloseable {

    /**
     * Built on the same client as this repository, so it only works while that client is open;
     * when this repository owns the client, close() shuts it for both.
     */
    private val _changesProvider: TmdbChangesRepository = TmdbChangesRepository(client)
    val changesProvider: TmdbChangesRepository
        get() = _changesProvider

    override suspend fun getTvShowDetails(
        tvShowId: Int,
        language: String
    ): TvShow = client.getTmdbTvShowDetails(
        tvShowId = tvShowId,
        language = language
    )

    /**
     * Returns the season with its full episode list, unlike the seasons inside getTvShowDetails,
     * whose episode lists are empty.
     */
    override suspend fun getTvShowSeason(
        tvShowId: Int,
        seasonNumber: Int,
        language: String
    ): Season {
        val response = client.get("tv/$tvShowId/season/$seasonNumber") {
            expectSuccess = true
            parameter("language", language)
        }.body<TmdbSeasonDetailsDto>()
        return response.toDomain()
    }

    override suspend fun getEpisodeNameTranslations(
        tvShowId: Int,
        seasonNumber: Int,
        episodeNumber: Int
    ): List<EpisodeNameTranslation> {
        // The body is parsed as a generic JsonObject, and a missing "translations" key gives an
        // empty list rather than an error.
        val response = client.get("tv/$tvShowId/season/$seasonNumber/episode/$episodeNumber/translations") {
            expectSuccess = true
        }.body<JsonObject>()

        return response["translations"]?.jsonArray
            .orEmpty()
            .mapNotNull { translationElement ->
                val translation = translationElement.jsonObject
                // An entry with no usable language code is skipped, while a missing or blank
                // region code is only left out of the tag.
                val languageCode = translation["iso_639_1"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                val regionCode = translation["iso_3166_1"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
                // The name is trimmed before the blank check, so an entry whose name is "  " or
                // absent is dropped.
                val name = translation["data"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null

                // For example, "pt" with region "BR" becomes "pt-BR", and "pt" with no region
                // stays "pt".
                EpisodeNameTranslation(
                    language = if (regionCode == null) languageCode else "$languageCode-$regionCode",
                    name = name
                )
            }
    }

    /**
     * A client passed in through fromClient is left open here, so the caller that supplied it must
     * close it.
     */
    override fun close() {
        if (ownsClient) {
            client.close()
        }
    }

    companion object {

        /**
         * No base URL, auth header or JSON setup is added here, so the given client must already
         * resolve relative paths like "tv/1399" and send TMDB credentials.
         */
        fun fromClient(client: HttpClient): TmdbTvContentRepository {
            return TmdbTvContentRepository(
                client = client,
                ownsClient = false
            )
        }

        /**
         * The engine's close is tied to the completion of the client's Job, which this repository
         * triggers from close().
         */
        fun create(accessToken: String): TmdbTvContentRepository {
            val engine = OkHttp.create()
            return create(accessToken = accessToken, engine = engine).also { repository ->
                // The client does not own this engine, so it is closed once the client's job completes.
                repository.client.coroutineContext[Job]?.invokeOnCompletion { engine.close() }
            }
        }

        /**
         * The token is trimmed, and a whitespace-only token fails require with
         * IllegalArgumentException before any client is built.
         */
        internal fun create(
            accessToken: String,
            engine: HttpClientEngine,
            baseUrl: String = TMDB_BASE_URL
        ): TmdbTvContentRepository {
            val validatedToken = accessToken.trim()
            require(validatedToken.isNotEmpty()) { "A TMDB read access token is required." }

            return TmdbTvContentRepository(
                client = HttpClient(engine) {
                    install(ContentNegotiation) {
                        json(
                            Json {
                                // ignoreUnknownKeys lets the DTOs declare only the fields they
                                // map. explicitNulls = false lets a nullable property with no
                                // default decode as null when its key is absent.
                                ignoreUnknownKeys = true
                                explicitNulls = false
                            }
                        )
                    }

                    // These defaults apply to every request from this client, so the request
                    // methods above only supply the path and query parameters.
                    defaultRequest {
                        url(baseUrl)
                        header(HttpHeaders.Authorization, "Bearer $validatedToken")
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                    }
                }
            )
        }
    }
}

/**
 * Works with any client whose base URL and auth are set up, which is how the repository and
 * fromClient callers share one request shape.
 */
suspend fun HttpClient.getTmdbTvShowDetails(tvShowId: Int, language: String): TvShow {
    val response = get("tv/$tvShowId") {
        expectSuccess = true
        parameter("language", language)
    }
    return response.body<TmdbTvDetailsDto>().toDomain()
}

fun TmdbTvDetailsDto.toDomain(): TvShow =
    TvShow(
        id = id,
        title = name,
        originalTitle = originalName,
        posterPath = posterPath,
        backdropPath = backdropPath,
        overview = overview,
        originalLanguage = originalLanguage,
        popularity = popularity,
        voteAverage = voteAverage,
        voteCount = voteCount,
        genres = genres.map { Genre(id = it.id, name = it.name) },
        firstAirDate = firstAirDate,
        lastAirDate = lastAirDate,
        status = status,
        inProduction = inProduction,
        tagline = tagline,
        homepage = homepage,
        numberOfSeasons = numberOfSeasons,
        numberOfEpisodes = numberOfEpisodes,
        episodeRunTimes = episodeRunTimes,
        seasons = seasons.map(TmdbSeasonSummaryDto::toDomain),
        nextEpisodeToAir = nextEpisodeToAir?.toDomain(),
        lastEpisodeToAir = lastEpisodeToAir?.toDomain(),
    )

/**
 * episodeCount comes from the API summary, but episodes stays empty, so callers needing episodes
 * must call getTvShowSeason.
 */
private fun TmdbSeasonSummaryDto.toDomain(): Season =
    Season(
        id = id,
        seasonNumber = seasonNumber,
        name = name,
        overview = overview,
        posterPath = posterPath,
        airDate = airDate,
        episodeCount = episodeCount,
        episodes = emptyList(),
    )

private fun TmdbEpisodeSummaryDto.toDomain(): EpisodeSummary =
    EpisodeSummary(
        id = id,
        name = name,
        overview = overview,
        airDate = airDate,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
    )

/**
 * episodeCount is taken from the episodes actually returned, not from an API count. Episodes are
 * sorted by number, so API order [3, 1, 2] becomes [1, 2, 3].
 */
private fun TmdbSeasonDetailsDto.toDomain(): Season =
    Season(
        id = id,
        seasonNumber = seasonNumber,
        name = name,
        overview = overview,
        posterPath = posterPath,
        airDate = airDate,
        episodeCount = episodes.size,
        episodes = episodes.sortedBy(TmdbEpisodeDto::episodeNumber).map(TmdbEpisodeDto::toDomain),
    )

/**
 * The DTO's runtime becomes runtimeMinutes, and every other field is copied as is.
 */
private fun TmdbEpisodeDto.toDomain(): Episode =
    Episode(
        id = id,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        name = name,
        overview = overview,
        airDate = airDate,
        stillPath = stillPath,
        runtimeMinutes = runtime,
        voteAverage = voteAverage,
        voteCount = voteCount,
    )
