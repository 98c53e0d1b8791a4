@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29705, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33569, 62),
      ))
    }

internal val Res.string.media_status_movie_released: StringResource by lazy {
      StringResource("string:media_status_movie_released", "media_status_movie_released", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29768, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33632, 47),
      ))
    }

internal val Res.string.media_status_movie_rumored: StringResource by lazy {
      StringResource("string:media_status_movie_rumored", "media_status_movie_rumored", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29816, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33680, 42),
      ))
    }

internal val Res.string.media_status_tv_canceled: StringResource by lazy {
      StringResource("string:media_status_tv_canceled", "media_status_tv_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29863, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33723, 44),
      ))
    }

internal val Res.string.media_status_tv_ended: StringResource by lazy {
      StringResource("string:media_status_tv_ended", "media_status_tv_ended", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29908, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33768, 41),
      ))
    }

internal val Res.string.media_status_tv_in_production: StringResource by lazy {
      StringResource("string:media_status_tv_in_production", "media_status_tv_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29946, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33810, 57),
      ))
    }

internal val Res.string.media_status_tv_pilot: StringResource by lazy {
      StringResource("string:media_status_tv_pilot", "media_status_tv_pilot", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30004, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33868, 37),
      ))
    }

internal val Res.string.media_status_tv_planned: StringResource by lazy {
      StringResource("string:media_status_tv_planned", "media_status_tv_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30042, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33906, 43),
      ))
    }

internal val Res.string.media_status_tv_returning: StringResource by lazy {
      StringResource("string:media_status_tv_returning", "media_status_tv_returning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30086, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33950, 65),
      ))
    }

internal val Res.string.modifier_applying: StringResource by lazy {
      StringResource("string:modifier_applying", "modifier_applying", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30144, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34016, 41),
      ))
    }

internal val Res.string.movie_details_mark_unwatched: StringResource by lazy {
      StringResource("string:movie_details_mark_unwatched", "movie_details_mark_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30186, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34058, 68),
      ))
    }

internal val Res.string.movie_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:movie_details_metadata_unavailable", "movie_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30243, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34127, 86),
      ))
    }

internal val Res.string.movie_details_release_digital: StringResource by lazy {
      StringResource("string:movie_details_release_digital", "movie_details_release_digital", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30322, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34214, 49),
      ))
    }

internal val Res.string.movie_details_release_physical: StringResource by lazy {
      StringResource("string:movie_details_release_physical", "movie_details_release_physical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30372, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34264, 50),
      ))
    }

internal val Res.string.movie_details_release_theatrical: StringResource by lazy {
      StringResource("string:movie_details_release_theatrical", "movie_details_release_theatrical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30423, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34315, 48),
      ))
    }

internal val Res.string.nav_calendar: StringResource by lazy {
      StringResource("string:nav_calendar", "nav_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30480, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34364, 36),
      ))
    }

internal val Res.string.nav_discover: StringResource by lazy {
      StringResource("string:nav_discover", "nav_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30513, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34401, 32),
      ))
    }

internal val Res.string.nav_library: StringResource by lazy {
      StringResource("string:nav_library", "nav_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30546, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34434, 35),
      ))
    }

internal val Res.string.nav_profile: StringResource by lazy {
      StringResource("string:nav_profile", "nav_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30578, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34470, 27),
      ))
    }

internal val Res.string.nav_up_next: StringResource by lazy {
      StringResource("string:nav_up_next", "nav_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30610, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34498, 31),
      ))
    }

internal val Res.string.navigation_back_action: StringResource by lazy {
      StringResource("string:navigation_back_action", "navigation_back_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30642, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34530, 38),
      ))
    }

internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30681, 14),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34569, 18),
      ))
    }

internal val Res.string.person_details_no_biography: StringResource by lazy {
      StringResource("string:person_details_no_biography", "person_details_no_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30696, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34588, 79),
      ))
    }

internal val Res.string.poster_content_description: StringResource by lazy {
      StringResource("string:poster_content_description", "poster_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30768, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34668, 54),
      ))
    }

internal val Res.string.preference_review_keep_device: StringResource by lazy {
      StringResource("string:preference_review_keep_device", "preference_review_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30823, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34723, 93),
      ))
    }

