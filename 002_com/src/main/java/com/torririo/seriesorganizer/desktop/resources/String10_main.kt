@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_start_with_windows: StringResource by lazy {
      StringResource("string:profile_start_with_windows", "profile_start_with_windows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49030, 58),
      ))
    }

internal val Res.string.profile_start_with_windows_error: StringResource by lazy {
      StringResource("string:profile_start_with_windows_error", "profile_start_with_windows_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49089, 84),
      ))
    }

internal val Res.string.profile_start_with_windows_summary: StringResource by lazy {
      StringResource("string:profile_start_with_windows_summary", "profile_start_with_windows_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49174, 98),
      ))
    }

internal val Res.string.profile_streaming_region: StringResource by lazy {
      StringResource("string:profile_streaming_region", "profile_streaming_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49273, 56),
      ))
    }

internal val Res.string.profile_streaming_region_auto: StringResource by lazy {
      StringResource("string:profile_streaming_region_auto", "profile_streaming_region_auto", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49330, 61),
      ))
    }

internal val Res.string.profile_streaming_region_description: StringResource by lazy {
      StringResource("string:profile_streaming_region_description", "profile_streaming_region_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49392, 104),
      ))
    }

internal val Res.string.profile_streaming_region_error: StringResource by lazy {
      StringResource("string:profile_streaming_region_error", "profile_streaming_region_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49497, 78),
      ))
    }

internal val Res.string.profile_streaming_region_loading: StringResource by lazy {
      StringResource("string:profile_streaming_region_loading", "profile_streaming_region_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49576, 64),
      ))
    }

internal val Res.string.profile_streaming_region_none: StringResource by lazy {
      StringResource("string:profile_streaming_region_none", "profile_streaming_region_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49641, 61),
      ))
    }

internal val Res.string.profile_streaming_region_search: StringResource by lazy {
      StringResource("string:profile_streaming_region_search", "profile_streaming_region_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49703, 59),
      ))
    }

internal val Res.string.profile_streaming_services: StringResource by lazy {
      StringResource("string:profile_streaming_services", "profile_streaming_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49763, 58),
      ))
    }

internal val Res.string.profile_streaming_services_description: StringResource by lazy {
      StringResource("string:profile_streaming_services_description", "profile_streaming_services_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49822, 86),
      ))
    }

internal val Res.string.profile_streaming_services_error: StringResource by lazy {
      StringResource("string:profile_streaming_services_error", "profile_streaming_services_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49909, 92),
      ))
    }

internal val Res.string.profile_streaming_services_loading: StringResource by lazy {
      StringResource("string:profile_streaming_services_loading", "profile_streaming_services_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50002, 82),
      ))
    }

internal val Res.string.profile_streaming_services_none: StringResource by lazy {
      StringResource("string:profile_streaming_services_none", "profile_streaming_services_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50085, 79),
      ))
    }

internal val Res.string.profile_streaming_services_none_selected: StringResource by lazy {
      StringResource("string:profile_streaming_services_none_selected", "profile_streaming_services_none_selected", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50165, 68),
      ))
    }

internal val Res.string.profile_streaming_services_search: StringResource by lazy {
      StringResource("string:profile_streaming_services_search", "profile_streaming_services_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50234, 61),
      ))
    }

internal val Res.string.profile_streaming_services_selected_many: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_many", "profile_streaming_services_selected_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50296, 68),
      ))
    }

internal val Res.string.profile_streaming_services_selected_one: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_one", "profile_streaming_services_selected_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50365, 63),
      ))
    }

internal val Res.string.profile_support: StringResource by lazy {
      StringResource("string:profile_support", "profile_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50429, 35),
      ))
    }

internal val Res.string.profile_support_summary: StringResource by lazy {
      StringResource("string:profile_support_summary", "profile_support_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50465, 71),
      ))
    }

internal val Res.string.profile_text_alignment: StringResource by lazy {
      StringResource("string:profile_text_alignment", "profile_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50537, 50),
      ))
    }

internal val Res.string.profile_text_alignment_summary: StringResource by lazy {
      StringResource("string:profile_text_alignment_summary", "profile_text_alignment_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50588, 78),
      ))
    }

