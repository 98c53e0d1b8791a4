/*
 * Holds one cast member with an optional character name and an integer order.
 */
package com.torririo.seriesorganizer.domain.model

data class MediaCastMember(
    val id: Int,
    val name: String,
    val character: String?,
    val profilePath: String?,
    val order: Int
)
