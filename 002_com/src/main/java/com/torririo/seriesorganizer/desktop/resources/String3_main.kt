@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.browser_watch_show_sidebar: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar", "browser_watch_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14777, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16573, 66),
      ))
    }

internal val Res.string.browser_watch_show_sidebar_summary: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar_summary", "browser_watch_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14832, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16640, 114),
      ))
    }

internal val Res.string.browser_watch_suggested_episode: StringResource by lazy {
      StringResource("string:browser_watch_suggested_episode", "browser_watch_suggested_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14923, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16755, 75),
      ))
    }

internal val Res.string.browser_watch_title: StringResource by lazy {
      StringResource("string:browser_watch_title", "browser_watch_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14995, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16831, 63),
      ))
    }

internal val Res.string.browser_watch_unavailable: StringResource by lazy {
      StringResource("string:browser_watch_unavailable", "browser_watch_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15047, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16895, 117),
      ))
    }

internal val Res.string.calendar_services_filter: StringResource by lazy {
      StringResource("string:calendar_services_filter", "calendar_services_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15149, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17013, 44),
      ))
    }

internal val Res.string.calendar_services_filter_error: StringResource by lazy {
      StringResource("string:calendar_services_filter_error", "calendar_services_filter_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15194, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17058, 110),
      ))
    }

internal val Res.string.calendar_today: StringResource by lazy {
      StringResource("string:calendar_today", "calendar_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15285, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17169, 30),
      ))
    }

internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15316, 22),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17200, 26),
      ))
    }

internal val Res.string.clear_filters: StringResource by lazy {
      StringResource("string:clear_filters", "clear_filters", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15339, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17227, 41),
      ))
    }

internal val Res.string.cloud_backup_signout: StringResource by lazy {
      StringResource("string:cloud_backup_signout", "cloud_backup_signout", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15381, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17269, 52),
      ))
    }

internal val Res.string.common_back: StringResource by lazy {
      StringResource("string:common_back", "common_back", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15422, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17322, 27),
      ))
    }

internal val Res.string.common_cancel: StringResource by lazy {
      StringResource("string:common_cancel", "common_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15450, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17350, 33),
      ))
    }

internal val Res.string.create_online_backup: StringResource by lazy {
      StringResource("string:create_online_backup", "create_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15480, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17384, 72),
      ))
    }

internal val Res.string.dependency_retry: StringResource by lazy {
      StringResource("string:dependency_retry", "dependency_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15537, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17457, 48),
      ))
    }

internal val Res.string.desktop_account_profile_unavailable: StringResource by lazy {
      StringResource("string:desktop_account_profile_unavailable", "desktop_account_profile_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15570, 167),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17506, 187),
      ))
    }

internal val Res.string.desktop_backup_conflict_title: StringResource by lazy {
      StringResource("string:desktop_backup_conflict_title", "desktop_backup_conflict_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15738, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17694, 101),
      ))
    }

internal val Res.string.desktop_confirm_backup_and_replace: StringResource by lazy {
      StringResource("string:desktop_confirm_backup_and_replace", "desktop_confirm_backup_and_replace", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15812, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17796, 94),
      ))
    }

internal val Res.string.desktop_confirm_restore_exact_backup: StringResource by lazy {
      StringResource("string:desktop_confirm_restore_exact_backup", "desktop_confirm_restore_exact_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15883, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17891, 84),
      ))
    }

internal val Res.string.desktop_data_transfer_failed: StringResource by lazy {
      StringResource("string:desktop_data_transfer_failed", "desktop_data_transfer_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15948, 164),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17976, 184),
      ))
    }

internal val Res.string.desktop_empty_calendar_message: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_message", "desktop_empty_calendar_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16113, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18161, 154),
      ))
    }

internal val Res.string.desktop_empty_calendar_title: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_title", "desktop_empty_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16252, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18316, 64),
      ))
    }

internal val Res.string.desktop_empty_discover_message: StringResource by lazy {
      StringResource("string:desktop_empty_discover_message", "desktop_empty_discover_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16321, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18381, 118),
      ))
    }

internal val Res.string.desktop_empty_discover_title: StringResource by lazy {
      StringResource("string:desktop_empty_discover_title", "desktop_empty_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16432, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18500, 60),
      ))
    }

internal val Res.string.desktop_empty_library_message: StringResource by lazy {
      StringResource("string:desktop_empty_library_message", "desktop_empty_library_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16501, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18561, 145),
      ))
    }

