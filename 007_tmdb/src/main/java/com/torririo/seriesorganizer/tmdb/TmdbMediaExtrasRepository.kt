/*
 * Fetches videos, artwork, cast, person details, credits and images, and watch-provider data from
 * TMDB through a Ktor HttpClient, and maps the decoded DTOs into domain models. Companion
 * factories either build a client with a bearer token, base URL and lenient JSON, or wrap a client
 * the caller supplies; close() shuts down only a client the factory built. Every request goes
 * through getResponse, and a private mapping extension then filters, deduplicates and sorts the
 * results. Availability lookups read the injected cache first, reuse entries younger than
 * cacheDurationMillis, and return a stale copy when a refresh fails. Region codes pass through
 * normalizeRegion before any lookup or cache key.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaArtwork
import com.torririo.seriesorganizer.domain.model.MediaArtworkImage
import com.torririo.seriesorganizer.domain.model.MediaCastMember
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.model.PersonCredit
import com.torririo.seriesorganizer.domain.model.PersonDetails
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.PersonDetailsProvider
import com.torririo.seriesorganizer.domain.repository.WatchProviderAvailabilityCache
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability
import com.torririo.seriesorganizer.domain.watch.WatchRegion

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

/**
 * The constructor is private, so instances come only from the companion factories. ownsClient
 * decides whether close() shuts the HTTP client down.
 */
