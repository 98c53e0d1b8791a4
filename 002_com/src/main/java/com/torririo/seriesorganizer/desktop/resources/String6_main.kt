@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29697, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33557, 62),
      ))
    }

internal val Res.string.media_status_movie_released: StringResource by lazy {
      StringResource("string:media_status_movie_released", "media_status_movie_released", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29760, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33620, 47),
      ))
    }

internal val Res.string.media_status_movie_rumored: StringResource by lazy {
      StringResource("string:media_status_movie_rumored", "media_status_movie_rumored", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29808, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33668, 42),
      ))
    }

internal val Res.string.media_status_tv_canceled: StringResource by lazy {
      StringResource("string:media_status_tv_canceled", "media_status_tv_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29855, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33711, 44),
      ))
    }

internal val Res.string.media_status_tv_ended: StringResource by lazy {
      StringResource("string:media_status_tv_ended", "media_status_tv_ended", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29900, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33756, 41),
      ))
    }

internal val Res.string.media_status_tv_in_production: StringResource by lazy {
      StringResource("string:media_status_tv_in_production", "media_status_tv_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29938, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33798, 57),
      ))
    }

internal val Res.string.media_status_tv_pilot: StringResource by lazy {
      StringResource("string:media_status_tv_pilot", "media_status_tv_pilot", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29996, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33856, 37),
      ))
    }

internal val Res.string.media_status_tv_planned: StringResource by lazy {
      StringResource("string:media_status_tv_planned", "media_status_tv_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30034, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33894, 43),
      ))
    }

internal val Res.string.media_status_tv_returning: StringResource by lazy {
      StringResource("string:media_status_tv_returning", "media_status_tv_returning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30078, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33938, 65),
      ))
    }

internal val Res.string.modifier_applying: StringResource by lazy {
      StringResource("string:modifier_applying", "modifier_applying", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30136, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34004, 41),
      ))
    }

internal val Res.string.movie_details_mark_unwatched: StringResource by lazy {
      StringResource("string:movie_details_mark_unwatched", "movie_details_mark_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30178, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34046, 68),
      ))
    }

internal val Res.string.movie_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:movie_details_metadata_unavailable", "movie_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30235, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34115, 86),
      ))
    }

internal val Res.string.movie_details_release_digital: StringResource by lazy {
      StringResource("string:movie_details_release_digital", "movie_details_release_digital", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30314, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34202, 49),
      ))
    }

internal val Res.string.movie_details_release_physical: StringResource by lazy {
      StringResource("string:movie_details_release_physical", "movie_details_release_physical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30364, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34252, 50),
      ))
    }

internal val Res.string.movie_details_release_theatrical: StringResource by lazy {
      StringResource("string:movie_details_release_theatrical", "movie_details_release_theatrical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30415, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34303, 48),
      ))
    }

internal val Res.string.nav_calendar: StringResource by lazy {
      StringResource("string:nav_calendar", "nav_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30472, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34352, 36),
      ))
    }

internal val Res.string.nav_discover: StringResource by lazy {
      StringResource("string:nav_discover", "nav_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30505, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34389, 32),
      ))
    }

internal val Res.string.nav_library: StringResource by lazy {
      StringResource("string:nav_library", "nav_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30538, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34422, 35),
      ))
    }

internal val Res.string.nav_profile: StringResource by lazy {
      StringResource("string:nav_profile", "nav_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30570, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34458, 27),
      ))
    }

internal val Res.string.nav_up_next: StringResource by lazy {
      StringResource("string:nav_up_next", "nav_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30602, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34486, 31),
      ))
    }

internal val Res.string.navigation_back_action: StringResource by lazy {
      StringResource("string:navigation_back_action", "navigation_back_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30634, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34518, 38),
      ))
    }

internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30673, 14),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34557, 18),
      ))
    }

internal val Res.string.person_details_no_biography: StringResource by lazy {
      StringResource("string:person_details_no_biography", "person_details_no_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30688, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34576, 79),
      ))
    }

internal val Res.string.poster_content_description: StringResource by lazy {
      StringResource("string:poster_content_description", "poster_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30760, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34656, 54),
      ))
    }

