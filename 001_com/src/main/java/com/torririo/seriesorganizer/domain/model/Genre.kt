/*
 * A genre: numeric id and name.
 */
package com.torririo.seriesorganizer.domain.model

data class Genre(
    val id: Int,
    val name: String,
)