internal val Res.string.profile_theme: StringResource by lazy {
      StringResource("string:profile_theme", "profile_theme", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50667, 29),
      ))
    }

internal val Res.string.profile_title: StringResource by lazy {
      StringResource("string:profile_title", "profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50697, 33),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior", "profile_up_next_tap_behavior", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50731, 76),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior_description: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior_description", "profile_up_next_tap_behavior_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50808, 104),
      ))
    }

internal val Res.string.profile_version: StringResource by lazy {
      StringResource("string:profile_version", "profile_version", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50913, 39),
      ))
    }

internal val Res.string.project_label: StringResource by lazy {
      StringResource("string:project_label", "project_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50953, 33),
      ))
    }

internal val Res.string.project_with_id: StringResource by lazy {
      StringResource("string:project_with_id", "project_with_id", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50987, 35),
      ))
    }

internal val Res.string.release_feed_action_failed: StringResource by lazy {
      StringResource("string:release_feed_action_failed", "release_feed_action_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51023, 78),
      ))
    }

internal val Res.string.release_feed_add_prompt_configure: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_configure", "release_feed_add_prompt_configure", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51102, 49),
      ))
    }

internal val Res.string.release_feed_add_prompt_dismiss: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_dismiss", "release_feed_add_prompt_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51152, 51),
      ))
    }

internal val Res.string.release_feed_add_prompt_message: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_message", "release_feed_add_prompt_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51204, 143),
      ))
    }

internal val Res.string.release_feed_add_prompt_title: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_title", "release_feed_add_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51348, 61),
      ))
    }

internal val Res.string.release_feed_all_read: StringResource by lazy {
      StringResource("string:release_feed_all_read", "release_feed_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51410, 73),
      ))
    }

internal val Res.string.release_feed_auto_check: StringResource by lazy {
      StringResource("string:release_feed_auto_check", "release_feed_auto_check", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51484, 59),
      ))
    }

internal val Res.string.release_feed_card_saved: StringResource by lazy {
      StringResource("string:release_feed_card_saved", "release_feed_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51544, 39),
      ))
    }

internal val Res.string.release_feed_card_unread: StringResource by lazy {
      StringResource("string:release_feed_card_unread", "release_feed_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51584, 48),
      ))
    }

internal val Res.string.release_feed_check_done: StringResource by lazy {
      StringResource("string:release_feed_check_done", "release_feed_check_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51633, 51),
      ))
    }

internal val Res.string.release_feed_check_failed: StringResource by lazy {
      StringResource("string:release_feed_check_failed", "release_feed_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51685, 77),
      ))
    }

internal val Res.string.release_feed_check_now: StringResource by lazy {
      StringResource("string:release_feed_check_now", "release_feed_check_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51763, 50),
      ))
    }

internal val Res.string.release_feed_check_running: StringResource by lazy {
      StringResource("string:release_feed_check_running", "release_feed_check_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51814, 82),
      ))
    }

internal val Res.string.release_feed_clear_all: StringResource by lazy {
      StringResource("string:release_feed_clear_all", "release_feed_clear_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51897, 58),
      ))
    }

internal val Res.string.release_feed_cleared: StringResource by lazy {
      StringResource("string:release_feed_cleared", "release_feed_cleared", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51956, 60),
      ))
    }

internal val Res.string.release_feed_copied: StringResource by lazy {
      StringResource("string:release_feed_copied", "release_feed_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52017, 35),
      ))
    }

internal val Res.string.release_feed_details: StringResource by lazy {
      StringResource("string:release_feed_details", "release_feed_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52053, 40),
      ))
    }

internal val Res.string.release_feed_empty_hint: StringResource by lazy {
      StringResource("string:release_feed_empty_hint", "release_feed_empty_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52094, 119),
      ))
    }

internal val Res.string.release_feed_error: StringResource by lazy {
      StringResource("string:release_feed_error", "release_feed_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52214, 78),
      ))
    }

internal val Res.string.release_feed_excluded_keywords: StringResource by lazy {
      StringResource("string:release_feed_excluded_keywords", "release_feed_excluded_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52293, 62),
      ))
    }

