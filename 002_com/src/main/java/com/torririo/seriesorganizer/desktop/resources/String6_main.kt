@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.local_media_unmatched_only: StringResource by lazy {
      StringResource("string:local_media_unmatched_only", "local_media_unmatched_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29670, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33526, 66),
      ))
    }

internal val Res.string.local_media_unread_only: StringResource by lazy {
      StringResource("string:local_media_unread_only", "local_media_unread_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29725, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33593, 51),
      ))
    }

internal val Res.string.local_media_unreadable: StringResource by lazy {
      StringResource("string:local_media_unreadable", "local_media_unreadable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29773, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33645, 82),
      ))
    }

internal val Res.string.media_status_movie_canceled: StringResource by lazy {
      StringResource("string:media_status_movie_canceled", "media_status_movie_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29844, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33728, 47),
      ))
    }

internal val Res.string.media_status_movie_in_production: StringResource by lazy {
      StringResource("string:media_status_movie_in_production", "media_status_movie_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29892, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33776, 60),
      ))
    }

internal val Res.string.media_status_movie_planned: StringResource by lazy {
      StringResource("string:media_status_movie_planned", "media_status_movie_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29953, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33837, 46),
      ))
    }

internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30000, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33884, 62),
      ))
    }

internal val Res.string.media_status_movie_released: StringResource by lazy {
      StringResource("string:media_status_movie_released", "media_status_movie_released", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30063, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33947, 47),
      ))
    }

internal val Res.string.media_status_movie_rumored: StringResource by lazy {
      StringResource("string:media_status_movie_rumored", "media_status_movie_rumored", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30111, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33995, 42),
      ))
    }

internal val Res.string.media_status_tv_canceled: StringResource by lazy {
      StringResource("string:media_status_tv_canceled", "media_status_tv_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30158, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34038, 44),
      ))
    }

internal val Res.string.media_status_tv_ended: StringResource by lazy {
      StringResource("string:media_status_tv_ended", "media_status_tv_ended", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30203, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34083, 41),
      ))
    }

internal val Res.string.media_status_tv_in_production: StringResource by lazy {
      StringResource("string:media_status_tv_in_production", "media_status_tv_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30241, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34125, 57),
      ))
    }

internal val Res.string.media_status_tv_pilot: StringResource by lazy {
      StringResource("string:media_status_tv_pilot", "media_status_tv_pilot", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30299, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34183, 37),
      ))
    }

internal val Res.string.media_status_tv_planned: StringResource by lazy {
      StringResource("string:media_status_tv_planned", "media_status_tv_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30337, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34221, 43),
      ))
    }

internal val Res.string.media_status_tv_returning: StringResource by lazy {
      StringResource("string:media_status_tv_returning", "media_status_tv_returning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30381, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34265, 65),
      ))
    }

internal val Res.string.modifier_applying: StringResource by lazy {
      StringResource("string:modifier_applying", "modifier_applying", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30439, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34331, 41),
      ))
    }

internal val Res.string.movie_details_mark_unwatched: StringResource by lazy {
      StringResource("string:movie_details_mark_unwatched", "movie_details_mark_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30481, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34373, 68),
      ))
    }

internal val Res.string.movie_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:movie_details_metadata_unavailable", "movie_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30538, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34442, 86),
      ))
    }

internal val Res.string.movie_details_release_digital: StringResource by lazy {
      StringResource("string:movie_details_release_digital", "movie_details_release_digital", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30617, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34529, 49),
      ))
    }

internal val Res.string.movie_details_release_physical: StringResource by lazy {
      StringResource("string:movie_details_release_physical", "movie_details_release_physical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30667, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34579, 50),
      ))
    }

internal val Res.string.movie_details_release_theatrical: StringResource by lazy {
      StringResource("string:movie_details_release_theatrical", "movie_details_release_theatrical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30718, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34630, 48),
      ))
    }

internal val Res.string.nav_calendar: StringResource by lazy {
      StringResource("string:nav_calendar", "nav_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30775, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34679, 36),
      ))
    }

internal val Res.string.nav_discover: StringResource by lazy {
      StringResource("string:nav_discover", "nav_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30808, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34716, 32),
      ))
    }

internal val Res.string.nav_library: StringResource by lazy {
      StringResource("string:nav_library", "nav_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30841, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34749, 35),
      ))
    }