internal val Res.string.desktop_empty_library_title: StringResource by lazy {
      StringResource("string:desktop_empty_library_title", "desktop_empty_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16619, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18707, 75),
      ))
    }

internal val Res.string.desktop_empty_profile_message: StringResource by lazy {
      StringResource("string:desktop_empty_profile_message", "desktop_empty_profile_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16683, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18783, 137),
      ))
    }

internal val Res.string.desktop_empty_profile_title: StringResource by lazy {
      StringResource("string:desktop_empty_profile_title", "desktop_empty_profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16801, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18921, 59),
      ))
    }

internal val Res.string.desktop_empty_up_next_message: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_message", "desktop_empty_up_next_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16857, 137),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18981, 141),
      ))
    }

internal val Res.string.desktop_empty_up_next_title: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_title", "desktop_empty_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16995, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19123, 51),
      ))
    }

internal val Res.string.desktop_restore_exact_backup_message: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_message", "desktop_restore_exact_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17059, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19175, 156),
      ))
    }

internal val Res.string.desktop_restore_exact_backup_title: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_title", "desktop_restore_exact_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17184, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19332, 94),
      ))
    }

internal val Res.string.desktop_window_title: StringResource by lazy {
      StringResource("string:desktop_window_title", "desktop_window_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17255, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19427, 52),
      ))
    }

internal val Res.string.desktop_window_title_unread: StringResource by lazy {
      StringResource("string:desktop_window_title_unread", "desktop_window_title_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17308, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19480, 67),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen", "details_mark_all_tv_episodes_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17376, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19548, 93),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_action", "details_mark_all_tv_episodes_seen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17454, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19642, 85),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_message", "details_mark_all_tv_episodes_seen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17532, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19728, 126),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_title", "details_mark_all_tv_episodes_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17643, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19855, 112),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen", "details_mark_all_tv_episodes_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17740, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19968, 103),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_action", "details_mark_all_tv_episodes_unseen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17820, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20072, 95),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_message", "details_mark_all_tv_episodes_unseen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17904, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20168, 196),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_title", "details_mark_all_tv_episodes_unseen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18061, 102),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20365, 122),
      ))
    }

internal val Res.string.details_options_description: StringResource by lazy {
      StringResource("string:details_options_description", "details_options_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18164, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20488, 55),
      ))
    }

internal val Res.string.details_remove: StringResource by lazy {
      StringResource("string:details_remove", "details_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18216, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20544, 34),
      ))
    }

internal val Res.string.details_remove_confirmation_message: StringResource by lazy {
      StringResource("string:details_remove_confirmation_message", "details_remove_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18247, 131),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20579, 155),
      ))
    }

internal val Res.string.details_remove_confirmation_title: StringResource by lazy {
      StringResource("string:details_remove_confirmation_title", "details_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18379, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20735, 73),
      ))
    }

internal val Res.string.details_remove_from_library: StringResource by lazy {
      StringResource("string:details_remove_from_library", "details_remove_from_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18449, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20809, 63),
      ))
    }

internal val Res.string.details_trailer_title: StringResource by lazy {
      StringResource("string:details_trailer_title", "details_trailer_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18513, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20873, 41),
      ))
    }

internal val Res.string.discover_add_failed: StringResource by lazy {
      StringResource("string:discover_add_failed", "discover_add_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18555, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20915, 83),
      ))
    }

internal val Res.string.discover_availability_all_titles: StringResource by lazy {
      StringResource("string:discover_availability_all_titles", "discover_availability_all_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18619, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20999, 64),
      ))
    }

internal val Res.string.discover_availability_any_provider: StringResource by lazy {
      StringResource("string:discover_availability_any_provider", "discover_availability_any_provider", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18676, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21064, 86),
      ))
    }

internal val Res.string.discover_availability_my_services: StringResource by lazy {
      StringResource("string:discover_availability_my_services", "discover_availability_my_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18751, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21151, 65),
      ))
    }

internal val Res.string.discover_filter_minimum_rating: StringResource by lazy {
      StringResource("string:discover_filter_minimum_rating", "discover_filter_minimum_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18813, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21217, 74),
      ))
    }

internal val Res.string.discover_filter_minimum_votes: StringResource by lazy {
      StringResource("string:discover_filter_minimum_votes", "discover_filter_minimum_votes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18868, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21292, 61),
      ))
    }

internal val Res.string.discover_filter_runtime_from: StringResource by lazy {
      StringResource("string:discover_filter_runtime_from", "discover_filter_runtime_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18922, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21354, 52),
      ))
    }

