@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.media_status_tv_in_production: StringResource by lazy {
      StringResource("string:media_status_tv_in_production", "media_status_tv_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29061, 57),
      ))
    }

internal val Res.string.media_status_tv_pilot: StringResource by lazy {
      StringResource("string:media_status_tv_pilot", "media_status_tv_pilot", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29119, 37),
      ))
    }

internal val Res.string.media_status_tv_planned: StringResource by lazy {
      StringResource("string:media_status_tv_planned", "media_status_tv_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29157, 43),
      ))
    }

internal val Res.string.media_status_tv_returning: StringResource by lazy {
      StringResource("string:media_status_tv_returning", "media_status_tv_returning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29201, 57),
      ))
    }

internal val Res.string.modifier_applying: StringResource by lazy {
      StringResource("string:modifier_applying", "modifier_applying", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29259, 41),
      ))
    }

internal val Res.string.movie_details_mark_unwatched: StringResource by lazy {
      StringResource("string:movie_details_mark_unwatched", "movie_details_mark_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29301, 56),
      ))
    }

internal val Res.string.movie_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:movie_details_metadata_unavailable", "movie_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29358, 78),
      ))
    }

internal val Res.string.movie_details_release_digital: StringResource by lazy {
      StringResource("string:movie_details_release_digital", "movie_details_release_digital", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29437, 49),
      ))
    }

internal val Res.string.movie_details_release_physical: StringResource by lazy {
      StringResource("string:movie_details_release_physical", "movie_details_release_physical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29487, 50),
      ))
    }

internal val Res.string.movie_details_release_theatrical: StringResource by lazy {
      StringResource("string:movie_details_release_theatrical", "movie_details_release_theatrical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29538, 56),
      ))
    }

internal val Res.string.nav_calendar: StringResource by lazy {
      StringResource("string:nav_calendar", "nav_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29595, 32),
      ))
    }

internal val Res.string.nav_discover: StringResource by lazy {
      StringResource("string:nav_discover", "nav_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29628, 32),
      ))
    }

internal val Res.string.nav_library: StringResource by lazy {
      StringResource("string:nav_library", "nav_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29661, 31),
      ))
    }

internal val Res.string.nav_profile: StringResource by lazy {
      StringResource("string:nav_profile", "nav_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29693, 31),
      ))
    }

internal val Res.string.nav_up_next: StringResource by lazy {
      StringResource("string:nav_up_next", "nav_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29725, 31),
      ))
    }

internal val Res.string.navigation_back_action: StringResource by lazy {
      StringResource("string:navigation_back_action", "navigation_back_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29757, 38),
      ))
    }

internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29796, 14),
      ))
    }

internal val Res.string.person_details_no_biography: StringResource by lazy {
      StringResource("string:person_details_no_biography", "person_details_no_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29811, 71),
      ))
    }

internal val Res.string.poster_content_description: StringResource by lazy {
      StringResource("string:poster_content_description", "poster_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29883, 54),
      ))
    }

internal val Res.string.preference_review_keep_device: StringResource by lazy {
      StringResource("string:preference_review_keep_device", "preference_review_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29938, 77),
      ))
    }

internal val Res.string.preference_review_later: StringResource by lazy {
      StringResource("string:preference_review_later", "preference_review_later", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30016, 39),
      ))
    }

internal val Res.string.preference_review_use_cloud: StringResource by lazy {
      StringResource("string:preference_review_use_cloud", "preference_review_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30056, 71),
      ))
    }

internal val Res.string.profile_about: StringResource by lazy {
      StringResource("string:profile_about", "profile_about", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30128, 29),
      ))
    }

internal val Res.string.profile_about_summary: StringResource by lazy {
      StringResource("string:profile_about_summary", "profile_about_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30158, 69),
      ))
    }

internal val Res.string.profile_account: StringResource by lazy {
      StringResource("string:profile_account", "profile_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30228, 35),
      ))
    }

internal val Res.string.profile_account_change: StringResource by lazy {
      StringResource("string:profile_account_change", "profile_account_change", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30264, 50),
      ))
    }

internal val Res.string.profile_account_change_confirm: StringResource by lazy {
      StringResource("string:profile_account_change_confirm", "profile_account_change_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30315, 58),
      ))
    }

