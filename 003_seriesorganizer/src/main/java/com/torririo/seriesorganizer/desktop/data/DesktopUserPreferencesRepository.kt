/*
 * Keeps each profile's user preferences and preference-sync metadata in one Java properties file
 * per profile under a root directory, and exposes them as state flows. Reads go through in-memory
 * caches of preferences, decoded metadata and generation maps, which are filled from disk the
 * first time a profile is touched. One lock guards every cache access and file operation. Every
 * write path builds a snapshot, normalizes its preferences, writes the file through a temporary
 * file and a move, then updates the caches and pushes the new values to any flows already handed
 * out. Deleting a profile removes its file and resets any live flows to defaults.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.library.DEFAULT_LIBRARY_UPDATE_TIME_MINUTES
import com.torririo.seriesorganizer.domain.library.LibraryUpdateDay
import com.torririo.seriesorganizer.domain.library.LibraryUpdateFrequency
import com.torririo.seriesorganizer.domain.notifications.DEFAULT_NOTIFICATION_TIME_MINUTES
import com.torririo.seriesorganizer.domain.notifications.EpisodeNotificationTiming
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncLocalMetadata
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncLocalSnapshot
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncLocalStore
import com.torririo.seriesorganizer.domain.preferencesync.emptyPreferenceGenerations
import com.torririo.seriesorganizer.domain.preferencesync.forAccount
import com.torririo.seriesorganizer.domain.preferencesync.withUserPreferences
import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import com.torririo.seriesorganizer.domain.profile.LibraryFilterPreference
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UpNextOpenBehavior
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.normalized
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository

import java.nio.charset.StandardCharsets
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Base64
import java.util.Properties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Serves both the preferences interface and the sync store from the same file and caches, so a
 * change made through one is seen by the other.
 */
