/*
 * Caches translated titles, per-season episode names and per-episode aliases in the desktop
 * preferences store, one JSON record per key with an "at" timestamp. Keys are built from PREFIX,
 * the profile id, the language and the item identifiers. Every read goes through readRecord, which
 * drops records that do not parse or are older than MAX_AGE_MILLIS. Every save is skipped unless
 * the profile's selected language equals the requested one, so selectLanguage must run before
 * anything is cached. Clearing the selection also clears every cached record for that profile.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The injected nowMillis clock is used both to stamp saved records and to age them in readRecord,
 * so one clock drives both expiry and writes.
 */
class DesktopBrowserWatchLanguageStore(
    private val preferences: DesktopLocalPreferencesStore,
    private val nowMillis: () -> Long = System::currentTimeMillis,
) {
    /**
     * A stored selection that no longer matches LANGUAGE_CODE is reported as no selection (null).
     */
    fun selectedLanguage(profileId: String): String? =
        preferences.read()
            .getProperty(selectionKey(profileId))
            ?.takeIf(::validLanguage)

    @Synchronized
    fun selectLanguage(profileId: String, language: String?) {
        require(language == null || validLanguage(language))
        val updates = mutableMapOf<String, String?>(selectionKey(profileId) to language)
        // When the selection is cleared, every key starting with
        // "browserWatch.translation.<profileId>." is added with a null value to the same update.
        // The trailing dot keeps profile "a" from matching keys of profile "ab".
        if (language == null) {
            val prefix = "$PREFIX.$profileId."
            preferences.read().stringPropertyNames()
                .filter { it.startsWith(prefix) }
                .forEach { updates[it] = null }
        }
        preferences.update(updates)
    }

    fun titleAliases(
        profileId: String,
        language: String,
        entries: List<LibraryEntry>,
    ): Map<WatchTitleKey, List<String>> {
        require(validLanguage(language))
        val values = preferences.read()
        // Entries with no fresh record, or whose stored title is blank, are left out of the map.
        // Unlike uncachedTitleKeys, entries are not filtered by profileId here.
        return entries.mapNotNull { entry ->
            val key = WatchTitleKey(entry.mediaType, entry.mediaId)
            val title = (readRecord(values.getProperty(titleKey(profileId, language, key)))
                ?.get("title") as? JsonPrimitive)
                ?.contentOrNull
                ?.takeIf(String::isNotBlank)
                ?: return@mapNotNull null
            key to listOf(title)
        }.toMap()
    }

    fun uncachedTitleKeys(
        profileId: String,
        language: String,
        entries: List<LibraryEntry>,
    ): List<WatchTitleKey> {
        require(validLanguage(language))
        val values = preferences.read()
        // Entries that share a media type and id collapse to one key. A key is reported only when
        // its record is missing, unparseable or expired.
        return entries
            .filter { it.profileId == profileId }
            .map { WatchTitleKey(it.mediaType, it.mediaId) }
            .distinct()
            .filter { readRecord(values.getProperty(titleKey(profileId, language, it))) == null }
    }

    @Synchronized
    fun saveTitleResults(
        profileId: String,
        language: String,
        titles: Map<WatchTitleKey, String?>,
    ) {
        require(validLanguage(language))
        // Nothing is written when the map is empty or when the profile's selected language has
        // changed away from `language`.
        if (titles.isEmpty() || selectedLanguage(profileId) != language) return
        preferences.update(
            titles.mapKeys { (key, _) -> titleKey(profileId, language, key) }
                .mapValues { (_, title) ->
                    buildJsonObject {
                        put("at", JsonPrimitive(nowMillis()))
                        // A null title is stored as an empty string. readRecord still accepts that
                        // record, so uncachedTitleKeys treats the key as looked up, while
                        // titleAliases omits it because the title is blank.
                        put("title", JsonPrimitive(title?.trim()?.take(MAX_TEXT_LENGTH) ?: ""))
                    }.toString()
                },
        )
    }

    @Synchronized
    fun saveTitleAliases(
        profileId: String,
        language: String,
        titles: Map<WatchTitleKey, String>,
    ) {
        require(validLanguage(language))
        if (titles.isEmpty() || selectedLanguage(profileId) != language) return
        preferences.update(
            titles.mapKeys { (key, _) -> titleKey(profileId, language, key) }
                .mapValues { (_, title) ->
                    require(title.isNotBlank() && title.length <= MAX_TEXT_LENGTH)
                    buildJsonObject {
                        put("at", JsonPrimitive(nowMillis()))
                        put("title", JsonPrimitive(title))
                    }.toString()
                },
        )
    }

    fun episodeNames(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
    ): Map<Int, String>? {
        require(validLanguage(language))
        val names = readRecord(preferences.read().getProperty(seasonKey(profileId, language, showId, season)))
            ?.get("names") as? JsonObject
            ?: return null
        // A fresh record whose entries are all invalid yields an empty map, not null. Null means
        // no usable record exists.
        return names.mapNotNull { (episode, value) ->
            val episodeNumber = episode.toIntOrNull()
                ?.takeIf { it > 0 }
                ?: return@mapNotNull null
            val name = (value as? JsonPrimitive)?.contentOrNull
                ?.takeIf(String::isNotBlank)
                ?: return@mapNotNull null
            episodeNumber to name
        }.toMap()
    }

    @Synchronized
    fun saveEpisodeNames(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
        names: Map<Int, String>,
    ) {
        require(validLanguage(language))
        // An oversized or invalid batch throws, but individual bad episodes are filtered below
        // rather than rejected.
        require(showId > 0 && season > 0 && names.size <= 200)
        if (selectedLanguage(profileId) != language) return
        val key = seasonKey(profileId, language, showId, season)
        val value = buildJsonObject {
            put("at", JsonPrimitive(nowMillis()))
            put("names", buildJsonObject {
                // Episodes numbered zero or below and blank names are skipped silently. Names are
                // cut to 200 characters.
                names.forEach { (episode, name) ->
                    if (episode > 0 && name.isNotBlank()) {
                        put(episode.toString(), JsonPrimitive(name.take(MAX_TEXT_LENGTH)))
                    }
                }
            })
        }.toString()
        preferences.update(mapOf(key to value))
    }

    fun episodeAliases(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
        episode: Int,
    ): List<String>? {
        require(validLanguage(language))
        val record = readRecord(
            preferences.read().getProperty(
                episodeAliasKey(profileId, language, showId, season, episode),
            ),
        ) ?: return null
        val names = record["names"] as? JsonArray ?: return null
        val aliases = names
            .mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.takeIf(String::isNotBlank) }
        // An empty alias list counts as a cached answer only when the record says the lookup
        // succeeded. Otherwise null signals that nothing usable is cached.
        if (aliases.isEmpty() && record["lookupSucceeded"] != JsonPrimitive(true)) return null
        return aliases
    }

    @Synchronized
    fun saveEpisodeAliases(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
        episode: Int,
        names: List<String>,
    ) {
        require(validLanguage(language))
        require(showId > 0 && season > 0 && episode > 0 && names.size <= 30)
        if (selectedLanguage(profileId) != language) return
        val key = episodeAliasKey(profileId, language, showId, season, episode)
        val value = buildJsonObject {
            put("at", JsonPrimitive(nowMillis()))
            // Every save marks success, so saving an empty list caches "no aliases" for that
            // episode.
            put("lookupSucceeded", JsonPrimitive(true))
            put(
                "names",
                JsonArray(
                    names.filter(String::isNotBlank)
                        .map { JsonPrimitive(it.take(MAX_TEXT_LENGTH)) },
                ),
            )
        }.toString()
        preferences.update(mapOf(key to value))
    }

    // Returns the stored record only if it parses as an object and is at most MAX_AGE_MILLIS old.
    private fun readRecord(value: String?): JsonObject? {
        if (value == null) return null
        // Malformed JSON, or JSON that is not an object, is treated the same as a missing record.
        val obj = runCatching { Json.parseToJsonElement(value) as? JsonObject }.getOrNull()
            ?: return null
        val timestamp = obj["at"]?.jsonPrimitive?.longOrNull ?: return null
        val age = nowMillis() - timestamp
        // MAX_AGE_MILLIS is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is 30 days. A
        // timestamp in the future gives a negative age and is also rejected.
        return obj.takeIf { age in 0..MAX_AGE_MILLIS }
    }

    private fun validLanguage(language: String): Boolean =
        language.matches(LANGUAGE_CODE)

    private fun selectionKey(profileId: String) = "browserWatch.matchLanguage.$profileId"

    private fun titleKey(
        profileId: String,
        language: String,
        key: WatchTitleKey,
    ) = "$PREFIX.$profileId.$language.title.${key.mediaType.name}.${key.mediaId}"

    private fun seasonKey(profileId: String, language: String, showId: Int, season: Int) =
        "$PREFIX.$profileId.$language.season.$showId.$season"

    private fun episodeAliasKey(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
        episode: Int,
    ) =
        "$PREFIX.$profileId.$language.episode.$showId.$season.$episode"

    companion object {
        private const val PREFIX = "browserWatch.translation"
        private const val MAX_AGE_MILLIS = 30L * 24L * 60L * 60L * 1_000L
        private const val MAX_TEXT_LENGTH = 200
        /**
         * Matches codes such as "en", "pt-BR" or "zh-Hant" but rejects "EN" or "e". Dots are never
         * allowed, so a language cannot add extra segments to the dotted keys.
         */
        private val LANGUAGE_CODE = Regex("[a-z]{2,3}(?:-[A-Za-z0-9]{2,8})*")
    }
}
