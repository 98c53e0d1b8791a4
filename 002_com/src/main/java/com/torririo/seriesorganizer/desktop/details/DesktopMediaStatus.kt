/*
 * Turns a raw media status string into localized display text for the desktop details view. The
 * composable trims the input and asks a private lookup, split by media type, for a string
 * resource. When no resource matches, it falls back to the trimmed raw text. Null or blank input
 * yields null.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_canceled
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_in_production
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_planned
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_post_production
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_released
import com.torririo.seriesorganizer.desktop.resources.media_status_movie_rumored
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_canceled
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_ended
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_in_production
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_pilot
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_planned
import com.torririo.seriesorganizer.desktop.resources.media_status_tv_returning
import com.torririo.seriesorganizer.domain.model.MediaType
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun localizedDesktopMediaStatus(
    status: String?,
    mediaType: MediaType,
): String? {
    // Trimming before the blank check means "  " returns null, while " Ended " continues as
    // "Ended".
    val rawStatus = status?.trim().orEmpty().ifBlank { null } ?: return null
    // An unknown status such as "Soon" comes back as trimmed, untranslated text rather than null,
    // so callers still have something to show.
    val resource = desktopMediaStatusResource(rawStatus, mediaType) ?: return rawStatus
    return stringResource(resource)
}

/**
 * Lowercasing the input makes matching case-insensitive, so "Returning Series" resolves like
 * "returning series". Null means the status is not known for that media type.
 */
private fun desktopMediaStatusResource(
    status: String,
    mediaType: MediaType,
): StringResource? =
    when (mediaType) {
        // Words shared with movies, like "planned", still map to TV-specific resources here, and
        // both spellings of canceled map to one resource.
        MediaType.TV_SHOW ->
            when (status.lowercase()) {
                "returning series" -> Res.string.media_status_tv_returning
                "planned" -> Res.string.media_status_tv_planned
                "canceled", "cancelled" -> Res.string.media_status_tv_canceled
                "ended" -> Res.string.media_status_tv_ended
                "pilot" -> Res.string.media_status_tv_pilot
                "in production" -> Res.string.media_status_tv_in_production
                else -> null
            }

        // "post production" and "rumored" match only in this branch, so for a TV show they fall
        // back to raw text.
        MediaType.MOVIE ->
            when (status.lowercase()) {
                "released" -> Res.string.media_status_movie_released
                "planned" -> Res.string.media_status_movie_planned
                "post production" -> Res.string.media_status_movie_post_production
                "canceled", "cancelled" -> Res.string.media_status_movie_canceled
                "in production" -> Res.string.media_status_movie_in_production
                "rumoured", "rumored" -> Res.string.media_status_movie_rumored
                else -> null
            }
    }
