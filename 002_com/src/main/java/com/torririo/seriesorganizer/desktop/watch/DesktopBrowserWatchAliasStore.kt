/*
 * Links a title detected in a browser to a library title for one profile, storing the link in
 * local preferences as a "MEDIA_TYPE:id" string under a hashed key. link writes the entry,
 * linkedTitle reads and parses it back, and forget removes it by writing null. All three build
 * their key with the same key function, so a detection is found again only when it yields the same
 * provider, title kind and normalized title.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import com.torririo.seriesorganizer.domain.watch.normalizedWatchTitle
import java.security.MessageDigest
import java.util.HexFormat

class DesktopBrowserWatchAliasStore(private val preferences: DesktopLocalPreferencesStore) {

    fun linkedTitle(profileId: String, detected: WatchDetectedTitle): WatchTitleKey? {
        // When no entry is stored for this key, the result is null.
        val value = preferences.read().getProperty(key(profileId, detected)) ?: return null
        // Malformed values return null rather than throwing. For example, "TV_SHOW:42" gives
        // TV_SHOW with id 42, while "TV_SHOW:0", "TV_SHOW:x" or "BAD:42" each give null.
        val parts = value.split(':', limit = 2)
        if (parts.size != 2) return null
        val mediaType = runCatching { MediaType.valueOf(parts[0]) }.getOrNull() ?: return null
        val mediaId = parts[1].toIntOrNull()?.takeIf { it > 0 } ?: return null
        return WatchTitleKey(mediaType, mediaId)
    }

    fun link(profileId: String, detected: WatchDetectedTitle, title: WatchTitleKey) {
        // A detection that carries a show or episode title may only be linked to TV_SHOW. Any
        // other pairing throws IllegalArgumentException before anything is written.
        require(
            (detected.showTitle == null && detected.episodeTitle == null) ||
                title.mediaType == MediaType.TV_SHOW,
        )
        preferences.update(mapOf(key(profileId, detected) to "${title.mediaType.name}:${title.mediaId}"))
    }

    fun forget(profileId: String, detected: WatchDetectedTitle) {
        preferences.update(mapOf(key(profileId, detected) to null))
    }

    // Preference key per profile: SHA-256 of provider, title kind and normalized title.
    internal fun key(profileId: String, detected: WatchDetectedTitle): String {
        // A null provider or an unlisted provider throws here, so linkedTitle, link and forget all
        // propagate that exception.
        val provider = requireNotNull(detected.provider).takeIf {
            it == "Netflix" || it == "HBO Max" || it == "Prime Video" || it == "Apple TV" || it == "Disney+"
        } ?: error("Unsupported watch provider")
        // The show name wins over title and episode title, so every episode of a show maps to the
        // same key.
        val title = listOfNotNull(detected.showTitle, detected.title, detected.episodeTitle)
            .firstOrNull { it.isNotBlank() }
            ?: error("Missing watch title")
        val normalized = normalizedWatchTitle(title).takeIf { it.isNotBlank() }
            ?: error("Empty normalized watch title")

        // The scope keeps a movie and a show with the same normalized name on separate keys. For
        // Disney+, show detections share the "title" scope with plain titles.
        val titleScope = if (provider == "Disney+" && detected.showTitle != null) {
            "title"
        } else if (detected.showTitle != null) {
            "episode"
        } else if (detected.title != null) {
            "title"
        } else {
            "episode_title"
        }

        // NUL separators keep adjacent fields from running together into the same hashed text.
        val scope = "$provider\u0000$titleScope\u0000$normalized"

        val digest = MessageDigest.getInstance("SHA-256")
            .digest(scope.toByteArray(Charsets.UTF_8))

        // The profile id stays readable and the hash is 64 hex characters, so each profile keeps
        // its own links.
        return "browserWatch.alias.$profileId.${HexFormat.of().formatHex(digest)}"
    }
}
