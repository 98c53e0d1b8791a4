/*
 * Lists the ten record kinds an account-sync change can carry. kotlinx.serialization reads and
 * writes each kind by its snake_case name. wireName holds that same text as a plain string.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of record carried by one account-sync change.
 *
 * [wireName] matches the serialized name of each entry.
 */
@Serializable
enum class AccountSyncRecordKind(val wireName: String) {
    /**
     * Renaming a serial name changes the text written and expected, so previously serialized data
     * naming the old value no longer decodes.
     */
    @SerialName("library_movie") LIBRARY_MOVIE("library_movie"),
    @SerialName("library_tv_show") LIBRARY_TV_SHOW("library_tv_show"),
    @SerialName("movie_favorite") MOVIE_FAVORITE("movie_favorite"),
    @SerialName("movie_archived") MOVIE_ARCHIVED("movie_archived"),
    @SerialName("movie_watch") MOVIE_WATCH("movie_watch"),
    @SerialName("tv_favorite") TV_FAVORITE("tv_favorite"),
    @SerialName("tv_archived") TV_ARCHIVED("tv_archived"),
    @SerialName("tv_notification") TV_NOTIFICATION("tv_notification"),
    @SerialName("tv_completed_viewings") TV_COMPLETED_VIEWINGS("tv_completed_viewings"),
    @SerialName("episode_watch") EPISODE_WATCH("episode_watch"),
}