internal val Res.string.nav_profile: StringResource by lazy {
      StringResource("string:nav_profile", "nav_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30873, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34785, 27),
      ))
    }

internal val Res.string.nav_up_next: StringResource by lazy {
      StringResource("string:nav_up_next", "nav_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30905, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34813, 31),
      ))
    }

internal val Res.string.navigation_back_action: StringResource by lazy {
      StringResource("string:navigation_back_action", "navigation_back_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30937, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34845, 38),
      ))
    }

internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30976, 14),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34884, 18),
      ))
    }

internal val Res.string.person_details_no_biography: StringResource by lazy {
      StringResource("string:person_details_no_biography", "person_details_no_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30991, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34903, 79),
      ))
    }

internal val Res.string.poster_content_description: StringResource by lazy {
      StringResource("string:poster_content_description", "poster_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31063, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34983, 54),
      ))
    }

internal val Res.string.preference_review_keep_device: StringResource by lazy {
      StringResource("string:preference_review_keep_device", "preference_review_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31118, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35038, 93),
      ))
    }

internal val Res.string.preference_review_later: StringResource by lazy {
      StringResource("string:preference_review_later", "preference_review_later", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31196, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35132, 47),
      ))
    }

internal val Res.string.preference_review_use_cloud: StringResource by lazy {
      StringResource("string:preference_review_use_cloud", "preference_review_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31236, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35180, 75),
      ))
    }

internal val Res.string.profile_about: StringResource by lazy {
      StringResource("string:profile_about", "profile_about", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31308, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35256, 33),
      ))
    }

internal val Res.string.profile_about_summary: StringResource by lazy {
      StringResource("string:profile_about_summary", "profile_about_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31338, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35290, 77),
      ))
    }

internal val Res.string.profile_account: StringResource by lazy {
      StringResource("string:profile_account", "profile_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31408, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35368, 31),
      ))
    }

internal val Res.string.profile_account_change: StringResource by lazy {
      StringResource("string:profile_account_change", "profile_account_change", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31444, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35400, 50),
      ))
    }

internal val Res.string.profile_account_change_confirm: StringResource by lazy {
      StringResource("string:profile_account_change_confirm", "profile_account_change_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31495, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35451, 58),
      ))
    }

internal val Res.string.profile_account_change_detail: StringResource by lazy {
      StringResource("string:profile_account_change_detail", "profile_account_change_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31554, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35510, 81),
      ))
    }

internal val Res.string.profile_account_change_message: StringResource by lazy {
      StringResource("string:profile_account_change_message", "profile_account_change_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31632, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35592, 194),
      ))
    }

internal val Res.string.profile_account_change_title: StringResource by lazy {
      StringResource("string:profile_account_change_title", "profile_account_change_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31807, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35787, 56),
      ))
    }

internal val Res.string.profile_account_data: StringResource by lazy {
      StringResource("string:profile_account_data", "profile_account_data", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31864, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35844, 48),
      ))
    }

internal val Res.string.profile_account_delete_action: StringResource by lazy {
      StringResource("string:profile_account_delete_action", "profile_account_delete_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31909, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35893, 57),
      ))
    }

internal val Res.string.profile_account_delete_cancel: StringResource by lazy {
      StringResource("string:profile_account_delete_cancel", "profile_account_delete_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31967, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35951, 49),
      ))
    }

internal val Res.string.profile_account_delete_confirm: StringResource by lazy {
      StringResource("string:profile_account_delete_confirm", "profile_account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32013, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36001, 50),
      ))
    }

internal val Res.string.profile_account_delete_error: StringResource by lazy {
      StringResource("string:profile_account_delete_error", "profile_account_delete_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32060, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36052, 108),
      ))
    }

internal val Res.string.profile_account_delete_final_all: StringResource by lazy {
      StringResource("string:profile_account_delete_final_all", "profile_account_delete_final_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32157, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36161, 188),
      ))
    }

internal val Res.string.profile_account_delete_final_keep: StringResource by lazy {
      StringResource("string:profile_account_delete_final_keep", "profile_account_delete_final_keep", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32314, 165),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36350, 193),
      ))
    }

