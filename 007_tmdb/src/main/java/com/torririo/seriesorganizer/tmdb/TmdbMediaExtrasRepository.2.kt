package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaArtworkImage
import com.torririo.seriesorganizer.domain.model.MediaCastMember
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.model.PersonCredit
import com.torririo.seriesorganizer.domain.model.PersonDetails
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability
import java.util.Locale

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
 * Dedupes by path before sorting, so the first copy in input order survives, not the best-voted
 * one. Most votes first, ties by higher average.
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

private fun TmdbCastMemberDto.toDomain(): MediaCastMember = MediaCastMember(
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
 * Null for media types other than movie or tv, or when the matching title (title for movies, name
 * for TV) is missing or blank after trimming.
 */
private fun TmdbPersonCreditDto.toDomainOrNull(): PersonCredit? {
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
        id = id,
        mediaType = type,
        title = displayTitle,
        character = character,
        posterPath = posterPath,
        date = date,
        popularity = popularity,
        voteCount = voteCount,
    )
}

/**
 * A null country still yields a record with no link and empty lists. Free and ad-supported offers
 * join flatrate; since duplicates keep their first occurrence, a provider's flatrate entry wins
 * over its free or ads entry.
 */
private fun TmdbWatchProviderCountryDto?.toDomain(
    mediaType: MediaType,
    mediaId: Int,
    region: String,
    fetchedAtEpochMillis: Long,
): WatchProviderAvailability = WatchProviderAvailability(
    mediaType = mediaType,
    mediaId = mediaId,
    region = region,
    justWatchUrl = this?.link,
    flatrate = (this?.let { value -> value.flatrate + value.free + value.ads }.orEmpty())
        .toDomainProviders(),
    rent = this?.rent.orEmpty().toDomainProviders(),
    buy = this?.buy.orEmpty().toDomainProviders(),
    fetchedAtEpochMillis = fetchedAtEpochMillis,
)

/**
 * Lowest displayPriority first; ties sorted by name.
 */
private fun List<TmdbWatchProviderDto>.toDomainProviders(): List<WatchProvider> = distinctBy { provider ->
    provider.providerId
}.sortedWith(
    compareBy<TmdbWatchProviderDto> { provider -> provider.displayPriority }
        .thenBy { provider -> provider.providerName },
).map { provider ->
    WatchProvider(
        providerId = provider.providerId,
        providerName = provider.providerName,
        logoPath = provider.logoPath,
        displayPriority = provider.displayPriority,
    )
}

/**
 * Anything not exactly two characters after trimming falls back to US: " gb " gives "GB", "USA"
 * gives "US".
 */
private fun normalizeRegion(region: String): String = region
    .trim()
    .uppercase(Locale.ROOT)
    .takeIf { normalized -> normalized.length == 2 }
    ?: "US"