internal val Res.string.profile_account_change_detail: StringResource by lazy {
      StringResource("string:profile_account_change_detail", "profile_account_change_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30374, 77),
      ))
    }

internal val Res.string.profile_account_change_message: StringResource by lazy {
      StringResource("string:profile_account_change_message", "profile_account_change_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30452, 174),
      ))
    }

internal val Res.string.profile_account_change_title: StringResource by lazy {
      StringResource("string:profile_account_change_title", "profile_account_change_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30627, 56),
      ))
    }

internal val Res.string.profile_account_data: StringResource by lazy {
      StringResource("string:profile_account_data", "profile_account_data", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30684, 44),
      ))
    }

internal val Res.string.profile_account_delete_action: StringResource by lazy {
      StringResource("string:profile_account_delete_action", "profile_account_delete_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30729, 57),
      ))
    }

internal val Res.string.profile_account_delete_cancel: StringResource by lazy {
      StringResource("string:profile_account_delete_cancel", "profile_account_delete_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30787, 45),
      ))
    }

internal val Res.string.profile_account_delete_confirm: StringResource by lazy {
      StringResource("string:profile_account_delete_confirm", "profile_account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30833, 46),
      ))
    }

internal val Res.string.profile_account_delete_error: StringResource by lazy {
      StringResource("string:profile_account_delete_error", "profile_account_delete_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30880, 96),
      ))
    }

internal val Res.string.profile_account_delete_final_all: StringResource by lazy {
      StringResource("string:profile_account_delete_final_all", "profile_account_delete_final_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30977, 156),
      ))
    }

internal val Res.string.profile_account_delete_final_keep: StringResource by lazy {
      StringResource("string:profile_account_delete_final_keep", "profile_account_delete_final_keep", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31134, 165),
      ))
    }

internal val Res.string.profile_account_delete_final_unlinked: StringResource by lazy {
      StringResource("string:profile_account_delete_final_unlinked", "profile_account_delete_final_unlinked", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31300, 121),
      ))
    }

internal val Res.string.profile_account_delete_keep_local: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local", "profile_account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31422, 85),
      ))
    }

internal val Res.string.profile_account_delete_keep_local_supporting: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local_supporting", "profile_account_delete_keep_local_supporting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31508, 108),
      ))
    }

internal val Res.string.profile_account_delete_message: StringResource by lazy {
      StringResource("string:profile_account_delete_message", "profile_account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31617, 138),
      ))
    }

internal val Res.string.profile_account_delete_summary: StringResource by lazy {
      StringResource("string:profile_account_delete_summary", "profile_account_delete_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31756, 90),
      ))
    }

internal val Res.string.profile_account_deleting: StringResource by lazy {
      StringResource("string:profile_account_deleting", "profile_account_deleting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31847, 48),
      ))
    }

internal val Res.string.profile_account_session_error: StringResource by lazy {
      StringResource("string:profile_account_session_error", "profile_account_session_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31896, 105),
      ))
    }

internal val Res.string.profile_account_session_unavailable: StringResource by lazy {
      StringResource("string:profile_account_session_unavailable", "profile_account_session_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32002, 91),
      ))
    }

internal val Res.string.profile_account_sign_in: StringResource by lazy {
      StringResource("string:profile_account_sign_in", "profile_account_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32094, 43),
      ))
    }

internal val Res.string.profile_account_sign_in_error: StringResource by lazy {
      StringResource("string:profile_account_sign_in_error", "profile_account_sign_in_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32138, 73),
      ))
    }

internal val Res.string.profile_account_sign_in_required: StringResource by lazy {
      StringResource("string:profile_account_sign_in_required", "profile_account_sign_in_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32212, 68),
      ))
    }

internal val Res.string.profile_account_sign_out: StringResource by lazy {
      StringResource("string:profile_account_sign_out", "profile_account_sign_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32281, 44),
      ))
    }

internal val Res.string.profile_account_sign_out_error: StringResource by lazy {
      StringResource("string:profile_account_sign_out_error", "profile_account_sign_out_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32326, 74),
      ))
    }

internal val Res.string.profile_account_signed_in: StringResource by lazy {
      StringResource("string:profile_account_signed_in", "profile_account_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32401, 45),
      ))
    }

