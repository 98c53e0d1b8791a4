/*
 * Builds a flat snapshot of a movie or TV title from one of three domain sources and uses it to
 * choose and fill a desktop details screen. DesktopTitleDetailsContent tests the snapshot's origin
 * and media type in a fixed order. Library TV shows and library movies go to their own detail
 * screens, and discover titles go to a preview sheet backed by a remembered model that is closed
 * when it is replaced or leaves composition. Any other title gets a back button above a header
 * card. The header, poster and metadata helpers turn the snapshot's nullable fields into text and
 * TMDB image URLs, with placeholders where values are missing.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.PersonCredit
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsContent
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsContent
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverDetailsModel
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverPreviewSheet
import com.torririo.seriesorganizer.desktop.poster.DesktopPosterPlaceholder
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.poster_content_description
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.MovieReleaseRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.tmdb.TMDB_IMAGE_BASE_URL

import org.jetbrains.compose.resources.stringResource

import java.util.Locale

/**
 * Immutable view of a title shared by every details screen. Fields a source cannot supply are
 * null, empty or 0, so 0 seasons or episodes means either a movie or an unknown count. All three
 * factories leave initialEpisodeId at null; only the library TV route reads it.
 */
internal data class DesktopTitleDetails(
    val origin: DesktopTitleDetailsOrigin,
    val mediaType: MediaType,
    val mediaId: Int,
    val title: String,
    val overview: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val releaseDate: String?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val originalLanguage: String?,
    val genreNames: List<String>,
    val status: String?,
    val runtimeMinutes: Int?,
    val numberOfSeasons: Int,
    val numberOfEpisodes: Int,
    val initialEpisodeId: Int? = null
) {
    /**
     * Each factory sets the origin that routes the snapshot. Media and PersonCredit give DISCOVER,
     * and TitleMetadata gives LIBRARY.
     */
    companion object {
        /**
         * The date comes from Movie.releaseDate or TvShow.firstAirDate. Any other Media subtype
         * gets a null date and status. Runtime is only taken for movies, and season and episode
         * counts only for TV shows, otherwise 0.
         */
        fun from(media: Media): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.DISCOVER,
                mediaType = media.mediaType,
                mediaId = media.id,
                title = media.title,
                overview = media.overview,
                posterPath = media.posterPath,
                backdropPath = media.backdropPath,
                releaseDate = when (media) {
                    is Movie -> media.releaseDate
                    is TvShow -> media.firstAirDate
                    else -> null
                },
                voteAverage = media.voteAverage,
                voteCount = media.voteCount,
                originalLanguage = media.originalLanguage,
                // Blank genre names are skipped
                genreNames = media.genres.mapNotNull { genre -> genre.name.takeIf { it.isNotBlank() } },
                status = when (media) {
                    is Movie -> media.status
                    is TvShow -> media.status
                    else -> null
                },
                runtimeMinutes = (media as? Movie)?.runtimeMinutes,
                numberOfSeasons = (media as? TvShow)?.numberOfSeasons ?: 0,
                numberOfEpisodes = (media as? TvShow)?.numberOfEpisodes ?: 0
            )
        }

        /**
         * TitleMetadata has no backdrop, vote count, language, genres, status or runtime, so these
         * stay empty. The header therefore shows at most the year and rating.
         */
        fun from(metadata: TitleMetadata): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.LIBRARY,
                mediaType = metadata.mediaType,
                mediaId = metadata.mediaId,
                title = metadata.title,
                overview = metadata.overview,
                posterPath = metadata.posterPath,
                backdropPath = null,
                releaseDate = metadata.releaseDate,
                voteAverage = metadata.voteAverage,
                voteCount = null,
                originalLanguage = null,
                genreNames = emptyList(),
                status = null,
                runtimeMinutes = null,
                numberOfSeasons = 0,
                numberOfEpisodes = 0
            )
        }

        /**
         * A credit has no overview or rating, so only the title, poster, date and identity carry
         * over. Its DISCOVER origin sends it to the preview sheet.
         */
        fun from(credit: PersonCredit): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.DISCOVER,
                mediaType = credit.mediaType,
                mediaId = credit.mediaId,
                title = credit.title,
                overview = null,
                posterPath = credit.posterPath,
                backdropPath = null,
                releaseDate = credit.releaseDate,
                voteAverage = null,
                voteCount = null,
                originalLanguage = null,
                genreNames = emptyList(),
                status = null,
                runtimeMinutes = null,
                numberOfSeasons = 0,
                numberOfEpisodes = 0
            )
        }
    }
}