internal val Res.string.discover_filter_runtime_to: StringResource by lazy {
      StringResource("string:discover_filter_runtime_to", "discover_filter_runtime_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18975, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21407, 54),
      ))
    }

internal val Res.string.discover_filter_year_from: StringResource by lazy {
      StringResource("string:discover_filter_year_from", "discover_filter_year_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19026, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21462, 41),
      ))
    }

internal val Res.string.discover_filter_year_to: StringResource by lazy {
      StringResource("string:discover_filter_year_to", "discover_filter_year_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19072, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21504, 43),
      ))
    }

internal val Res.string.discover_lane_because_of: StringResource by lazy {
      StringResource("string:discover_lane_because_of", "discover_lane_because_of", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19116, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21548, 56),
      ))
    }

internal val Res.string.discover_lane_popular_on_services: StringResource by lazy {
      StringResource("string:discover_lane_popular_on_services", "discover_lane_popular_on_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19169, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21605, 81),
      ))
    }

internal val Res.string.discover_lane_something_different: StringResource by lazy {
      StringResource("string:discover_lane_something_different", "discover_lane_something_different", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19243, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21687, 61),
      ))
    }

internal val Res.string.discover_lane_top_picks: StringResource by lazy {
      StringResource("string:discover_lane_top_picks", "discover_lane_top_picks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19313, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21749, 59),
      ))
    }

internal val Res.string.discover_open_in_library: StringResource by lazy {
      StringResource("string:discover_open_in_library", "discover_open_in_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19357, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21809, 60),
      ))
    }

internal val Res.string.discover_open_popular_movies: StringResource by lazy {
      StringResource("string:discover_open_popular_movies", "discover_open_popular_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19410, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21870, 60),
      ))
    }

internal val Res.string.discover_section_browse: StringResource by lazy {
      StringResource("string:discover_section_browse", "discover_section_browse", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19467, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21931, 43),
      ))
    }

internal val Res.string.discover_section_for_you: StringResource by lazy {
      StringResource("string:discover_section_for_you", "discover_section_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19507, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21975, 44),
      ))
    }

internal val Res.string.discover_section_search: StringResource by lazy {
      StringResource("string:discover_section_search", "discover_section_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19552, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22020, 43),
      ))
    }

internal val Res.string.discover_sort_default: StringResource by lazy {
      StringResource("string:discover_sort_default", "discover_sort_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19592, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22064, 53),
      ))
    }

internal val Res.string.discover_sort_popularity: StringResource by lazy {
      StringResource("string:discover_sort_popularity", "discover_sort_popularity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19642, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22118, 52),
      ))
    }

internal val Res.string.discover_sort_rating: StringResource by lazy {
      StringResource("string:discover_sort_rating", "discover_sort_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19691, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22171, 56),
      ))
    }

