/*
 * Serializable list of item fields plus a flag marking truncation.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.serialization.Serializable

@Serializable
data class RssFeedItemSnapshot(
    val fields: List<RssFeedItemField> = emptyList(),
    val truncated: Boolean = false,
)
