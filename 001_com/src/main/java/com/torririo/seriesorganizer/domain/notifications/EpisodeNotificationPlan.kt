/*
 * Holds one show's episodes that air on a single date, ready for one notification.
 */
package com.torririo.seriesorganizer.domain.notifications

import com.torririo.seriesorganizer.domain.model.Episode
import java.time.LocalDate

data class EpisodeNotificationPlan(
    val tvShowId: Int,
    val tvShowTitle: String,
    val airDate: LocalDate,
    val episodes: List<Episode>
)
