/*
 * Keeps each profile's season and episode marker options in the local preferences, under keys of
 * the form episodeMarkers.<profileId>.<kind>. read turns missing keys into empty strings before
 * normalizing; save stores the normalized values in one update; importIfUnset saves only when
 * neither key exists yet.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions

class DesktopEpisodeMarkerStore(
    private val preferences: DesktopLocalPreferencesStore,
) {
    fun read(profileId: String): EpisodeMarkerOptions {
        val values = preferences.read()
        return EpisodeMarkerOptions(
            season = values.getProperty(key(profileId, "season")).orEmpty(),
            episode = values.getProperty(key(profileId, "episode")).orEmpty(),
        ).normalized()
    }

    @Synchronized
    fun save(profileId: String, options: EpisodeMarkerOptions) {
        val normalized = options.normalized()
        preferences.update(
            mapOf(
                key(profileId, "season") to normalized.season,
                key(profileId, "episode") to normalized.episode,
            )
        )
    }

    @Synchronized
    fun importIfUnset(profileId: String, options: EpisodeMarkerOptions) {
        val values = preferences.read()
        // A key stored with an empty value still counts as set, so an import never overwrites a
        // saved blank marker.
        val hasSavedOptions = values.containsKey(key(profileId, "season")) || values.containsKey(key(profileId, "episode"))
        if (!hasSavedOptions) save(profileId, options)
    }

    private fun key(profileId: String, kind: String): String = "episodeMarkers.$profileId.$kind"
}