/**
 * The branches are tested in order, and each one returns after composing its screen, so exactly
 * one screen is shown per call. Most parameters are passed through unchanged to whichever screen
 * is chosen.
 */
@Composable
internal fun DesktopTitleDetailsContent(
    details: DesktopTitleDetails,
    tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    episodeTrackingRepository: EpisodeTrackingRepository,
    movieTrackingRepository: MovieTrackingRepository,
    tvShowTrackingRepository: TvShowTrackingRepository,
    libraryRepository: LibraryRepository,
    libraryPosterStorage: LibraryPosterStorage,
    activeProfileId: String,
    rssReleaseRepository: RssReleaseRepository,
    rssMovieReleaseRepository: RssMovieReleaseRepository,
    titleDetailsProvider: TitleDetailsProvider?,
    mediaArtworkProvider: MediaArtworkProvider?,
    mediaCastProvider: MediaCastProvider?,
    mediaVideoProvider: MediaVideoProvider?,
    watchProviderRepository: WatchProviderRepository?,
    movieReleaseRepository: MovieReleaseRepository?,
    contentLanguage: String,
    fallbackToEnglish: Boolean,
    watchRegion: String,
    selectedWatchProviderIds: Set<Int>,
    onlyMyWatchProviders: Boolean,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    detailsHeaderTextAlignment: TextAlignmentPreference,
    isInLibrary: Boolean,
    onAddToLibrary: (() -> Unit)?,
    onAddToLibraryMedia: ((Media) -> Unit)? = null,
    isAddingToLibrary: Boolean = false,
    libraryAddError: Boolean = false,
    onOpenLibraryDetails: () -> Unit,
    onRemoveFromLibrary: () -> Unit,
    onPersonSelected: (Int) -> Unit,
    onBack: () -> Unit,
) {
    // Library TV titles open the TV show detail screen.
    if (
        details.origin == DesktopTitleDetailsOrigin.LIBRARY &&
        details.mediaType == MediaType.TV_SHOW
    ) {
        // The TV screen gets the episode and show tracking repositories, the RSS release feed and
        // initialEpisodeId. It does not get the movie release repository, the title details
        // provider or the add-to-library callbacks.
        DesktopTvShowDetailsContent(
            details = details,
            loader = tvShowDetailsLoader,
            episodeTrackingRepository = episodeTrackingRepository,
            tvShowTrackingRepository = tvShowTrackingRepository,
            libraryRepository = libraryRepository,
            libraryPosterStorage = libraryPosterStorage,
            activeProfileId = activeProfileId,
            rssReleaseRepository = rssReleaseRepository,
            contentLanguage = contentLanguage,
            fallbackToEnglish = fallbackToEnglish,
            watchRegion = watchRegion,
            selectedWatchProviderIds = selectedWatchProviderIds,
            onlyMyWatchProviders = onlyMyWatchProviders,
            mediaArtworkProvider = mediaArtworkProvider,
            mediaCastProvider = mediaCastProvider,
            mediaVideoProvider = mediaVideoProvider,
            watchProviderRepository = watchProviderRepository,
            runtimeDisplayFormat = runtimeDisplayFormat,
            detailsHeaderTextAlignment = detailsHeaderTextAlignment,
            initialEpisodeId = details.initialEpisodeId,
            isInLibrary = isInLibrary,
            onRemoveFromLibrary = onRemoveFromLibrary,
            onPersonSelected = onPersonSelected,
            onBack = onBack,
        )
        // Without this return, the fallback header would also be composed below the TV screen.
        return
    }
    if (
        details.origin == DesktopTitleDetailsOrigin.LIBRARY &&
        details.mediaType == MediaType.MOVIE
    ) {
        // The movie screen gets movie tracking, the RSS movie feed and the movie release
        // repository, but no episode id.
        DesktopMovieDetailsContent(
            details = details,
            loader = movieDetailsLoader,
            movieTrackingRepository = movieTrackingRepository,
            libraryRepository = libraryRepository,
            libraryPosterStorage = libraryPosterStorage,
            activeProfileId = activeProfileId,
            rssMovieReleaseRepository = rssMovieReleaseRepository,
            contentLanguage = contentLanguage,
            fallbackToEnglish = fallbackToEnglish,
            watchRegion = watchRegion,
            selectedWatchProviderIds = selectedWatchProviderIds,
            onlyMyWatchProviders = onlyMyWatchProviders,
            mediaArtworkProvider = mediaArtworkProvider,
            mediaCastProvider = mediaCastProvider,
            mediaVideoProvider = mediaVideoProvider,
            watchProviderRepository = watchProviderRepository,
            movieReleaseRepository = movieReleaseRepository,
            runtimeDisplayFormat = runtimeDisplayFormat,
            detailsHeaderTextAlignment = detailsHeaderTextAlignment,
            isInLibrary = isInLibrary,
            onRemoveFromLibrary = onRemoveFromLibrary,
            onPersonSelected = onPersonSelected,
            onBack = onBack,
        )
        // Stops here so the discover and fallback branches are not composed too.
        return
    }
    // Discover titles open the preview sheet instead of the fallback header.
    if (details.origin == DesktopTitleDetailsOrigin.DISCOVER) {
        // The model is rebuilt only when one of these keys changes. For example, changing
        // watchRegion from "US" to "DE" creates a new model. The details object itself is not a
        // key, so a new snapshot with the same type and id keeps the old model and its loaded
        // state.
        val model = remember(
            details.mediaType,
            details.mediaId,
            titleDetailsProvider,
            mediaVideoProvider,
            watchProviderRepository,
            contentLanguage,
            fallbackToEnglish,
            watchRegion,
        ) {
            DesktopDiscoverDetailsModel(
                initialDetails = details,
                detailsProvider = titleDetailsProvider,
                mediaVideoProvider = mediaVideoProvider,
                watchProviderRepository = watchProviderRepository,
                contentLanguage = contentLanguage,
                fallbackToEnglish = fallbackToEnglish,
                watchRegion = watchRegion,
            )
        }
        // Reads the model's state flow, so every emission recomposes the preview sheet with the
        // new state.
        val uiState by model.state.collectAsState()
        // The effect is keyed on the model, so when remember yields a new model the old one is
        // closed. The current model is also closed when this branch leaves composition.
        DisposableEffect(model) {
            onDispose { model.close() }
        }
        // For add-to-library, an explicit onAddToLibrary wins. Otherwise, once the state holds
        // loaded media and onAddToLibraryMedia exists, a lambda adds that media. If there is
        // neither, the sheet gets null.
        DesktopDiscoverPreviewSheet(
            state = uiState,
            runtimeDisplayFormat = runtimeDisplayFormat,
            selectedWatchProviderIds = selectedWatchProviderIds,
            watchRegion = watchRegion,
            isInLibrary = isInLibrary,
            onRetry = model::retryFailed,
            onAddToLibrary = onAddToLibrary ?: uiState.media?.let { media ->
                onAddToLibraryMedia?.let { addMedia -> { addMedia(media) } }
            },
            isAddingToLibrary = isAddingToLibrary,
            libraryAddError = libraryAddError,
            onOpenLibraryDetails = onOpenLibraryDetails,
            onClose = onBack,
        )
        // Keeps the fallback below from being drawn under the sheet.
        return
    }
    // The origin enum has only two values, so this is reached only by LIBRARY titles whose media
    // type is neither TV_SHOW nor MOVIE.
    DesktopScreenSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(40.dp),
        ) {
            TextButton(onClick = onBack) {
                Text("Back")
            }
            Spacer(Modifier.height(16.dp))
            // Passes the user's alignment preference so the header matches the other detail
            // screens.
            DesktopTitleDetailsHeader(details = details, textAlignment = detailsHeaderTextAlignment)
        }
    }
}

