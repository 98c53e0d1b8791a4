/*
 * Gathers the user-configurable settings into one immutable value whose constructor defaults
 * describe a profile that has changed nothing. Several fields use enums and default time constants
 * from the library and notification packages, so those defaults follow whatever those constants
 * hold. Because every property is a val, a change means building a new instance, typically with
 * the generated copy. The generated equals lets two snapshots be compared field by field.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.library.DEFAULT_LIBRARY_UPDATE_TIME_MINUTES
import com.torririo.seriesorganizer.domain.library.LibraryUpdateDay
import com.torririo.seriesorganizer.domain.library.LibraryUpdateFrequency
import com.torririo.seriesorganizer.domain.notifications.DEFAULT_NOTIFICATION_TIME_MINUTES
import com.torririo.seriesorganizer.domain.notifications.EpisodeNotificationTiming

/**
 * The two language fields and watchRegion default to null rather than a value, so readers must
 * handle their absence. selectedWatchProviderIds is a Set, so adding the same provider id twice
 * keeps a single entry. Both Up Next limits start at 3.
 */
data class UserPreferences(
    val appLanguage: String? = null,
    val contentLanguage: String? = null,
    val fallbackToEnglish: Boolean = true,
    val profileSetupCompleted: Boolean = false,
    val analyticsEnabled: Boolean = false,
    val showNotStartedInUpNext: Boolean = false,
    val showUpNext: Boolean = true,
    val achievementsEnabled: Boolean = true,
    val runtimeDisplayFormat: RuntimeDisplayFormat = RuntimeDisplayFormat.MINUTES,
    val limitUpNextInAll: Boolean = true,
    val upNextLimit: Int = 3,
    val upNextMovieLimit: Int = 3,
    val rememberLibraryFilter: Boolean = true,
    val lastLibraryFilter: LibraryFilterPreference = LibraryFilterPreference.ALL,
    val upNextOpenBehavior: UpNextOpenBehavior = UpNextOpenBehavior.EPISODE_DETAILS,
    val libraryUpdateFrequency: LibraryUpdateFrequency = LibraryUpdateFrequency.DAILY,
    val libraryUpdateDay: LibraryUpdateDay = LibraryUpdateDay.SUNDAY,
    val libraryUpdateTimeMinutes: Int = DEFAULT_LIBRARY_UPDATE_TIME_MINUTES,
    val includeArchivedInLibraryUpdates: Boolean = true,
    val includeAdultContent: Boolean = false,
    val watchRegion: String? = null,
    val selectedWatchProviderIds: Set<Int> = emptySet(),
    val onlyMyWatchProvidersInDetails: Boolean = false,
    val includeArchivedInForYou: Boolean = false,
    val notificationsEnabled: Boolean = true,
    val episodeNotificationsEnabled: Boolean = true,
    val notifyArchivedShows: Boolean = true,
    val episodeNotificationTiming: EpisodeNotificationTiming = EpisodeNotificationTiming.ON_RELEASE_DAY,
    val notificationTimeMinutes: Int = DEFAULT_NOTIFICATION_TIME_MINUTES,
    val themeId: String = "builtin.default",
    val actionPresentation: ActionPresentation = ActionPresentation.ICONS_AND_TEXT,
    val libraryCardTextAlignment: TextAlignmentPreference = TextAlignmentPreference.CENTERED,
    val detailsHeaderTextAlignment: TextAlignmentPreference = TextAlignmentPreference.CENTERED,
)
