/*
 * Two media kinds for backed-up viewing entries, serialized as their SerialName strings rather
 * than constant names.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackupViewingMediaType {
    @SerialName("tv_episode")
    TV_EPISODE,
    @SerialName("movie")
    MOVIE
}