internal val Res.string.preference_review_keep_device: StringResource by lazy {
      StringResource("string:preference_review_keep_device", "preference_review_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30815, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34711, 93),
      ))
    }

internal val Res.string.preference_review_later: StringResource by lazy {
      StringResource("string:preference_review_later", "preference_review_later", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30893, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34805, 47),
      ))
    }

internal val Res.string.preference_review_use_cloud: StringResource by lazy {
      StringResource("string:preference_review_use_cloud", "preference_review_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30933, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34853, 75),
      ))
    }

internal val Res.string.profile_about: StringResource by lazy {
      StringResource("string:profile_about", "profile_about", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31005, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34929, 33),
      ))
    }

internal val Res.string.profile_about_summary: StringResource by lazy {
      StringResource("string:profile_about_summary", "profile_about_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31035, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34963, 77),
      ))
    }

internal val Res.string.profile_account: StringResource by lazy {
      StringResource("string:profile_account", "profile_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31105, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35041, 31),
      ))
    }

internal val Res.string.profile_account_change: StringResource by lazy {
      StringResource("string:profile_account_change", "profile_account_change", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31141, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35073, 50),
      ))
    }

internal val Res.string.profile_account_change_confirm: StringResource by lazy {
      StringResource("string:profile_account_change_confirm", "profile_account_change_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31192, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35124, 58),
      ))
    }

internal val Res.string.profile_account_change_detail: StringResource by lazy {
      StringResource("string:profile_account_change_detail", "profile_account_change_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31251, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35183, 81),
      ))
    }

internal val Res.string.profile_account_change_message: StringResource by lazy {
      StringResource("string:profile_account_change_message", "profile_account_change_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31329, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35265, 194),
      ))
    }

internal val Res.string.profile_account_change_title: StringResource by lazy {
      StringResource("string:profile_account_change_title", "profile_account_change_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31504, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35460, 56),
      ))
    }

internal val Res.string.profile_account_data: StringResource by lazy {
      StringResource("string:profile_account_data", "profile_account_data", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31561, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35517, 48),
      ))
    }

internal val Res.string.profile_account_delete_action: StringResource by lazy {
      StringResource("string:profile_account_delete_action", "profile_account_delete_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31606, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35566, 57),
      ))
    }

internal val Res.string.profile_account_delete_cancel: StringResource by lazy {
      StringResource("string:profile_account_delete_cancel", "profile_account_delete_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31664, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35624, 49),
      ))
    }

internal val Res.string.profile_account_delete_confirm: StringResource by lazy {
      StringResource("string:profile_account_delete_confirm", "profile_account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31710, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35674, 50),
      ))
    }

internal val Res.string.profile_account_delete_error: StringResource by lazy {
      StringResource("string:profile_account_delete_error", "profile_account_delete_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31757, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35725, 108),
      ))
    }

internal val Res.string.profile_account_delete_final_all: StringResource by lazy {
      StringResource("string:profile_account_delete_final_all", "profile_account_delete_final_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31854, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35834, 188),
      ))
    }

internal val Res.string.profile_account_delete_final_keep: StringResource by lazy {
      StringResource("string:profile_account_delete_final_keep", "profile_account_delete_final_keep", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32011, 165),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36023, 193),
      ))
    }

internal val Res.string.profile_account_delete_final_unlinked: StringResource by lazy {
      StringResource("string:profile_account_delete_final_unlinked", "profile_account_delete_final_unlinked", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32177, 121),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36217, 149),
      ))
    }

internal val Res.string.profile_account_delete_keep_local: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local", "profile_account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32299, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36367, 93),
      ))
    }

internal val Res.string.profile_account_delete_keep_local_supporting: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local_supporting", "profile_account_delete_keep_local_supporting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32385, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36461, 108),
      ))
    }

internal val Res.string.profile_account_delete_message: StringResource by lazy {
      StringResource("string:profile_account_delete_message", "profile_account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32494, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36570, 174),
      ))
    }

internal val Res.string.profile_account_delete_summary: StringResource by lazy {
      StringResource("string:profile_account_delete_summary", "profile_account_delete_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32633, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36745, 106),
      ))
    }