@InternalResourceApi
internal fun _collectMainString3Resources(map: MutableMap<String, StringResource>) {
  map.put("browser_watch_show_sidebar", Res.string.browser_watch_show_sidebar)
  map.put("browser_watch_show_sidebar_summary", Res.string.browser_watch_show_sidebar_summary)
  map.put("browser_watch_suggested_episode", Res.string.browser_watch_suggested_episode)
  map.put("browser_watch_title", Res.string.browser_watch_title)
  map.put("browser_watch_unavailable", Res.string.browser_watch_unavailable)
  map.put("calendar_services_filter", Res.string.calendar_services_filter)
  map.put("calendar_services_filter_error", Res.string.calendar_services_filter_error)
  map.put("calendar_today", Res.string.calendar_today)
  map.put("cancel", Res.string.cancel)
  map.put("clear_filters", Res.string.clear_filters)
  map.put("cloud_backup_signout", Res.string.cloud_backup_signout)
  map.put("common_back", Res.string.common_back)
  map.put("common_cancel", Res.string.common_cancel)
  map.put("create_online_backup", Res.string.create_online_backup)
  map.put("dependency_retry", Res.string.dependency_retry)
  map.put("desktop_account_profile_unavailable", Res.string.desktop_account_profile_unavailable)
  map.put("desktop_backup_conflict_title", Res.string.desktop_backup_conflict_title)
  map.put("desktop_confirm_backup_and_replace", Res.string.desktop_confirm_backup_and_replace)
  map.put("desktop_confirm_restore_exact_backup", Res.string.desktop_confirm_restore_exact_backup)
  map.put("desktop_data_transfer_failed", Res.string.desktop_data_transfer_failed)
  map.put("desktop_empty_calendar_message", Res.string.desktop_empty_calendar_message)
  map.put("desktop_empty_calendar_title", Res.string.desktop_empty_calendar_title)
  map.put("desktop_empty_discover_message", Res.string.desktop_empty_discover_message)
  map.put("desktop_empty_discover_title", Res.string.desktop_empty_discover_title)
  map.put("desktop_empty_library_message", Res.string.desktop_empty_library_message)
  map.put("desktop_empty_library_title", Res.string.desktop_empty_library_title)
  map.put("desktop_empty_profile_message", Res.string.desktop_empty_profile_message)
  map.put("desktop_empty_profile_title", Res.string.desktop_empty_profile_title)
  map.put("desktop_empty_up_next_message", Res.string.desktop_empty_up_next_message)
  map.put("desktop_empty_up_next_title", Res.string.desktop_empty_up_next_title)
  map.put("desktop_restore_exact_backup_message", Res.string.desktop_restore_exact_backup_message)
  map.put("desktop_restore_exact_backup_title", Res.string.desktop_restore_exact_backup_title)
  map.put("desktop_window_title", Res.string.desktop_window_title)
  map.put("desktop_window_title_unread", Res.string.desktop_window_title_unread)
  map.put("details_mark_all_tv_episodes_seen", Res.string.details_mark_all_tv_episodes_seen)
  map.put("details_mark_all_tv_episodes_seen_confirmation_action", Res.string.details_mark_all_tv_episodes_seen_confirmation_action)
  map.put("details_mark_all_tv_episodes_seen_confirmation_message", Res.string.details_mark_all_tv_episodes_seen_confirmation_message)
  map.put("details_mark_all_tv_episodes_seen_confirmation_title", Res.string.details_mark_all_tv_episodes_seen_confirmation_title)
  map.put("details_mark_all_tv_episodes_unseen", Res.string.details_mark_all_tv_episodes_unseen)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_action", Res.string.details_mark_all_tv_episodes_unseen_confirmation_action)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_message", Res.string.details_mark_all_tv_episodes_unseen_confirmation_message)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_title", Res.string.details_mark_all_tv_episodes_unseen_confirmation_title)
  map.put("details_options_description", Res.string.details_options_description)
  map.put("details_remove", Res.string.details_remove)
  map.put("details_remove_confirmation_message", Res.string.details_remove_confirmation_message)
  map.put("details_remove_confirmation_title", Res.string.details_remove_confirmation_title)
  map.put("details_remove_from_library", Res.string.details_remove_from_library)
  map.put("details_trailer_title", Res.string.details_trailer_title)
  map.put("discover_add_failed", Res.string.discover_add_failed)
  map.put("discover_availability_all_titles", Res.string.discover_availability_all_titles)
  map.put("discover_availability_any_provider", Res.string.discover_availability_any_provider)
  map.put("discover_availability_my_services", Res.string.discover_availability_my_services)
  map.put("discover_filter_minimum_rating", Res.string.discover_filter_minimum_rating)
  map.put("discover_filter_minimum_votes", Res.string.discover_filter_minimum_votes)
  map.put("discover_filter_runtime_from", Res.string.discover_filter_runtime_from)
  map.put("discover_filter_runtime_to", Res.string.discover_filter_runtime_to)
  map.put("discover_filter_year_from", Res.string.discover_filter_year_from)
  map.put("discover_filter_year_to", Res.string.discover_filter_year_to)
  map.put("discover_lane_because_of", Res.string.discover_lane_because_of)
  map.put("discover_lane_popular_on_services", Res.string.discover_lane_popular_on_services)
  map.put("discover_lane_something_different", Res.string.discover_lane_something_different)
  map.put("discover_lane_top_picks", Res.string.discover_lane_top_picks)
  map.put("discover_open_in_library", Res.string.discover_open_in_library)
  map.put("discover_open_popular_movies", Res.string.discover_open_popular_movies)
  map.put("discover_section_browse", Res.string.discover_section_browse)
  map.put("discover_section_for_you", Res.string.discover_section_for_you)
  map.put("discover_section_search", Res.string.discover_section_search)
  map.put("discover_sort_default", Res.string.discover_sort_default)
  map.put("discover_sort_popularity", Res.string.discover_sort_popularity)
  map.put("discover_sort_rating", Res.string.discover_sort_rating)
}