class DesktopUserPreferencesRepository(
    private val rootDirectory: Path,
) : UserPreferencesRepository,
    PreferenceSyncLocalStore {
    /**
     * Guards all three maps and all file reads and writes. It is a blocking monitor, not a
     * coroutine mutex, so the suspending methods switch to Dispatchers.IO before taking it.
     */
    private val lock = Any()
    /**
     * One flow per profile id, created from the file on first access. Entries are never removed,
     * so deleting a profile resets the value instead and existing collectors keep working.
     */
    private val states = mutableMapOf<String, MutableStateFlow<UserPreferences>>()
    /**
     * Holds decoded sync metadata per profile. An entry is removed on delete so the next snapshot
     * decodes it again from disk.
     */
    private val metadataStates = mutableMapOf<String, PreferenceSyncLocalMetadata>()
    /**
     * Entries exist only for profiles passed to observeUserEditGenerations. commitLocked and
     * deleteProfilePreferences update an entry only if it is already present.
     */
    private val generationStates = mutableMapOf<String, MutableStateFlow<Map<String, Long>>>()

    /**
     * On the first call for a profile, this builds a snapshot on the caller's thread, which may
     * read the file, and seeds the flow with its generations. Later commits push new maps into the
     * same flow.
     */
    fun observeUserEditGenerations(profileId: String): Flow<Map<String, Long>> =
        synchronized(lock) {
            generationStates
                .getOrPut(profileId) { MutableStateFlow(snapshotLocked(profileId).generations) }
                .asStateFlow()
        }

    /**
     * All callers for a profile share one flow, so each commit or delete reaches every collector.
     */
    override fun observe(profileId: String): Flow<UserPreferences> = stateFor(profileId).asStateFlow()

    /**
     * Returns the cached value. On the first access, stateFor reads the file on the calling
     * thread, because this method does not switch to the IO dispatcher.
     */
    override suspend fun get(profileId: String): UserPreferences = stateFor(profileId).value

    override suspend fun save(
        profileId: String,
        preferences: UserPreferences,
    ) {
        // Goes through the same snapshot path as a transform, so the stored sync metadata is kept
        // and withUserPreferences handles the new preferences.
        update(profileId) { preferences }
    }

    /**
     * The transform runs while the lock is held, so concurrent updates are applied one after
     * another and none overwrites another's result. The value returned is the normalized one,
     * which can differ from what the transform produced.
     */
    override suspend fun update(
        profileId: String,
        transform: (UserPreferences) -> UserPreferences,
    ): UserPreferences =
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                val current = snapshotLocked(profileId)
                // Only the preferences part of the snapshot is replaced, via withUserPreferences.
                // The sync state comes from the current metadata.
                commitLocked(profileId, current.withUserPreferences(transform(current.preferences))).preferences
            }
        }

    /**
     * Read-only: this returns the snapshot scoped by forAccount without writing anything.
     */
    override suspend fun read(
        profileId: String,
        accountId: AccountId,
    ): PreferenceSyncLocalSnapshot =
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                snapshotLocked(profileId).forAccount(accountId)
            }
        }

    /**
     * Sync-side counterpart of update. The transform sees the snapshot scoped to the account, and
     * its whole result, preferences and sync state together, is normalized and committed.
     */
    override suspend fun update(
        profileId: String,
        accountId: AccountId,
        transform: (PreferenceSyncLocalSnapshot) -> PreferenceSyncLocalSnapshot,
    ): PreferenceSyncLocalSnapshot =
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                val current = snapshotLocked(profileId).forAccount(accountId)
                commitLocked(profileId, transform(current))
            }
        }

    /**
     * Leaves the file untouched unless the stored sync state belongs to the given account. A
     * mismatched or null state means nothing is written.
     */
    suspend fun clearAccountState(
        profileId: String,
        accountId: AccountId,
    ) = withContext(Dispatchers.IO) {
        synchronized(lock) {
            val current = snapshotLocked(profileId)
            if (current.state?.accountId == accountId.value) {
                commitLocked(profileId, current.copy(state = null))
            }
        }
    }

    /**
     * The caller must hold the lock. A blank id throws IllegalArgumentException. Preferences come
     * from the flow cache. Metadata is decoded once from the metadata key, and decode receives
     * null when the file or the key is missing. On a profile's first access, the file is therefore
     * read twice: once here and once in readPreferences.
     */
    private fun snapshotLocked(profileId: String): PreferenceSyncLocalSnapshot {
        require(profileId.isNotBlank())
        val preferences = stateForLocked(profileId).value
        val metadata =
            metadataStates.getOrPut(profileId) {
                val properties = Properties()
                val file = fileFor(profileId)
                if (Files.exists(file)) {
                    Files.newInputStream(file).use(properties::load)
                }
                PreferenceSyncLocalMetadata.decode(properties.getProperty(PREFERENCE_SYNC_METADATA))
            }
        return metadata.snapshot(preferences)
    }

    /**
     * The caller must hold the lock. The file is written before any cache changes. If the write
     * throws, the caches and flows keep their previous values, so observers never see a state that
     * was not saved.
     */
    private fun commitLocked(
        profileId: String,
        snapshot: PreferenceSyncLocalSnapshot,
    ): PreferenceSyncLocalSnapshot {
        // Normalizing once here means the file, the metadata and every flow carry the same
        // normalized preferences.
        val normalized = snapshot.copy(preferences = snapshot.preferences.normalized())
        val metadata = PreferenceSyncLocalMetadata.from(normalized)
        write(profileId, normalized.preferences, metadata)
        metadataStates[profileId] = metadata
        stateForLocked(profileId).value = normalized.preferences
        // A safe call on purpose: if nobody has observed generations for this profile yet, none
        // are tracked, and the first observer rebuilds them from the metadata.
        generationStates[profileId]?.value = normalized.generations
        return normalized
    }

    /**
     * The require runs before the dispatcher switch, so a blank id fails on the caller's thread.
     * Afterwards, the profile reads back as defaults with fresh metadata decoded from a missing
     * file.
     */
    suspend fun deleteProfilePreferences(profileId: String) {
        require(profileId.isNotBlank())
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                Files.deleteIfExists(fileFor(profileId))
                states[profileId]?.value = UserPreferences()
                metadataStates.remove(profileId)
                generationStates[profileId]?.value = emptyPreferenceGenerations()
            }
        }
    }

    /**
     * Locking wrapper for callers outside the lock. Code that already holds it uses stateForLocked
     * instead.
     */
    private fun stateFor(profileId: String): MutableStateFlow<UserPreferences> =
        synchronized(lock) {
            stateForLocked(profileId)
        }

    private fun stateForLocked(profileId: String): MutableStateFlow<UserPreferences> =
        states.getOrPut(profileId) {
            MutableStateFlow(readPreferences(profileId))
        }

    /**
     * Rebuilds preferences from the properties file. A missing file yields a default
     * UserPreferences. Any key that is absent or fails to parse falls back to its own default, so
     * one bad value never stops the others from loading.
     */
    private fun readPreferences(profileId: String): UserPreferences {
        val file = fileFor(profileId)
        if (!Files.exists(file)) return UserPreferences()
        val properties = Properties().also { Files.newInputStream(file).use(it::load) }
        // The movie limit falls back to the raw upNextLimit before coercion. For example,
        // upNextLimit=5 with no movie key gives 5 for both, and upNextLimit=0 coerces both to 1.
        // The watch region " us " becomes "US", while "USA" becomes null. Provider ids "12,
        // x,-3,7" become {12, 7}. A blank themeId is dropped by optionalString and becomes
        // "builtin.default".
        return UserPreferences(
            appLanguage = properties.optionalString(APP_LANGUAGE),
            contentLanguage = properties.optionalString(CONTENT_LANGUAGE),
            fallbackToEnglish = properties.booleanProperty(FALLBACK_TO_ENGLISH, true),
            profileSetupCompleted = properties.booleanProperty(PROFILE_SETUP_COMPLETED, true),
            analyticsEnabled = properties.booleanProperty(ANALYTICS_ENABLED, false),
            showNotStartedInUpNext = properties.booleanProperty(SHOW_NOT_STARTED, false),
            showUpNext = properties.booleanProperty(SHOW_UP_NEXT, true),
            achievementsEnabled = properties.booleanProperty(ACHIEVEMENTS_ENABLED, true),
            runtimeDisplayFormat = properties.enumProperty(RUNTIME_FORMAT, RuntimeDisplayFormat.MINUTES),
            limitUpNextInAll = properties.booleanProperty(LIMIT_UP_NEXT, true),
            upNextLimit = properties.integerProperty(UP_NEXT_LIMIT, 3).coerceAtLeast(1),
            upNextMovieLimit =
                properties.integerProperty(
                    UP_NEXT_MOVIE_LIMIT,
                    properties.integerProperty(UP_NEXT_LIMIT, 3),
                ).coerceAtLeast(1),
            rememberLibraryFilter = properties.booleanProperty(REMEMBER_LIBRARY_FILTER, true),
            lastLibraryFilter = properties.enumProperty(LAST_LIBRARY_FILTER, LibraryFilterPreference.ALL),
            libraryUpdateFrequency =
                properties.enumProperty(LIBRARY_UPDATE_FREQUENCY, LibraryUpdateFrequency.DAILY),
            libraryUpdateDay = properties.enumProperty(LIBRARY_UPDATE_DAY, LibraryUpdateDay.SUNDAY),
            libraryUpdateTimeMinutes = properties.integerProperty(LIBRARY_UPDATE_TIME, DEFAULT_LIBRARY_UPDATE_TIME_MINUTES),
            includeArchivedInLibraryUpdates =
                properties.booleanProperty(INCLUDE_ARCHIVED_UPDATES, true),
            upNextOpenBehavior = properties.enumProperty(UP_NEXT_OPEN_BEHAVIOR, UpNextOpenBehavior.EPISODE_DETAILS),
            includeAdultContent = properties.booleanProperty(INCLUDE_ADULT_CONTENT, false),
            watchRegion =
                properties
                    .optionalString(WATCH_REGION)
                    ?.trim()
                    ?.uppercase()
                    ?.takeIf { value -> value.length == 2 },
            selectedWatchProviderIds =
                properties
                    .optionalString(WATCH_PROVIDER_IDS)
                    .orEmpty()
                    .split(",")
                    .mapNotNull { it.trim().toIntOrNull() }
                    .filterTo(mutableSetOf()) { it > 0 },
            onlyMyWatchProvidersInDetails =
                properties.booleanProperty(ONLY_MY_PROVIDERS, false),
            includeArchivedInForYou =
                properties.booleanProperty(INCLUDE_ARCHIVED_FOR_YOU, false),
            notificationsEnabled = properties.booleanProperty(NOTIFICATIONS_ENABLED, true),
            episodeNotificationsEnabled = properties.booleanProperty(EPISODE_NOTIFICATIONS_ENABLED, true),
            notifyArchivedShows = properties.booleanProperty(NOTIFY_ARCHIVED_SHOWS, true),
            episodeNotificationTiming =
                properties.enumProperty(
                    EPISODE_NOTIFICATION_TIMING,
                    EpisodeNotificationTiming.ON_RELEASE_DAY,
                ),
            notificationTimeMinutes = properties.integerProperty(NOTIFICATION_TIME, DEFAULT_NOTIFICATION_TIME_MINUTES),
            themeId = properties.optionalString(THEME_ID) ?: "builtin.default",
            actionPresentation =
                properties.enumProperty(ACTION_PRESENTATION, ActionPresentation.ICONS_AND_TEXT),
            libraryCardTextAlignment =
                properties.enumProperty(
                    LIBRARY_CARD_ALIGNMENT,
                    TextAlignmentPreference.CENTERED,
                ),
            detailsHeaderTextAlignment =
                properties.enumProperty(
                    DETAILS_HEADER_ALIGNMENT,
                    TextAlignmentPreference.CENTERED,
                ),
        ).normalized()
    }

    /**
     * Properties is rebuilt from scratch on each write, so the file holds exactly the keys below.
     * Null optional values are left out, and readPreferences turns their absence back into null.
     */
    private fun write(
        profileId: String,
        preferences: UserPreferences,
        metadata: PreferenceSyncLocalMetadata,
    ) {
        // Creates the root directory on first write. There is no matching step on read, because a
        // missing file already means defaults.
        Files.createDirectories(rootDirectory)
        val file = fileFor(profileId)
        // The temporary file sits in the same directory as the target, which is what lets the move
        // replace the target in one step.
        val temporaryFile = file.resolveSibling("${file.fileName}.tmp")
        val properties =
            Properties().apply {
                // The metadata is stored under its own key in the same file, so preferences and
                // sync state are always written together.
                setProperty(PREFERENCE_SYNC_METADATA, PreferenceSyncLocalMetadata.encode(metadata))
                preferences.appLanguage?.let { setProperty(APP_LANGUAGE, it) }
                preferences.contentLanguage?.let { setProperty(CONTENT_LANGUAGE, it) }
                setProperty(FALLBACK_TO_ENGLISH, preferences.fallbackToEnglish.toString())
                setProperty(PROFILE_SETUP_COMPLETED, preferences.profileSetupCompleted.toString())
                setProperty(ANALYTICS_ENABLED, preferences.analyticsEnabled.toString())
                setProperty(SHOW_NOT_STARTED, preferences.showNotStartedInUpNext.toString())
                setProperty(SHOW_UP_NEXT, preferences.showUpNext.toString())
                setProperty(ACHIEVEMENTS_ENABLED, preferences.achievementsEnabled.toString())
                setProperty(RUNTIME_FORMAT, preferences.runtimeDisplayFormat.name)
                setProperty(LIMIT_UP_NEXT, preferences.limitUpNextInAll.toString())
                setProperty(UP_NEXT_LIMIT, preferences.upNextLimit.toString())
                setProperty(UP_NEXT_MOVIE_LIMIT, preferences.upNextMovieLimit.toString())
                setProperty(REMEMBER_LIBRARY_FILTER, preferences.rememberLibraryFilter.toString())
                setProperty(LAST_LIBRARY_FILTER, preferences.lastLibraryFilter.name)
                setProperty(UP_NEXT_OPEN_BEHAVIOR, preferences.upNextOpenBehavior.name)
                setProperty(LIBRARY_UPDATE_FREQUENCY, preferences.libraryUpdateFrequency.name)
                setProperty(LIBRARY_UPDATE_DAY, preferences.libraryUpdateDay.name)
                setProperty(LIBRARY_UPDATE_TIME, preferences.libraryUpdateTimeMinutes.toString())
                setProperty(INCLUDE_ARCHIVED_UPDATES, preferences.includeArchivedInLibraryUpdates.toString())
                setProperty(INCLUDE_ADULT_CONTENT, preferences.includeAdultContent.toString())
                preferences.watchRegion?.let { setProperty(WATCH_REGION, it) }
                // Ids that are not positive are dropped and the rest sorted, so the same set
                // always writes the same text. For example, {12, 7} is written as "7,12". An empty
                // set is written as an empty string, which reads back as an empty set because the
                // single empty token fails toIntOrNull.
                setProperty(
                    WATCH_PROVIDER_IDS,
                    preferences.selectedWatchProviderIds
                        .filter { it > 0 }
                        .sorted()
                        .joinToString(","),
                )
                setProperty(
                    ONLY_MY_PROVIDERS,
                    preferences.onlyMyWatchProvidersInDetails.toString(),
                )
                setProperty(
                    INCLUDE_ARCHIVED_FOR_YOU,
                    preferences.includeArchivedInForYou.toString(),
                )
                setProperty(NOTIFICATIONS_ENABLED, preferences.notificationsEnabled.toString())
                setProperty(
                    EPISODE_NOTIFICATIONS_ENABLED,
                    preferences.episodeNotificationsEnabled.toString(),
                )
                setProperty(NOTIFY_ARCHIVED_SHOWS, preferences.notifyArchivedShows.toString())
                setProperty(EPISODE_NOTIFICATION_TIMING, preferences.episodeNotificationTiming.name)
                setProperty(NOTIFICATION_TIME, preferences.notificationTimeMinutes.toString())
                setProperty(THEME_ID, preferences.themeId)
                setProperty(ACTION_PRESENTATION, preferences.actionPresentation.name)
                setProperty(LIBRARY_CARD_ALIGNMENT, preferences.libraryCardTextAlignment.name)
                setProperty(DETAILS_HEADER_ALIGNMENT, preferences.detailsHeaderTextAlignment.name)
            }
        // The full content is stored in the temporary file before the real file is touched, so an
        // interrupted write leaves the previous file in place.
        Files.newOutputStream(temporaryFile).use { properties.store(it, null) }
        // Replace the file atomically where the file system supports it.
        try {
            Files.move(
                temporaryFile,
                file,
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (_: AtomicMoveNotSupportedException) {
            // This fallback still replaces the target, but without the all-or-nothing guarantee.
            Files.move(temporaryFile, file, StandardCopyOption.REPLACE_EXISTING)
        }
    }

    /**
     * Encoding the id as URL-safe Base64 without padding gives a valid file name for any profile
     * id, and different ids never share a file. For example, "ab" maps to "YWI.properties".
     */
    private fun fileFor(profileId: String): Path {
        val encoded =
            Base64.getUrlEncoder().withoutPadding().encodeToString(
                profileId.toByteArray(StandardCharsets.UTF_8),
            )
        return rootDirectory.resolve("$encoded.properties")
    }

    /**
     * A blank value counts as absent, so optional fields read back as null and themeId falls back
     * to its default.
     */
    private fun Properties.optionalString(key: String): String? =
        getProperty(key)?.takeIf { it.isNotBlank() }

    /**
     * Only the exact strings "true" and "false" are accepted. Values such as "TRUE" or "yes" yield
     * the default.
     */
    private fun Properties.booleanProperty(
        key: String,
        default: Boolean,
    ): Boolean = getProperty(key)?.toBooleanStrictOrNull() ?: default

    /**
     * Text that is not numeric or overflows Int yields the default. Range limits are applied at
     * the call sites, not here.
     */
    private fun Properties.integerProperty(
        key: String,
        default: Int,
    ): Int = getProperty(key)?.toIntOrNull() ?: default

    /**
     * Matching is by exact, case-sensitive constant name. An unknown or renamed constant makes
     * enumValueOf throw, runCatching turns that into the default, and loading continues.
     */
    private inline fun <reified T : Enum<T>> Properties.enumProperty(
        key: String,
        default: T,
    ): T {
        val value = getProperty(key) ?: return default
        return runCatching { enumValueOf<T>(value) }.getOrDefault(default)
    }

    /**
     * These strings are the stored key names. Renaming one leaves existing files with an unread
     * entry, and that setting then loads as its default.
     */
    private companion object {
        const val PREFERENCE_SYNC_METADATA = "preferenceSyncMetadataV1"
        const val APP_LANGUAGE = "appLanguage"
        const val CONTENT_LANGUAGE = "contentLanguage"
        const val FALLBACK_TO_ENGLISH = "fallbackToEnglish"
        const val PROFILE_SETUP_COMPLETED = "profileSetupCompleted"
        const val ANALYTICS_ENABLED = "analyticsEnabled"
        const val SHOW_NOT_STARTED = "showNotStartedInUpNext"
        const val SHOW_UP_NEXT = "showUpNext"
        const val RUNTIME_FORMAT = "runtimeDisplayFormat"
        const val LIMIT_UP_NEXT = "limitUpNextInAll"
        const val UP_NEXT_LIMIT = "upNextLimit"
        const val UP_NEXT_MOVIE_LIMIT = "upNextMovieLimit"
        const val REMEMBER_LIBRARY_FILTER = "rememberLibraryFilter"
        const val LAST_LIBRARY_FILTER = "lastLibraryFilter"
        const val UP_NEXT_OPEN_BEHAVIOR = "upNextOpenBehavior"
        const val LIBRARY_UPDATE_FREQUENCY = "libraryUpdateFrequency"
        const val LIBRARY_UPDATE_DAY = "libraryUpdateDay"
        const val LIBRARY_UPDATE_TIME = "libraryUpdateTimeMinutes"
        const val INCLUDE_ARCHIVED_UPDATES = "includeArchivedInLibraryUpdates"
        const val INCLUDE_ADULT_CONTENT = "includeAdultContent"
        const val WATCH_REGION = "watchRegion"
        const val WATCH_PROVIDER_IDS = "selectedWatchProviderIds"
        const val ONLY_MY_PROVIDERS = "onlyMyWatchProvidersInDetails"
        const val INCLUDE_ARCHIVED_FOR_YOU = "includeArchivedInForYou"
        const val NOTIFICATIONS_ENABLED = "notificationsEnabled"
        const val EPISODE_NOTIFICATIONS_ENABLED = "episodeNotificationsEnabled"
        const val NOTIFY_ARCHIVED_SHOWS = "notifyArchivedShows"
        const val EPISODE_NOTIFICATION_TIMING = "episodeNotificationTiming"
        const val NOTIFICATION_TIME = "notificationTimeMinutes"
        const val THEME_ID = "themeId"
        const val ACTION_PRESENTATION = "actionPresentation"
        const val LIBRARY_CARD_ALIGNMENT = "libraryCardTextAlignment"
        const val DETAILS_HEADER_ALIGNMENT = "detailsHeaderTextAlignment"
        const val ACHIEVEMENTS_ENABLED = "achievementsEnabled"
    }
}