class TmdbMediaExtrasRepository private constructor(
    private val client: HttpClient,
    private val nowEpochMillis: () -> Long,
    private val cacheDurationMillis: Long,
    private val availabilityCache: WatchProviderAvailabilityCache,
    private val ownsClient: Boolean = true
) : MediaVideoProvider, MediaArtworkProvider, MediaCastProvider, WatchProviderRepository,
    PersonDetailsProvider, AutoCloseable {

    companion object {
        /**
         * 24 hours in milliseconds (24 × 60 × 60 × 1000).
         */
        private const val DEFAULT_CACHE_DURATION_MILLIS = 86_400_000L

        /**
         * Uses an OkHttp engine, the system clock and the default cache duration, then hands off
         * to the internal create below.
         */
        fun create(
            accessToken: String,
            availabilityCache: WatchProviderAvailabilityCache = InMemoryWatchProviderAvailabilityCache()
        ): TmdbMediaExtrasRepository = create(
            accessToken = accessToken,
            engine = OkHttp.create(),
            nowEpochMillis = System::currentTimeMillis,
            availabilityCache = availabilityCache
        )

        /**
         * No base URL, authorization header or JSON settings are added here, so requests carry
         * whatever defaults the given client already has. ownsClient is false, so close() leaves
         * that client open for its owner.
         */
        fun fromClient(
            client: HttpClient,
            availabilityCache: WatchProviderAvailabilityCache = InMemoryWatchProviderAvailabilityCache(),
            nowEpochMillis: () -> Long = System::currentTimeMillis,
            cacheDurationMillis: Long = DEFAULT_CACHE_DURATION_MILLIS
        ): TmdbMediaExtrasRepository {
            // Zero is allowed. With 0, the check now - fetchedAt < 0 fails for any past timestamp,
            // so every lookup refetches, but a cached entry can still be returned as stale when
            // the fetch fails.
            require(cacheDurationMillis >= 0) { "Cache duration must not be negative." }
            return TmdbMediaExtrasRepository(
                client = client,
                nowEpochMillis = nowEpochMillis,
                cacheDurationMillis = cacheDurationMillis,
                availabilityCache = availabilityCache,
                ownsClient = false
            )
        }

        internal fun create(
            accessToken: String,
            engine: HttpClientEngine,
            nowEpochMillis: () -> Long,
            cacheDurationMillis: Long = DEFAULT_CACHE_DURATION_MILLIS,
            availabilityCache: WatchProviderAvailabilityCache = InMemoryWatchProviderAvailabilityCache(),
            baseUrl: String = TMDB_BASE_URL
        ): TmdbMediaExtrasRepository {
            // Trimming rejects a token made only of whitespace and keeps stray spaces out of the
            // Authorization header.
            val token = accessToken.trim()
            require(token.isNotEmpty()) { "A TMDB read access token is required." }
            require(cacheDurationMillis >= 0) { "Cache duration must not be negative." }
            val client = HttpClient(engine) {
                // Non-2xx responses throw, which lets getAvailability fall back to its cached
                // entry.
                expectSuccess = true
                install(ContentNegotiation) {
                    json(
                        Json {
                            // Lets the DTOs declare only the fields they read.
                            ignoreUnknownKeys = true
                            // Missing nullable fields decode as null instead of failing.
                            explicitNulls = false
                        }
                    )
                }
                // Applied to every request, so the endpoint strings used by the methods below stay
                // relative paths.
                defaultRequest {
                    url(baseUrl)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    contentType(ContentType.Application.Json)
                }
            }
            return TmdbMediaExtrasRepository(
                client = client,
                nowEpochMillis = nowEpochMillis,
                cacheDurationMillis = cacheDurationMillis,
                availabilityCache = availabilityCache
            )
        }
    }

    override suspend fun getVideos(
        mediaType: MediaType,
        mediaId: Int,
        language: String
    ): List<MediaVideo> {
        // The when expression has no else branch, so it must cover every MediaType value to
        // compile.
        val endpoint = when (mediaType) {
            MediaType.MOVIE -> "movie/$mediaId/videos"
            MediaType.TV_SHOW -> "tv/$mediaId/videos"
        }
        val response = getResponse(endpoint) {
            parameter("language", language)
        }.body<TmdbVideoResponseDto>()
        return response.results.map { it.toDomain() }
    }

    override suspend fun getArtwork(
        mediaType: MediaType,
        mediaId: Int
    ): MediaArtwork {
        val endpoint = when (mediaType) {
            MediaType.MOVIE -> "movie/$mediaId/images"
            MediaType.TV_SHOW -> "tv/$mediaId/images"
        }
        val response = getResponse(endpoint).body<TmdbArtworkResponseDto>()
        return MediaArtwork(
            posters = response.posters.toDomainArtwork(),
            backdrops = response.backdrops.toDomainArtwork(),
            logos = response.logos.toDomainArtwork()
        )
    }

    override suspend fun getCast(
        mediaType: MediaType,
        mediaId: Int,
        language: String
    ): List<MediaCastMember> {
        val endpoint = when (mediaType) {
            MediaType.MOVIE -> "movie/$mediaId/credits"
            MediaType.TV_SHOW -> "tv/$mediaId/credits"
        }
        val response = getResponse(endpoint) {
            parameter("language", language)
        }.body<TmdbCreditsResponseDto>()
        // Entries with blank names are dropped, and the rest are sorted by ascending billing
        // order. The sort is stable, so equal orders keep the API order.
        return response.cast
            .asSequence()
            .filter { it.name.isNotBlank() }
            .sortedBy { it.order }
            .map(TmdbCastMemberDto::toDomain)
            .toList()
    }

    override suspend fun getPersonDetails(
        personId: Int,
        language: String
    ): PersonDetails {
        val response = getResponse("person/$personId") {
            parameter("language", language)
        }.body<TmdbPersonDetailsDto>()
        return response.toDomain()
    }

    override suspend fun getPersonCredits(
        personId: Int,
        language: String
    ): List<PersonCredit> {
        val response = getResponse("person/$personId/combined_credits") {
            parameter("language", language)
        }.body<TmdbPersonCombinedCreditsDto>()
        // Credits with an unknown media type or no title are dropped. Sorting puts the newest
        // release date first, then the higher popularity. distinctBy keeps the first entry for
        // each (type, id) pair, so a title credited twice keeps its top-ranked entry.
        return response.cast
            .asSequence()
            .mapNotNull(TmdbPersonCreditDto::toDomainOrNull)
            .sortedWith(
                compareByDescending<PersonCredit> { it.releaseDate }
                    .thenByDescending { it.popularity }
            )
            .distinctBy { it.mediaType to it.mediaId }
            .toList()
    }

    override suspend fun getPersonImages(personId: Int): List<String> {
        val response = getResponse("person/$personId/images").body<TmdbPersonImagesResponseDto>()
        // Reuses the artwork filtering and vote ordering, then keeps only the file paths.
        return response.profiles.toDomainArtwork().map { it.filePath }
    }

    override suspend fun getAvailability(
        mediaType: MediaType,
        mediaId: Int,
        region: String,
        forceRefresh: Boolean
    ): WatchProviderAvailability {
        val normalizedRegion = normalizeRegion(region)
        val cached = availabilityCache.read(mediaType, mediaId, normalizedRegion)
        val now = nowEpochMillis()
        // Example: with the default duration, an entry fetched at 1_000 and read at 50_000 is
        // 49_000 ms old, below 86_400_000, so it is returned. forceRefresh skips this check, but
        // the cached entry is still kept as the fallback.
        if (!forceRefresh && cached != null && now - cached.fetchedAtEpochMillis < cacheDurationMillis) {
            return cached
        }
        return try {
            val endpoint = when (mediaType) {
                MediaType.MOVIE -> "movie/$mediaId/watch/providers"
                MediaType.TV_SHOW -> "tv/$mediaId/watch/providers"
            }
            val response = getResponse(endpoint)
                .body<TmdbWatchProviderResponseDto>()
            val availability = response.results[normalizedRegion]
                .toDomain(mediaType, mediaId, normalizedRegion, now)
            availabilityCache.write(availability)
            availability
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // On a failed refresh, hand back the cached entry marked as stale.
            cached?.copy(isStale = true) ?: throw error
        }
    }

    override suspend fun getAvailableRegions(language: String): List<WatchRegion> {
        val response = getResponse("watch/providers/regions") {
            parameter("language", language)
        }.body<TmdbWatchRegionsResponseDto>()
        // Codes are normalized before deduplication, and distinctBy keeps the first region for
        // each code. Every malformed code becomes "US", so such entries merge with the first "US"
        // entry.
        return response.results
            .map { region ->
                WatchRegion(
                    code = normalizeRegion(region.code),
                    englishName = region.englishName,
                    nativeName = region.nativeName
                )
            }
            .distinctBy { it.code }
            .sortedBy { it.englishName }
    }

    override suspend fun getAvailableProviders(
        region: String,
        language: String
    ): List<WatchProvider> {
        val normalizedRegion = normalizeRegion(region)
        val movieProviders = getProviderList("watch/providers/movie", language, normalizedRegion)
        val tvProviders = getProviderList("watch/providers/tv", language, normalizedRegion)
        // A provider can appear in both the movie and TV lists. Grouping by id and taking the
        // lowest displayPriority, then the name, keeps one definition per provider. Groups from
        // groupBy are never empty, so mapNotNull drops nothing.
        return (movieProviders + tvProviders)
            .groupBy { it.providerId }
            .values
            .mapNotNull { definitions ->
                definitions.minWithOrNull(
                    compareBy<TmdbWatchProviderDto> { it.displayPriority }
                        .thenBy { it.providerName }
                )
            }
            .toDomainProviders()
    }

    private suspend fun getResponse(
        endpoint: String,
        configure: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse = client.get(endpoint) {
        // Set again on each request so that a client passed to fromClient also throws on non-2xx
        // responses.
        expectSuccess = true
        configure()
    }

    override fun close() {
        // Both the client and its engine are closed, and only when the factory built them.
        if (ownsClient) {
            client.close()
            client.engine.close()
        }
    }

    private suspend fun getProviderList(
        endpoint: String,
        language: String,
        region: String
    ): List<TmdbWatchProviderDto> =
        getResponse(endpoint) {
            parameter("language", language)
            parameter("watch_region", region)
        }.body<TmdbWatchProviderListResponseDto>().results
}

private fun TmdbVideoDto.toDomain(): MediaVideo = MediaVideo(
    id = id,
    key = key,
    name = name,
    site = site,
    type = type,
    official = official,
    publishedAt = publishedAt,
)

/**
 * Images with blank paths are dropped, and only the first occurrence of each path is kept. Sorting
 * is by vote count, then vote average, both descending. For example, two images with 5 votes and
 * averages 4.0 and 6.0 put the 6.0 one first.
 */
private fun List<TmdbArtworkImageDto>.toDomainArtwork(): List<MediaArtworkImage> =
    asSequence()
        .filter { image -> image.filePath.isNotBlank() }
        .distinctBy(TmdbArtworkImageDto::filePath)
        .sortedWith(
            compareByDescending<TmdbArtworkImageDto> { image -> image.voteCount }
                .thenByDescending { image -> image.voteAverage },
        )
        .map { image ->
            MediaArtworkImage(
                filePath = image.filePath,
                width = image.width,
                height = image.height,
                aspectRatio = image.aspectRatio,
                language = image.language,
                voteAverage = image.voteAverage,
                voteCount = image.voteCount,
            )
        }
        .toList()

internal fun TmdbCastMemberDto.toDomain(): MediaCastMember = MediaCastMember(
    id = id,
    name = name,
    character = character,
    profilePath = profilePath,
    order = order,
)

private fun TmdbPersonDetailsDto.toDomain(): PersonDetails = PersonDetails(
    id = id,
    name = name,
    biography = biography,
    birthday = birthday,
    deathday = deathday,
    placeOfBirth = placeOfBirth,
    profilePath = profilePath,
    knownForDepartment = knownForDepartment,
)

/**
 * The media type is matched without regard to case, and any other value yields null. Movies take
 * their title and release date; TV shows take their name and first air date. A title that is null
 * or blank after trimming also yields null.
 */
internal fun TmdbPersonCreditDto.toDomainOrNull(): PersonCredit? {
    val type = when (mediaType.lowercase(Locale.ROOT)) {
        "movie" -> MediaType.MOVIE
        "tv" -> MediaType.TV_SHOW
        else -> return null
    }
    val displayTitle = when (type) {
        MediaType.MOVIE -> title
        MediaType.TV_SHOW -> name
    }?.trim()?.takeIf { value -> value.isNotEmpty() } ?: return null
    val date = when (type) {
        MediaType.MOVIE -> releaseDate
        MediaType.TV_SHOW -> firstAirDate
    }
    return PersonCredit(
        mediaId = id,
        mediaType = type,
        title = displayTitle,
        character = character,
        posterPath = posterPath,
        releaseDate = date,
        popularity = popularity,
        voteCount = voteCount,
    )
}

private fun TmdbWatchProviderCountryDto?.toDomain(
    mediaType: MediaType,
    mediaId: Int,
    region: String,
    fetchedAtEpochMillis: Long,
): WatchProviderAvailability = WatchProviderAvailability(
    mediaType = mediaType,
    mediaId = mediaId,
    region = region,
    link = this?.link,
    stream = (this?.let { value -> value.flatrate + value.free + value.ads }.orEmpty())
        .toDomainProviders(),
    rent = this?.rent.orEmpty().toDomainProviders(),
    buy = this?.buy.orEmpty().toDomainProviders(),
    fetchedAtEpochMillis = fetchedAtEpochMillis,
)

/**
 * Keeps the first entry for each provider id, then orders by displayPriority and breaks ties by
 * name.
 */
private fun List<TmdbWatchProviderDto>.toDomainProviders(): List<WatchProvider> = distinctBy { provider ->
    provider.providerId
}.sortedWith(
    compareBy<TmdbWatchProviderDto> { provider -> provider.displayPriority }
        .thenBy { provider -> provider.providerName },
).map { provider ->
    WatchProvider(
        id = provider.providerId,
        name = provider.providerName,
        logoPath = provider.logoPath,
        displayPriority = provider.displayPriority,
    )
}

/**
 * Examples: " gb " becomes "GB"; "usa" has three letters, so it becomes "US"; an empty string also
 * becomes "US".
 */
private fun normalizeRegion(region: String): String = region
    .trim()
    .uppercase(Locale.ROOT)
    .takeIf { normalized -> normalized.length == 2 }
    ?: "US"
