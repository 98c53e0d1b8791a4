/*
 * Holds one dated calendar entry for a movie release or TV episode; the episode fields stay null
 * for movies.
 */
package com.torririo.seriesorganizer.domain.calendar

import java.time.LocalDate

data class CalendarEvent(
    val date: LocalDate,
    val type: CalendarEventType,
    val mediaId: Int,
    val title: String,
    val isArchived: Boolean,
    val posterPath: String? = null,
    val episodeId: Int? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val episodeName: String? = null
)