internal val Res.string.profile_account_deleting: StringResource by lazy {
      StringResource("string:profile_account_deleting", "profile_account_deleting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32724, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36852, 52),
      ))
    }

internal val Res.string.profile_account_session_error: StringResource by lazy {
      StringResource("string:profile_account_session_error", "profile_account_session_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32773, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36905, 129),
      ))
    }

internal val Res.string.profile_account_session_unavailable: StringResource by lazy {
      StringResource("string:profile_account_session_unavailable", "profile_account_session_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32879, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37035, 123),
      ))
    }

internal val Res.string.profile_account_sign_in: StringResource by lazy {
      StringResource("string:profile_account_sign_in", "profile_account_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32971, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37159, 51),
      ))
    }

internal val Res.string.profile_account_sign_in_error: StringResource by lazy {
      StringResource("string:profile_account_sign_in_error", "profile_account_sign_in_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33015, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37211, 97),
      ))
    }

internal val Res.string.profile_account_sign_in_required: StringResource by lazy {
      StringResource("string:profile_account_sign_in_required", "profile_account_sign_in_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33089, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37309, 80),
      ))
    }

internal val Res.string.profile_account_sign_out: StringResource by lazy {
      StringResource("string:profile_account_sign_out", "profile_account_sign_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33158, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37390, 56),
      ))
    }

internal val Res.string.profile_account_sign_out_error: StringResource by lazy {
      StringResource("string:profile_account_sign_out_error", "profile_account_sign_out_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33203, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37447, 114),
      ))
    }

internal val Res.string.profile_account_signed_in: StringResource by lazy {
      StringResource("string:profile_account_signed_in", "profile_account_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33278, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37562, 57),
      ))
    }

internal val Res.string.profile_account_signed_out: StringResource by lazy {
      StringResource("string:profile_account_signed_out", "profile_account_signed_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33324, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37620, 62),
      ))
    }

internal val Res.string.profile_account_sync_auto_description: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_description", "profile_account_sync_auto_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33379, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37683, 125),
      ))
    }

internal val Res.string.profile_account_sync_auto_enabled: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_enabled", "profile_account_sync_auto_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33485, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37809, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_off: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_off", "profile_account_sync_auto_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33531, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37859, 49),
      ))
    }

internal val Res.string.profile_account_sync_auto_save_error: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_save_error", "profile_account_sync_auto_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33573, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37909, 100),
      ))
    }

internal val Res.string.profile_account_sync_auto_title: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_title", "profile_account_sync_auto_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33662, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38010, 75),
      ))
    }

internal val Res.string.profile_account_sync_backup_required: StringResource by lazy {
      StringResource("string:profile_account_sync_backup_required", "profile_account_sync_backup_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33722, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38086, 140),
      ))
    }

internal val Res.string.profile_account_sync_baseline_changed: StringResource by lazy {
      StringResource("string:profile_account_sync_baseline_changed", "profile_account_sync_baseline_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33815, 97),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38227, 113),
      ))
    }

internal val Res.string.profile_account_sync_capacity_help: StringResource by lazy {
      StringResource("string:profile_account_sync_capacity_help", "profile_account_sync_capacity_help", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33913, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38341, 126),
      ))
    }

internal val Res.string.profile_account_sync_close: StringResource by lazy {
      StringResource("string:profile_account_sync_close", "profile_account_sync_close", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34024, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38468, 42),
      ))
    }

internal val Res.string.profile_account_sync_current: StringResource by lazy {
      StringResource("string:profile_account_sync_current", "profile_account_sync_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34067, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38511, 84),
      ))
    }

internal val Res.string.profile_account_sync_differences: StringResource by lazy {
      StringResource("string:profile_account_sync_differences", "profile_account_sync_differences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34140, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38596, 124),
      ))
    }

internal val Res.string.profile_account_sync_failed: StringResource by lazy {
      StringResource("string:profile_account_sync_failed", "profile_account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34265, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38721, 91),
      ))
    }

internal val Res.string.profile_account_sync_initial_review_action: StringResource by lazy {
      StringResource("string:profile_account_sync_initial_review_action", "profile_account_sync_initial_review_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34333, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38813, 74),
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