internal val Res.string.release_feed_follow: StringResource by lazy {
      StringResource("string:release_feed_follow", "release_feed_follow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52356, 47),
      ))
    }

internal val Res.string.release_feed_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_follow_summary", "release_feed_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52404, 111),
      ))
    }

internal val Res.string.release_feed_interval: StringResource by lazy {
      StringResource("string:release_feed_interval", "release_feed_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52516, 81),
      ))
    }

internal val Res.string.release_feed_invalid_interval: StringResource by lazy {
      StringResource("string:release_feed_invalid_interval", "release_feed_invalid_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52598, 105),
      ))
    }

internal val Res.string.release_feed_invalid_url: StringResource by lazy {
      StringResource("string:release_feed_invalid_url", "release_feed_invalid_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52704, 112),
      ))
    }

internal val Res.string.release_feed_mark_all_read: StringResource by lazy {
      StringResource("string:release_feed_mark_all_read", "release_feed_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52817, 58),
      ))
    }

internal val Res.string.release_feed_mark_read: StringResource by lazy {
      StringResource("string:release_feed_mark_read", "release_feed_mark_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52876, 46),
      ))
    }

internal val Res.string.release_feed_mark_seen: StringResource by lazy {
      StringResource("string:release_feed_mark_seen", "release_feed_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52923, 46),
      ))
    }

internal val Res.string.release_feed_movie_card_saved: StringResource by lazy {
      StringResource("string:release_feed_movie_card_saved", "release_feed_movie_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52970, 45),
      ))
    }

internal val Res.string.release_feed_movie_card_unread: StringResource by lazy {
      StringResource("string:release_feed_movie_card_unread", "release_feed_movie_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53016, 54),
      ))
    }

internal val Res.string.release_feed_movie_excluded_label: StringResource by lazy {
      StringResource("string:release_feed_movie_excluded_label", "release_feed_movie_excluded_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53071, 65),
      ))
    }

internal val Res.string.release_feed_movie_feed: StringResource by lazy {
      StringResource("string:release_feed_movie_feed", "release_feed_movie_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53137, 55),
      ))
    }

internal val Res.string.release_feed_movie_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_feed_summary", "release_feed_movie_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53193, 103),
      ))
    }

internal val Res.string.release_feed_movie_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_summary", "release_feed_movie_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53297, 117),
      ))
    }

internal val Res.string.release_feed_movie_follow_title: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_title", "release_feed_movie_follow_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53415, 67),
      ))
    }

internal val Res.string.release_feed_movie_required_label: StringResource by lazy {
      StringResource("string:release_feed_movie_required_label", "release_feed_movie_required_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53483, 65),
      ))
    }

internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53549, 54),
      ))
    }

internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53604, 36),
      ))
    }

