/*
 * Backup media kinds, serialized as "movie" and "tv_show" instead of the constant names.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackupMediaType {
    @SerialName("movie")
    MOVIE,

    @SerialName("tv_show")
    TV_SHOW
}
