/*
 * Serializable path and string value pair, stored in item snapshots.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.serialization.Serializable

@Serializable
data class RssFeedItemField(
    val path: String,
    val value: String,
)