@InternalResourceApi
internal fun _collectMainString10Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_start_with_windows", Res.string.profile_start_with_windows)
  map.put("profile_start_with_windows_error", Res.string.profile_start_with_windows_error)
  map.put("profile_start_with_windows_summary", Res.string.profile_start_with_windows_summary)
  map.put("profile_streaming_region", Res.string.profile_streaming_region)
  map.put("profile_streaming_region_auto", Res.string.profile_streaming_region_auto)
  map.put("profile_streaming_region_description", Res.string.profile_streaming_region_description)
  map.put("profile_streaming_region_error", Res.string.profile_streaming_region_error)
  map.put("profile_streaming_region_loading", Res.string.profile_streaming_region_loading)
  map.put("profile_streaming_region_none", Res.string.profile_streaming_region_none)
  map.put("profile_streaming_region_search", Res.string.profile_streaming_region_search)
  map.put("profile_streaming_services", Res.string.profile_streaming_services)
  map.put("profile_streaming_services_description", Res.string.profile_streaming_services_description)
  map.put("profile_streaming_services_error", Res.string.profile_streaming_services_error)
  map.put("profile_streaming_services_loading", Res.string.profile_streaming_services_loading)
  map.put("profile_streaming_services_none", Res.string.profile_streaming_services_none)
  map.put("profile_streaming_services_none_selected", Res.string.profile_streaming_services_none_selected)
  map.put("profile_streaming_services_search", Res.string.profile_streaming_services_search)
  map.put("profile_streaming_services_selected_many", Res.string.profile_streaming_services_selected_many)
  map.put("profile_streaming_services_selected_one", Res.string.profile_streaming_services_selected_one)
  map.put("profile_support", Res.string.profile_support)
  map.put("profile_support_summary", Res.string.profile_support_summary)
  map.put("profile_text_alignment", Res.string.profile_text_alignment)
  map.put("profile_text_alignment_summary", Res.string.profile_text_alignment_summary)
  map.put("profile_theme", Res.string.profile_theme)
  map.put("profile_title", Res.string.profile_title)
  map.put("profile_up_next_tap_behavior", Res.string.profile_up_next_tap_behavior)
  map.put("profile_up_next_tap_behavior_description", Res.string.profile_up_next_tap_behavior_description)
  map.put("profile_version", Res.string.profile_version)
  map.put("project_label", Res.string.project_label)
  map.put("project_with_id", Res.string.project_with_id)
  map.put("release_feed_action_failed", Res.string.release_feed_action_failed)
  map.put("release_feed_add_prompt_configure", Res.string.release_feed_add_prompt_configure)
  map.put("release_feed_add_prompt_dismiss", Res.string.release_feed_add_prompt_dismiss)
  map.put("release_feed_add_prompt_message", Res.string.release_feed_add_prompt_message)
  map.put("release_feed_add_prompt_title", Res.string.release_feed_add_prompt_title)
  map.put("release_feed_all_read", Res.string.release_feed_all_read)
  map.put("release_feed_auto_check", Res.string.release_feed_auto_check)
  map.put("release_feed_card_saved", Res.string.release_feed_card_saved)
  map.put("release_feed_card_unread", Res.string.release_feed_card_unread)
  map.put("release_feed_check_done", Res.string.release_feed_check_done)
  map.put("release_feed_check_failed", Res.string.release_feed_check_failed)
  map.put("release_feed_check_now", Res.string.release_feed_check_now)
  map.put("release_feed_check_running", Res.string.release_feed_check_running)
  map.put("release_feed_clear_all", Res.string.release_feed_clear_all)
  map.put("release_feed_cleared", Res.string.release_feed_cleared)
  map.put("release_feed_copied", Res.string.release_feed_copied)
  map.put("release_feed_details", Res.string.release_feed_details)
  map.put("release_feed_empty_hint", Res.string.release_feed_empty_hint)
  map.put("release_feed_error", Res.string.release_feed_error)
  map.put("release_feed_excluded_keywords", Res.string.release_feed_excluded_keywords)
  map.put("release_feed_follow", Res.string.release_feed_follow)
  map.put("release_feed_follow_summary", Res.string.release_feed_follow_summary)
  map.put("release_feed_interval", Res.string.release_feed_interval)
  map.put("release_feed_invalid_interval", Res.string.release_feed_invalid_interval)
  map.put("release_feed_invalid_url", Res.string.release_feed_invalid_url)
  map.put("release_feed_mark_all_read", Res.string.release_feed_mark_all_read)
  map.put("release_feed_mark_read", Res.string.release_feed_mark_read)
  map.put("release_feed_mark_seen", Res.string.release_feed_mark_seen)
  map.put("release_feed_movie_card_saved", Res.string.release_feed_movie_card_saved)
  map.put("release_feed_movie_card_unread", Res.string.release_feed_movie_card_unread)
  map.put("release_feed_movie_excluded_label", Res.string.release_feed_movie_excluded_label)
  map.put("release_feed_movie_feed", Res.string.release_feed_movie_feed)
  map.put("release_feed_movie_feed_summary", Res.string.release_feed_movie_feed_summary)
  map.put("release_feed_movie_follow_summary", Res.string.release_feed_movie_follow_summary)
  map.put("release_feed_movie_follow_title", Res.string.release_feed_movie_follow_title)
  map.put("release_feed_movie_required_label", Res.string.release_feed_movie_required_label)
  map.put("release_feed_movie_url", Res.string.release_feed_movie_url)
  map.put("release_feed_nav", Res.string.release_feed_nav)
}