internal val Res.string.profile_account_signed_out: StringResource by lazy {
      StringResource("string:profile_account_signed_out", "profile_account_signed_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32447, 54),
      ))
    }

internal val Res.string.profile_account_sync_auto_description: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_description", "profile_account_sync_auto_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32502, 105),
      ))
    }

internal val Res.string.profile_account_sync_auto_enabled: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_enabled", "profile_account_sync_auto_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32608, 45),
      ))
    }

internal val Res.string.profile_account_sync_auto_off: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_off", "profile_account_sync_auto_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32654, 41),
      ))
    }

internal val Res.string.profile_account_sync_auto_save_error: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_save_error", "profile_account_sync_auto_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32696, 88),
      ))
    }

internal val Res.string.profile_account_sync_auto_title: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_title", "profile_account_sync_auto_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32785, 59),
      ))
    }

internal val Res.string.profile_account_sync_backup_required: StringResource by lazy {
      StringResource("string:profile_account_sync_backup_required", "profile_account_sync_backup_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32845, 92),
      ))
    }

internal val Res.string.profile_account_sync_baseline_changed: StringResource by lazy {
      StringResource("string:profile_account_sync_baseline_changed", "profile_account_sync_baseline_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32938, 97),
      ))
    }

internal val Res.string.profile_account_sync_capacity_help: StringResource by lazy {
      StringResource("string:profile_account_sync_capacity_help", "profile_account_sync_capacity_help", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33036, 110),
      ))
    }

internal val Res.string.profile_account_sync_close: StringResource by lazy {
      StringResource("string:profile_account_sync_close", "profile_account_sync_close", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33147, 42),
      ))
    }

internal val Res.string.profile_account_sync_current: StringResource by lazy {
      StringResource("string:profile_account_sync_current", "profile_account_sync_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33190, 72),
      ))
    }

internal val Res.string.profile_account_sync_differences: StringResource by lazy {
      StringResource("string:profile_account_sync_differences", "profile_account_sync_differences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33263, 124),
      ))
    }

internal val Res.string.profile_account_sync_failed: StringResource by lazy {
      StringResource("string:profile_account_sync_failed", "profile_account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33388, 67),
      ))
    }

internal val Res.string.profile_account_sync_initial_review_action: StringResource by lazy {
      StringResource("string:profile_account_sync_initial_review_action", "profile_account_sync_initial_review_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33456, 74),
      ))
    }

internal val Res.string.profile_account_sync_initialization_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_initialization_capacity", "profile_account_sync_initialization_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33531, 164),
      ))
    }

internal val Res.string.profile_account_sync_limit_reached: StringResource by lazy {
      StringResource("string:profile_account_sync_limit_reached", "profile_account_sync_limit_reached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33696, 118),
      ))
    }

internal val Res.string.profile_account_sync_more: StringResource by lazy {
      StringResource("string:profile_account_sync_more", "profile_account_sync_more", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33815, 93),
      ))
    }

