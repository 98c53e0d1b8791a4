/*
 * Holds an episode name together with its language.
 */
package com.torririo.seriesorganizer.domain.repository

data class EpisodeNameTranslation(
    val language: String,
    val name: String
)
