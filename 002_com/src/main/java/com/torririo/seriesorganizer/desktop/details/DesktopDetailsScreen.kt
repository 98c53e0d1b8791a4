package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsTab
import com.torririo.seriesorganizer.desktop.details.movie.MediaDetailsModelDisposer
import com.torririo.seriesorganizer.desktop.details.movie.WatchActionsModelDisposer
import com.torririo.seriesorganizer.desktop.details.person.PersonDetailsTab
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvDetailsTab
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.common_back
import com.torririo.seriesorganizer.desktop.resources.details_artwork_backdrops
import com.torririo.seriesorganizer.desktop.resources.details_artwork_logos
import com.torririo.seriesorganizer.desktop.resources.details_artwork_posters
import com.torririo.seriesorganizer.desktop.resources.details_section_artwork
import com.torririo.seriesorganizer.desktop.resources.details_section_cast
import com.torririo.seriesorganizer.desktop.resources.details_section_videos
import com.torririo.seriesorganizer.desktop.resources.details_tab_details
import com.torririo.seriesorganizer.desktop.resources.details_tab_episodes
import com.torririo.seriesorganizer.desktop.resources.details_tab_media
import com.torririo.seriesorganizer.desktop.resources.details_tab_releases
import com.torririo.seriesorganizer.desktop.resources.person_details_tab_biography
import com.torririo.seriesorganizer.desktop.resources.person_details_tab_credits
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * What the TV show and movie screens share: back row with the overflow menu, header, watch actions
 * and, once [media] has loaded, the tabs, of which this draws [mediaTab]. The media and
 * watch-actions models live as long as the title and language (and, for watch actions, region)
 * stay the same.
 */
@Composable
internal fun <T : Enum<T>, M : Media> DesktopDetailsScreen(
    mediaType: MediaType,
    details: DesktopTitleDetails,
    media: M?,
    isUnavailable: Boolean,
    unavailableText: StringResource,
    tabs: List<T>,
    selectedTab: T,
    mediaTab: T,
    onSelectTab: (T) -> Unit,
    contentLanguage: String, fallbackToEnglish: Boolean, watchRegion: String,
    selectedWatchProviderIds: Set<Int>, onlyMyWatchProviders: Boolean,
    mediaArtworkProvider: MediaArtworkProvider?, mediaCastProvider: MediaCastProvider?,
    mediaVideoProvider: MediaVideoProvider?, watchProviderRepository: WatchProviderRepository?,
    detailsHeaderTextAlignment: TextAlignmentPreference,
    isInLibrary: Boolean,
    isArchived: Boolean,
    onArchiveChanged: (Boolean) -> Unit,
    onRemoveFromLibrary: () -> Unit,
    onMarkAllEpisodesSeen: (() -> Unit)? = null,
    onMarkAllEpisodesUnseen: (() -> Unit)? = null,
    onPersonSelected: (Int) -> Unit,
    onBack: () -> Unit,
    releaseFeedDialog: @Composable (onDismiss: () -> Unit) -> Unit,
    aboveWatchActions: @Composable () -> Unit = {},
    tabContent: @Composable (tab: T, media: M) -> Unit,
) {
    val mediaModel = remember(details.mediaId, contentLanguage) {
        DesktopMediaDetailsModel(mediaType, details.mediaId, mediaCastProvider, mediaArtworkProvider, contentLanguage)
    }
    DisposableEffect(mediaModel) { MediaDetailsModelDisposer(mediaModel) }
    val watchModel = remember(details.mediaId, contentLanguage, fallbackToEnglish, watchRegion) {
        DesktopMediaWatchActionsModel(mediaType, details.mediaId, mediaVideoProvider, watchProviderRepository, contentLanguage, fallbackToEnglish, watchRegion)
    }
    DisposableEffect(watchModel) { WatchActionsModelDisposer(watchModel) }
    val watchState by watchModel.state.collectAsState()
    var showReleaseFeed by remember(details.mediaId) { mutableStateOf(false) }
    LaunchedEffect(selectedTab, mediaModel) {
        if (selectedTab == mediaTab) mediaModel.open()
    }

    DesktopScreenSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text(stringResource(Res.string.common_back)) }
                Row(Modifier.weight(1f)) {}
                if (isInLibrary) {
                    DesktopDetailsOverflowMenu(
                        mediaTitle = media?.title ?: details.title,
                        isArchived = isArchived,
                        onArchiveChanged = onArchiveChanged,
                        onRemoveFromLibrary = {
                            onRemoveFromLibrary()
                            onBack()
                        },
                        onMarkAllEpisodesSeen = onMarkAllEpisodesSeen,
                        onMarkAllEpisodesUnseen = onMarkAllEpisodesUnseen,
                        onReleaseFeed = { showReleaseFeed = true },
                    )
                }
            }
            DesktopDetailsWideHeader {
                DesktopTitleDetailsHeader(details = media?.let { DesktopTitleDetails.from(it) } ?: details, textAlignment = detailsHeaderTextAlignment)
            }
            aboveWatchActions()
            DesktopMediaWatchActions(
                state = watchState,
                watchRegion = watchRegion,
                selectedProviderIds = selectedWatchProviderIds,
                onlyMyProviders = onlyMyWatchProviders,
                onRetryWatchProviders = watchModel::retryWatchProviders,
                onRetryTrailer = watchModel::retryTrailer,
            )
            when {
                media == null && isUnavailable -> Text(stringResource(unavailableText))
                media == null -> CircularProgressIndicator()
                else -> {
                    TabRow(selectedTabIndex = selectedTab.ordinal) {
                        tabs.forEach { tab ->
                            Tab(
                                selected = selectedTab == tab,
                                onClick = { onSelectTab(tab) },
                                text = { Text(detailsTabLabel(tab)) },
                            )
                        }
                    }
                    if (selectedTab == mediaTab) DesktopMediaSectionContent(mediaModel, watchState.videos, onPersonSelected)
                    else tabContent(selectedTab, media)
                }
            }
        }
    }
    if (showReleaseFeed) releaseFeedDialog { showReleaseFeed = false }
}

/** The text of a details tab or section chip. */
@Composable
internal fun detailsTabLabel(tab: Enum<*>): String = stringResource(
    when (tab) {
        DesktopTvDetailsTab.EPISODES -> Res.string.details_tab_episodes
        DesktopTvDetailsTab.DETAILS, DesktopMovieDetailsTab.DETAILS -> Res.string.details_tab_details
        DesktopMovieDetailsTab.RELEASES -> Res.string.details_tab_releases
        DesktopTvDetailsTab.MEDIA, DesktopMovieDetailsTab.MEDIA -> Res.string.details_tab_media
        DesktopMediaSection.CAST -> Res.string.details_section_cast
        DesktopMediaSection.VIDEOS -> Res.string.details_section_videos
        DesktopMediaSection.ARTWORK -> Res.string.details_section_artwork
        DesktopArtworkSection.POSTERS -> Res.string.details_artwork_posters
        DesktopArtworkSection.BACKDROPS -> Res.string.details_artwork_backdrops
        DesktopArtworkSection.LOGOS -> Res.string.details_artwork_logos
        PersonDetailsTab.BIOGRAPHY -> Res.string.person_details_tab_biography
        PersonDetailsTab.CREDITS -> Res.string.person_details_tab_credits
        else -> throw IllegalArgumentException("No label for $tab")
    },
)
