/*
 * Packs a nullable show, its episode tracking and its show tracking into the Triple that
 * LocalDetailsCollector receives. There, a null show makes the collector skip the update.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

private fun toLocalDetailsTriple(
    show: TvShow?,
    episodeTracking: List<EpisodeTracking>,
    showTracking: TvShowTracking,
): Triple<TvShow?, List<EpisodeTracking>, TvShowTracking> =
    Triple(show, episodeTracking, showTracking)