/** Header card with poster, type, title, metadata and overview of a title. */
@Composable
internal fun DesktopTitleDetailsHeader(details: DesktopTitleDetails, textAlignment: TextAlignmentPreference = TextAlignmentPreference.LEFT) {
    // As on the library card, every alignment other than LEFT renders centered.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    // The card background is surfaceVariant at 56% opacity.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.56f),
        ),
    ) {
        Row(
            modifier = Modifier.padding(32.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.Top,
        ) {
            DesktopDetailsPoster(details = details)
            // weight(1f) gives the text column all the width left beside the fixed 240 dp poster.
            // Its horizontal alignment follows textAlign, so short lines move as well as wrapped
            // text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = if (textAlign == TextAlign.Start) Alignment.Start else Alignment.CenterHorizontally,
            ) {
                // Any media type other than MOVIE is labelled "TV Show".
                Text(
                    text = if (details.mediaType == MediaType.MOVIE) "Movie" else "TV Show",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = textAlign,
                )
                Text(
                    text = details.title,
                    style = MaterialTheme.typography.headlineLarge,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = textAlign,
                )
                // The line is left out entirely when neither a year nor a positive rating is
                // known.
                titleDetailsMetadataLine(details)?.let { metadata ->
                    Text(
                        text = metadata,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = textAlign,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // A null or blank overview is replaced by a fixed message, so this text is always
                // present.
                Text(
                    text = details.overview?.takeIf(String::isNotBlank)
                        ?: "No overview is available for this title.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = textAlign,
                )
            }
        }
    }
}

/**
 * Poster frame 240 dp wide at a 2:3 ratio, which makes it 360 dp tall.
 */
@Composable
internal fun DesktopDetailsPoster(details: DesktopTitleDetails) {
    val posterUrl = desktopPosterUrl(details.posterPath)
    Surface(
        modifier = Modifier
            .width(240.dp)
            .aspectRatio(2f / 3f),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Drawn first so it sits beneath the image and stays visible until the image paints
            // over it, or when there is no URL.
            DesktopPosterPlaceholder()
            if (posterUrl != null) {
                AsyncImage(
                    model = posterUrl,
                    contentDescription = stringResource(
                        Res.string.poster_content_description,
                        details.title,
                    ),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Trims the path and returns null if it is null or empty. It adds a leading slash if one is
 * missing, then joins the base URL, size segment and path. For example, " abc.jpg " becomes
 * "abc.jpg", then "/abc.jpg", giving the base followed by "w500/abc.jpg".
 */
fun desktopPosterUrl(
    posterPath: String?,
    size: String = DETAIL_POSTER_SIZE,
): String? {
    val normalizedPath = posterPath?.trim()?.takeIf(String::isNotEmpty) ?: return null
    val relativePath = if (normalizedPath.startsWith('/')) {
        normalizedPath
    } else {
        "/$normalizedPath"
    }
    return "$TMDB_IMAGE_BASE_URL$size$relativePath"
}

/**
 * Same rules as desktopPosterUrl, but with the smaller library size segment.
 */
fun desktopLibraryPosterUrl(posterPath: String?): String? =
    desktopPosterUrl(posterPath, size = LIBRARY_POSTER_SIZE)

/**
 * Same rules as desktopPosterUrl, at any TMDB size segment such as "original".
 */
internal fun desktopTmdbImageUrl(filePath: String?, size: String): String? = desktopPosterUrl(filePath, size)

/**
 * Same normalization as desktopPosterUrl, always at the fixed backdrop size.
 */
fun desktopBackdropUrl(backdropPath: String?): String? {
    val normalizedPath = backdropPath?.trim()?.takeIf(String::isNotEmpty) ?: return null
    val relativePath = if (normalizedPath.startsWith('/')) {
        normalizedPath
    } else {
        "/$normalizedPath"
    }
    return "$TMDB_IMAGE_BASE_URL$DETAIL_BACKDROP_SIZE$relativePath"
}

private fun desktopLanguageName(languageCode: String): String {
    val normalizedCode = languageCode.trim()
    if (normalizedCode.isEmpty()) return languageCode
    val locale = Locale.forLanguageTag(normalizedCode)
    val displayLanguage = locale.getDisplayLanguage(Locale.getDefault())
    if (displayLanguage.isBlank()) {
        return normalizedCode.uppercase(Locale.getDefault())
    }
    return displayLanguage.replaceFirstChar { character ->
        if (character.isLowerCase()) {
            character.titlecase(Locale.getDefault())
        } else {
            character.toString()
        }
    }
}

/**
 * The year is the first four characters of releaseDate, kept only if four exist, so "2019-05-01"
 * gives "2019" and "201" gives none. The rating is kept only above 0 and formatted with the
 * default locale, so 7.46 gives "7.5 rating". These join as "2019 · 7.5 rating". An empty result
 * becomes null.
 */
private fun titleDetailsMetadataLine(details: DesktopTitleDetails): String? {
    val year = details.releaseDate?.take(4)?.takeIf { it.length == 4 }
    val rating = details.voteAverage?.takeIf { it > 0 }?.let { average ->
        "%.1f rating".format(average)
    }
    return listOfNotNull(year, rating).joinToString(" · ").takeIf(String::isNotEmpty)
}

/**
 * TMDB size segment for the detail poster.
 */
private const val DETAIL_POSTER_SIZE = "w500"

/**
 * TMDB size segment for library posters, smaller than the detail size.
 */
private const val LIBRARY_POSTER_SIZE = "w342"

/**
 * TMDB size segment used by every backdrop URL.
 */
private const val DETAIL_BACKDROP_SIZE = "w780"