internal val Res.string.preference_review_later: StringResource by lazy {
      StringResource("string:preference_review_later", "preference_review_later", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30901, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34817, 47),
      ))
    }

internal val Res.string.preference_review_use_cloud: StringResource by lazy {
      StringResource("string:preference_review_use_cloud", "preference_review_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30941, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34865, 75),
      ))
    }

internal val Res.string.profile_about: StringResource by lazy {
      StringResource("string:profile_about", "profile_about", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31013, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34941, 33),
      ))
    }

internal val Res.string.profile_about_summary: StringResource by lazy {
      StringResource("string:profile_about_summary", "profile_about_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31043, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34975, 77),
      ))
    }

internal val Res.string.profile_account: StringResource by lazy {
      StringResource("string:profile_account", "profile_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31113, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35053, 31),
      ))
    }

internal val Res.string.profile_account_change: StringResource by lazy {
      StringResource("string:profile_account_change", "profile_account_change", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31149, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35085, 50),
      ))
    }

internal val Res.string.profile_account_change_confirm: StringResource by lazy {
      StringResource("string:profile_account_change_confirm", "profile_account_change_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31200, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35136, 58),
      ))
    }

internal val Res.string.profile_account_change_detail: StringResource by lazy {
      StringResource("string:profile_account_change_detail", "profile_account_change_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31259, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35195, 81),
      ))
    }

internal val Res.string.profile_account_change_message: StringResource by lazy {
      StringResource("string:profile_account_change_message", "profile_account_change_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31337, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35277, 194),
      ))
    }

internal val Res.string.profile_account_change_title: StringResource by lazy {
      StringResource("string:profile_account_change_title", "profile_account_change_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31512, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35472, 56),
      ))
    }

internal val Res.string.profile_account_data: StringResource by lazy {
      StringResource("string:profile_account_data", "profile_account_data", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31569, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35529, 48),
      ))
    }

internal val Res.string.profile_account_delete_action: StringResource by lazy {
      StringResource("string:profile_account_delete_action", "profile_account_delete_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31614, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35578, 57),
      ))
    }

internal val Res.string.profile_account_delete_cancel: StringResource by lazy {
      StringResource("string:profile_account_delete_cancel", "profile_account_delete_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31672, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35636, 49),
      ))
    }

internal val Res.string.profile_account_delete_confirm: StringResource by lazy {
      StringResource("string:profile_account_delete_confirm", "profile_account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31718, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35686, 50),
      ))
    }

internal val Res.string.profile_account_delete_error: StringResource by lazy {
      StringResource("string:profile_account_delete_error", "profile_account_delete_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31765, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35737, 108),
      ))
    }

internal val Res.string.profile_account_delete_final_all: StringResource by lazy {
      StringResource("string:profile_account_delete_final_all", "profile_account_delete_final_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31862, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35846, 188),
      ))
    }

internal val Res.string.profile_account_delete_final_keep: StringResource by lazy {
      StringResource("string:profile_account_delete_final_keep", "profile_account_delete_final_keep", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32019, 165),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36035, 193),
      ))
    }

internal val Res.string.profile_account_delete_final_unlinked: StringResource by lazy {
      StringResource("string:profile_account_delete_final_unlinked", "profile_account_delete_final_unlinked", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32185, 121),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36229, 149),
      ))
    }

internal val Res.string.profile_account_delete_keep_local: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local", "profile_account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32307, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36379, 93),
      ))
    }

internal val Res.string.profile_account_delete_keep_local_supporting: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local_supporting", "profile_account_delete_keep_local_supporting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32393, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36473, 108),
      ))
    }

internal val Res.string.profile_account_delete_message: StringResource by lazy {
      StringResource("string:profile_account_delete_message", "profile_account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32502, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36582, 174),
      ))
    }

internal val Res.string.profile_account_delete_summary: StringResource by lazy {
      StringResource("string:profile_account_delete_summary", "profile_account_delete_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32641, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36757, 106),
      ))
    }

internal val Res.string.profile_account_deleting: StringResource by lazy {
      StringResource("string:profile_account_deleting", "profile_account_deleting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32732, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36864, 52),
      ))
    }

internal val Res.string.profile_account_session_error: StringResource by lazy {
      StringResource("string:profile_account_session_error", "profile_account_session_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32781, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36917, 129),
      ))
    }

