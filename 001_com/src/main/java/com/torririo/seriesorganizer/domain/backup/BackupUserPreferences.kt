/*
 * Converts the user's live preferences to and from a serializable backup record, in which enum
 * settings are stored as their constant names. `from` normalizes live preferences, copies them
 * into the record, and validates the result. `applyTo` validates a record first, then overlays it
 * onto an existing `UserPreferences` and normalizes the outcome. Both directions run the same
 * `validate` checks, so a record that passes export can be restored. When decoding, keys missing
 * from the backup take the defaults declared on the constructor.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UpNextOpenBehavior
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.normalized
import com.torririo.seriesorganizer.domain.profile.withRememberLibraryFilter
import com.torririo.seriesorganizer.domain.profile.withShowUpNext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Portable backup projection of the app-owned live preference slice.
 */
@Serializable
data class BackupUserPreferences(
    @SerialName("app_language") val appLanguage: String? = null,
    @SerialName("content_language") val contentLanguage: String? = null,
    @SerialName("fallback_to_english") val fallbackToEnglish: Boolean = true,
    @SerialName("show_not_started_in_up_next") val showNotStartedInUpNext: Boolean = false,
    @SerialName("show_up_next") val showUpNext: Boolean = true,
    @SerialName("achievements_enabled") val achievementsEnabled: Boolean = true,
    @SerialName("runtime_display_format") val runtimeDisplayFormat: String = "MINUTES",
    @SerialName("limit_up_next_in_all") val limitUpNextInAll: Boolean = true,
    @SerialName("up_next_limit") val upNextLimit: Int = 3,
    @SerialName("up_next_movie_limit") val upNextMovieLimit: Int = 3,
    @SerialName("remember_library_filter") val rememberLibraryFilter: Boolean = true,
    @SerialName("up_next_open_behavior") val upNextOpenBehavior: String = "EPISODE_DETAILS",
    @SerialName("include_archived_in_library_updates") val includeArchivedInLibraryUpdates: Boolean = true,
    @SerialName("include_adult_content") val includeAdultContent: Boolean = false,
    @SerialName("watch_region") val watchRegion: String? = null,
    @SerialName("selected_watch_provider_ids") val selectedWatchProviderIds: Set<Int> = emptySet(),
    @SerialName("only_my_watch_providers_in_details") val onlyMyWatchProvidersInDetails: Boolean = false,
    @SerialName("include_archived_in_for_you") val includeArchivedInForYou: Boolean = false,
    @SerialName("theme_id") val themeId: String = "builtin.default",
    @SerialName("action_presentation") val actionPresentation: String = "ICONS_AND_TEXT",
    @SerialName("library_card_text_alignment") val libraryCardTextAlignment: String = "CENTERED",
    @SerialName("details_header_text_alignment") val detailsHeaderTextAlignment: String = "CENTERED"
) {
    // Rejects a malformed record by throwing `IllegalArgumentException`, from `require` or from
    // `valueOf`, and never returns a partial result. Null `appLanguage`, `contentLanguage` and
    // `watchRegion` pass through the `?: true` fallbacks. Both limits must be at least 1, so 0
    // fails.
    fun validate() {
        require(upNextLimit > 0)
        require(upNextMovieLimit > 0)
        require(appLanguage?.let(::validLanguage) ?: true)
        require(contentLanguage?.let(::validLanguage) ?: true)
        // `matches` needs the whole string to fit, so "US" passes, while "us" and "USA" fail.
        require(watchRegion?.matches(Regex("[A-Z]{2}")) ?: true)
        require(themeId.isNotBlank() && themeId.length <= 128)
        require(selectedWatchProviderIds.all { it > 0 })
        // These `valueOf` calls are kept only for their side effect: an unknown or lowercase name
        // such as "minutes" throws, because enum names match exactly.
        RuntimeDisplayFormat.valueOf(runtimeDisplayFormat)
        UpNextOpenBehavior.valueOf(upNextOpenBehavior)
        ActionPresentation.valueOf(actionPresentation)
        TextAlignmentPreference.valueOf(libraryCardTextAlignment)
        TextAlignmentPreference.valueOf(detailsHeaderTextAlignment)
    }

    // Fields outside this record keep their values from `local`, because the result is built with
    // `copy`. After the copy, `showUpNext` and `rememberLibraryFilter` go through their helper
    // functions, and the result is normalized.
    fun applyTo(local: UserPreferences): UserPreferences {
        // Validating first means a bad backup throws before anything is built, so the `valueOf`
        // conversions below cannot fail.
        validate()
        // The fourth copy parameter is always set to true when a backup is applied.
        return local
            .copy(
                appLanguage,
                contentLanguage,
                fallbackToEnglish,
                true,
                showNotStartedInUpNext = showNotStartedInUpNext,
                showUpNext = showUpNext,
                achievementsEnabled = achievementsEnabled,
                runtimeDisplayFormat = RuntimeDisplayFormat.valueOf(runtimeDisplayFormat),
                limitUpNextInAll = limitUpNextInAll,
                upNextLimit = upNextLimit,
                upNextMovieLimit = upNextMovieLimit,
                rememberLibraryFilter = rememberLibraryFilter,
                upNextOpenBehavior = UpNextOpenBehavior.valueOf(upNextOpenBehavior),
                includeArchivedInLibraryUpdates = includeArchivedInLibraryUpdates,
                includeAdultContent = includeAdultContent,
                watchRegion = watchRegion,
                selectedWatchProviderIds = selectedWatchProviderIds,
                onlyMyWatchProvidersInDetails = onlyMyWatchProvidersInDetails,
                includeArchivedInForYou = includeArchivedInForYou,
                themeId = themeId,
                actionPresentation = ActionPresentation.valueOf(actionPresentation),
                libraryCardTextAlignment = TextAlignmentPreference.valueOf(libraryCardTextAlignment),
                detailsHeaderTextAlignment = TextAlignmentPreference.valueOf(detailsHeaderTextAlignment)
            )
            .withShowUpNext(showUpNext)
            .withRememberLibraryFilter(rememberLibraryFilter)
            .normalized()
    }

    companion object {
        /**
         * Normalizing before copying means the backup holds the same normalized form that
         * `applyTo` produces. Enums are written with `.name`, so the `valueOf` calls in `applyTo`
         * read them back unchanged. `toSortedSet` orders provider ids ascending, so {42, 8}
         * becomes [8, 42] and the serialized output is the same whatever the set's original order.
         * The final `validate` call throws when exporting state that `applyTo` would later reject.
         */
        fun from(preferences: UserPreferences): BackupUserPreferences = preferences
            .normalized()
            .let { normalized ->
                BackupUserPreferences(
                    appLanguage = normalized.appLanguage,
                    contentLanguage = normalized.contentLanguage,
                    fallbackToEnglish = normalized.fallbackToEnglish,
                    showNotStartedInUpNext = normalized.showNotStartedInUpNext,
                    showUpNext = normalized.showUpNext,
                    achievementsEnabled = normalized.achievementsEnabled,
                    runtimeDisplayFormat = normalized.runtimeDisplayFormat.name,
                    limitUpNextInAll = normalized.limitUpNextInAll,
                    upNextLimit = normalized.upNextLimit,
                    upNextMovieLimit = normalized.upNextMovieLimit,
                    rememberLibraryFilter = normalized.rememberLibraryFilter,
                    upNextOpenBehavior = normalized.upNextOpenBehavior.name,
                    includeArchivedInLibraryUpdates = normalized.includeArchivedInLibraryUpdates,
                    includeAdultContent = normalized.includeAdultContent,
                    watchRegion = normalized.watchRegion,
                    selectedWatchProviderIds = normalized.selectedWatchProviderIds.toSortedSet(),
                    onlyMyWatchProvidersInDetails = normalized.onlyMyWatchProvidersInDetails,
                    includeArchivedInForYou = normalized.includeArchivedInForYou,
                    themeId = normalized.themeId,
                    actionPresentation = normalized.actionPresentation.name,
                    libraryCardTextAlignment = normalized.libraryCardTextAlignment.name,
                    detailsHeaderTextAlignment = normalized.detailsHeaderTextAlignment.name
                )
            }
            .also { it.validate() }

        /**
         * Used by `validate` for both language fields. A value must be at most 64 characters. It
         * starts with 2–8 letters, followed by any number of `-` or `_` segments of 1–8 letters or
         * digits. For example, "pt-BR" matches as "pt" plus "-BR", "en_US" also matches, and "e"
         * fails because it is shorter than two letters.
         */
        private fun validLanguage(value: String): Boolean = value.length <= 64 &&
            Regex("[A-Za-z]{2,8}([-_][A-Za-z0-9]{1,8})*").matches(value)
    }
}