internal val Res.string.profile_account_delete_final_unlinked: StringResource by lazy {
      StringResource("string:profile_account_delete_final_unlinked", "profile_account_delete_final_unlinked", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32480, 121),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36544, 149),
      ))
    }

internal val Res.string.profile_account_delete_keep_local: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local", "profile_account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32602, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36694, 93),
      ))
    }

internal val Res.string.profile_account_delete_keep_local_supporting: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local_supporting", "profile_account_delete_keep_local_supporting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32688, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36788, 108),
      ))
    }

internal val Res.string.profile_account_delete_message: StringResource by lazy {
      StringResource("string:profile_account_delete_message", "profile_account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32797, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36897, 174),
      ))
    }

internal val Res.string.profile_account_delete_summary: StringResource by lazy {
      StringResource("string:profile_account_delete_summary", "profile_account_delete_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32936, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37072, 106),
      ))
    }

internal val Res.string.profile_account_deleting: StringResource by lazy {
      StringResource("string:profile_account_deleting", "profile_account_deleting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33027, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37179, 52),
      ))
    }

internal val Res.string.profile_account_session_error: StringResource by lazy {
      StringResource("string:profile_account_session_error", "profile_account_session_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33076, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37232, 129),
      ))
    }

internal val Res.string.profile_account_session_unavailable: StringResource by lazy {
      StringResource("string:profile_account_session_unavailable", "profile_account_session_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33182, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37362, 123),
      ))
    }

internal val Res.string.profile_account_sign_in: StringResource by lazy {
      StringResource("string:profile_account_sign_in", "profile_account_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33274, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37486, 51),
      ))
    }

internal val Res.string.profile_account_sign_in_error: StringResource by lazy {
      StringResource("string:profile_account_sign_in_error", "profile_account_sign_in_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33318, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37538, 97),
      ))
    }

internal val Res.string.profile_account_sign_in_required: StringResource by lazy {
      StringResource("string:profile_account_sign_in_required", "profile_account_sign_in_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33392, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37636, 80),
      ))
    }

internal val Res.string.profile_account_sign_out: StringResource by lazy {
      StringResource("string:profile_account_sign_out", "profile_account_sign_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33461, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37717, 56),
      ))
    }

internal val Res.string.profile_account_sign_out_error: StringResource by lazy {
      StringResource("string:profile_account_sign_out_error", "profile_account_sign_out_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33506, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37774, 114),
      ))
    }

internal val Res.string.profile_account_signed_in: StringResource by lazy {
      StringResource("string:profile_account_signed_in", "profile_account_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33581, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37889, 57),
      ))
    }

internal val Res.string.profile_account_signed_out: StringResource by lazy {
      StringResource("string:profile_account_signed_out", "profile_account_signed_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33627, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37947, 62),
      ))
    }

internal val Res.string.profile_account_sync_auto_description: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_description", "profile_account_sync_auto_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33682, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38010, 125),
      ))
    }

internal val Res.string.profile_account_sync_auto_enabled: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_enabled", "profile_account_sync_auto_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33788, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38136, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_off: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_off", "profile_account_sync_auto_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33834, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38186, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_save_error: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_save_error", "profile_account_sync_auto_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33876, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38236, 100),
      ))
    }

internal val Res.string.profile_account_sync_auto_title: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_title", "profile_account_sync_auto_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33965, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38337, 75),
      ))
    }

internal val Res.string.profile_account_sync_backup_required: StringResource by lazy {
      StringResource("string:profile_account_sync_backup_required", "profile_account_sync_backup_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34025, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38413, 140),
      ))
    }

internal val Res.string.profile_account_sync_baseline_changed: StringResource by lazy {
      StringResource("string:profile_account_sync_baseline_changed", "profile_account_sync_baseline_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34118, 97),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38554, 113),
      ))
    }

@InternalResourceApi
internal fun _collectMainString6Resources(map: MutableMap<String, StringResource>) {
  map.put("local_media_unmatched_only", Res.string.local_media_unmatched_only)
  map.put("local_media_unread_only", Res.string.local_media_unread_only)
  map.put("local_media_unreadable", Res.string.local_media_unreadable)
  map.put("media_status_movie_canceled", Res.string.media_status_movie_canceled)
  map.put("media_status_movie_in_production", Res.string.media_status_movie_in_production)
  map.put("media_status_movie_planned", Res.string.media_status_movie_planned)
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
}