@InternalResourceApi
internal fun _collectMainString6Resources(map: MutableMap<String, StringResource>) {
  map.put("media_status_tv_in_production", Res.string.media_status_tv_in_production)
  map.put("media_status_tv_pilot", Res.string.media_status_tv_pilot)
  map.put("media_status_tv_planned", Res.string.media_status_tv_planned)
  map.put("media_status_tv_returning", Res.string.media_status_tv_returning)
  map.put("modifier_applying", Res.string.modifier_applying)
  map.put("movie_details_mark_unwatched", Res.string.movie_details_mark_unwatched)
  map.put("movie_details_metadata_unavailable", Res.string.movie_details_metadata_unavailable)
  map.put("movie_details_release_digital", Res.string.movie_details_release_digital)
  map.put("movie_details_release_physical", Res.string.movie_details_release_physical)
  map.put("movie_details_release_theatrical", Res.string.movie_details_release_theatrical)
  map.put("nav_calendar", Res.string.nav_calendar)
  map.put("nav_discover", Res.string.nav_discover)
  map.put("nav_library", Res.string.nav_library)
  map.put("nav_profile", Res.string.nav_profile)
  map.put("nav_up_next", Res.string.nav_up_next)
  map.put("navigation_back_action", Res.string.navigation_back_action)
  map.put("no", Res.string.no)
  map.put("person_details_no_biography", Res.string.person_details_no_biography)
  map.put("poster_content_description", Res.string.poster_content_description)
  map.put("preference_review_keep_device", Res.string.preference_review_keep_device)
  map.put("preference_review_later", Res.string.preference_review_later)
  map.put("preference_review_use_cloud", Res.string.preference_review_use_cloud)
  map.put("profile_about", Res.string.profile_about)
  map.put("profile_about_summary", Res.string.profile_about_summary)
  map.put("profile_account", Res.string.profile_account)
  map.put("profile_account_change", Res.string.profile_account_change)
  map.put("profile_account_change_confirm", Res.string.profile_account_change_confirm)
  map.put("profile_account_change_detail", Res.string.profile_account_change_detail)
  map.put("profile_account_change_message", Res.string.profile_account_change_message)
  map.put("profile_account_change_title", Res.string.profile_account_change_title)
  map.put("profile_account_data", Res.string.profile_account_data)
  map.put("profile_account_delete_action", Res.string.profile_account_delete_action)
  map.put("profile_account_delete_cancel", Res.string.profile_account_delete_cancel)
  map.put("profile_account_delete_confirm", Res.string.profile_account_delete_confirm)
  map.put("profile_account_delete_error", Res.string.profile_account_delete_error)
  map.put("profile_account_delete_final_all", Res.string.profile_account_delete_final_all)
  map.put("profile_account_delete_final_keep", Res.string.profile_account_delete_final_keep)
  map.put("profile_account_delete_final_unlinked", Res.string.profile_account_delete_final_unlinked)
  map.put("profile_account_delete_keep_local", Res.string.profile_account_delete_keep_local)
  map.put("profile_account_delete_keep_local_supporting", Res.string.profile_account_delete_keep_local_supporting)
  map.put("profile_account_delete_message", Res.string.profile_account_delete_message)
  map.put("profile_account_delete_summary", Res.string.profile_account_delete_summary)
  map.put("profile_account_deleting", Res.string.profile_account_deleting)
  map.put("profile_account_session_error", Res.string.profile_account_session_error)
  map.put("profile_account_session_unavailable", Res.string.profile_account_session_unavailable)
  map.put("profile_account_sign_in", Res.string.profile_account_sign_in)
  map.put("profile_account_sign_in_error", Res.string.profile_account_sign_in_error)
  map.put("profile_account_sign_in_required", Res.string.profile_account_sign_in_required)
  map.put("profile_account_sign_out", Res.string.profile_account_sign_out)
  map.put("profile_account_sign_out_error", Res.string.profile_account_sign_out_error)
  map.put("profile_account_signed_in", Res.string.profile_account_signed_in)
  map.put("profile_account_signed_out", Res.string.profile_account_signed_out)
  map.put("profile_account_sync_auto_description", Res.string.profile_account_sync_auto_description)
  map.put("profile_account_sync_auto_enabled", Res.string.profile_account_sync_auto_enabled)
  map.put("profile_account_sync_auto_off", Res.string.profile_account_sync_auto_off)
  map.put("profile_account_sync_auto_save_error", Res.string.profile_account_sync_auto_save_error)
  map.put("profile_account_sync_auto_title", Res.string.profile_account_sync_auto_title)
  map.put("profile_account_sync_backup_required", Res.string.profile_account_sync_backup_required)
  map.put("profile_account_sync_baseline_changed", Res.string.profile_account_sync_baseline_changed)
  map.put("profile_account_sync_capacity_help", Res.string.profile_account_sync_capacity_help)
  map.put("profile_account_sync_close", Res.string.profile_account_sync_close)
  map.put("profile_account_sync_current", Res.string.profile_account_sync_current)
  map.put("profile_account_sync_differences", Res.string.profile_account_sync_differences)
  map.put("profile_account_sync_failed", Res.string.profile_account_sync_failed)
  map.put("profile_account_sync_initial_review_action", Res.string.profile_account_sync_initial_review_action)
  map.put("profile_account_sync_initialization_capacity", Res.string.profile_account_sync_initialization_capacity)
  map.put("profile_account_sync_limit_reached", Res.string.profile_account_sync_limit_reached)
  map.put("profile_account_sync_more", Res.string.profile_account_sync_more)
}
