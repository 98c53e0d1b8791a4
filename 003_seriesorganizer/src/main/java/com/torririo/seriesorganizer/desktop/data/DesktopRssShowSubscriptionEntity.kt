/*
 * Room entity holding one RSS subscription per profile and show, enforced by the composite key,
 * with the keyword lists kept as JSON text.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

@Entity(
    tableName = "rss_show_subscriptions",
    primaryKeys = ["profileId", "tvShowId"]
)
data class DesktopRssShowSubscriptionEntity(
    val profileId: String,
    val tvShowId: Int,
    val enabled: Boolean,
    val requiredKeywordsJson: String,
    val excludedKeywordsJson: String,
    val onlyUnwatchedEpisodes: Boolean
)
