/*
 * Holds the state of the desktop media details view: which section and artwork tab are selected.
 * For cast and for artwork it also keeps the loaded data and separate loading, error and
 * load-attempted flags.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaArtwork
import com.torririo.seriesorganizer.domain.model.MediaCastMember

data class DesktopMediaDetailsState(
    val selectedSection: DesktopMediaSection = DesktopMediaSection.CAST,
    val selectedArtworkSection: DesktopArtworkSection = DesktopArtworkSection.POSTERS,
    val cast: List<MediaCastMember> = emptyList(),
    val castLoading: Boolean = false,
    val castError: Boolean = false,
    val castLoadAttempted: Boolean = false,
    val artwork: MediaArtwork = MediaArtwork(),
    val artworkLoading: Boolean = false,
    val artworkError: Boolean = false,
    val artworkLoadAttempted: Boolean = false,
)
