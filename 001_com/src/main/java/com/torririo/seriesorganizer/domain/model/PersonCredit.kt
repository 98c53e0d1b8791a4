/*
 * One credited title for a person; character, poster, date and popularity may be null.
 */
package com.torririo.seriesorganizer.domain.model

data class PersonCredit(
    val mediaId: Int,
    val mediaType: MediaType,
    val title: String,
    val character: String?,
    val posterPath: String?,
    val releaseDate: String?,
    val popularity: Double?,
    val voteCount: Int?,
)