internal val Res.string.profile_account_session_unavailable: StringResource by lazy {
      StringResource("string:profile_account_session_unavailable", "profile_account_session_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32887, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37047, 123),
      ))
    }

internal val Res.string.profile_account_sign_in: StringResource by lazy {
      StringResource("string:profile_account_sign_in", "profile_account_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32979, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37171, 51),
      ))
    }

internal val Res.string.profile_account_sign_in_error: StringResource by lazy {
      StringResource("string:profile_account_sign_in_error", "profile_account_sign_in_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33023, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37223, 97),
      ))
    }

internal val Res.string.profile_account_sign_in_required: StringResource by lazy {
      StringResource("string:profile_account_sign_in_required", "profile_account_sign_in_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33097, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37321, 80),
      ))
    }

internal val Res.string.profile_account_sign_out: StringResource by lazy {
      StringResource("string:profile_account_sign_out", "profile_account_sign_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33166, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37402, 56),
      ))
    }

internal val Res.string.profile_account_sign_out_error: StringResource by lazy {
      StringResource("string:profile_account_sign_out_error", "profile_account_sign_out_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33211, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37459, 114),
      ))
    }

internal val Res.string.profile_account_signed_in: StringResource by lazy {
      StringResource("string:profile_account_signed_in", "profile_account_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33286, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37574, 57),
      ))
    }

internal val Res.string.profile_account_signed_out: StringResource by lazy {
      StringResource("string:profile_account_signed_out", "profile_account_signed_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33332, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37632, 62),
      ))
    }

internal val Res.string.profile_account_sync_auto_description: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_description", "profile_account_sync_auto_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33387, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37695, 125),
      ))
    }

internal val Res.string.profile_account_sync_auto_enabled: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_enabled", "profile_account_sync_auto_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33493, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37821, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_off: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_off", "profile_account_sync_auto_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33539, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37871, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_save_error: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_save_error", "profile_account_sync_auto_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33581, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37921, 100),
      ))
    }

internal val Res.string.profile_account_sync_auto_title: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_title", "profile_account_sync_auto_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33670, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38022, 75),
      ))
    }

internal val Res.string.profile_account_sync_backup_required: StringResource by lazy {
      StringResource("string:profile_account_sync_backup_required", "profile_account_sync_backup_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33730, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38098, 140),
      ))
    }

internal val Res.string.profile_account_sync_baseline_changed: StringResource by lazy {
      StringResource("string:profile_account_sync_baseline_changed", "profile_account_sync_baseline_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33823, 97),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38239, 113),
      ))
    }

internal val Res.string.profile_account_sync_capacity_help: StringResource by lazy {
      StringResource("string:profile_account_sync_capacity_help", "profile_account_sync_capacity_help", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33921, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38353, 126),
      ))
    }

internal val Res.string.profile_account_sync_close: StringResource by lazy {
      StringResource("string:profile_account_sync_close", "profile_account_sync_close", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34032, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38480, 42),
      ))
    }

internal val Res.string.profile_account_sync_current: StringResource by lazy {
      StringResource("string:profile_account_sync_current", "profile_account_sync_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34075, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38523, 84),
      ))
    }

internal val Res.string.profile_account_sync_differences: StringResource by lazy {
      StringResource("string:profile_account_sync_differences", "profile_account_sync_differences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34148, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38608, 124),
      ))
    }

internal val Res.string.profile_account_sync_failed: StringResource by lazy {
      StringResource("string:profile_account_sync_failed", "profile_account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34273, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38733, 91),
      ))
    }

internal val Res.string.profile_account_sync_initial_review_action: StringResource by lazy {
      StringResource("string:profile_account_sync_initial_review_action", "profile_account_sync_initial_review_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34341, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38825, 74),
      ))
    }

@InternalResourceApi
internal fun _collectMainString6Resources(map: MutableMap<String, StringResource>) {
  map.put("media_status_movie_post_production", Res.string.media_status_movie_post_production)
  map.put("media_status_movie_released", Res.string.media_status_movie_released)
  map.put("media_status_movie_rumored", Res.string.media_status_movie_rumored)
  map.put("media_status_tv_canceled", Res.string.media_status_tv_canceled)
  map.put("media_status_tv_ended", Res.string.media_status_tv_ended)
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
}
