@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54802, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62310, 66),
      ))
    }

internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54857, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62377, 40),
      ))
    }

internal val Res.string.release_feed_no_matches: StringResource by lazy {
      StringResource("string:release_feed_no_matches", "release_feed_no_matches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54894, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62418, 63),
      ))
    }

internal val Res.string.release_feed_only_unwatched: StringResource by lazy {
      StringResource("string:release_feed_only_unwatched", "release_feed_only_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54946, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62482, 71),
      ))
    }

internal val Res.string.release_feed_open_link: StringResource by lazy {
      StringResource("string:release_feed_open_link", "release_feed_open_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55014, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62554, 50),
      ))
    }

internal val Res.string.release_feed_play_sound: StringResource by lazy {
      StringResource("string:release_feed_play_sound", "release_feed_play_sound", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55057, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62605, 91),
      ))
    }

internal val Res.string.release_feed_remove_entry: StringResource by lazy {
      StringResource("string:release_feed_remove_entry", "release_feed_remove_entry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55125, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62697, 45),
      ))
    }

internal val Res.string.release_feed_required_error: StringResource by lazy {
      StringResource("string:release_feed_required_error", "release_feed_required_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55167, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62743, 107),
      ))
    }

internal val Res.string.release_feed_required_keywords: StringResource by lazy {
      StringResource("string:release_feed_required_keywords", "release_feed_required_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55251, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62851, 78),
      ))
    }

internal val Res.string.release_feed_site_news: StringResource by lazy {
      StringResource("string:release_feed_site_news", "release_feed_site_news", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55314, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62930, 54),
      ))
    }

internal val Res.string.release_feed_site_news_summary: StringResource by lazy {
      StringResource("string:release_feed_site_news_summary", "release_feed_site_news_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55357, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62985, 122),
      ))
    }

internal val Res.string.release_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_summary", "release_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55456, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63108, 72),
      ))
    }

internal val Res.string.release_feed_title: StringResource by lazy {
      StringResource("string:release_feed_title", "release_feed_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55521, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63181, 42),
      ))
    }

internal val Res.string.release_feed_tv_feed: StringResource by lazy {
      StringResource("string:release_feed_tv_feed", "release_feed_tv_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55560, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63224, 72),
      ))
    }

internal val Res.string.release_feed_tv_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_tv_feed_summary", "release_feed_tv_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55609, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63297, 108),
      ))
    }

internal val Res.string.release_feed_tv_url: StringResource by lazy {
      StringResource("string:release_feed_tv_url", "release_feed_tv_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55706, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63406, 67),
      ))
    }

internal val Res.string.restore_confirm_action: StringResource by lazy {
      StringResource("string:restore_confirm_action", "restore_confirm_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55754, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63474, 42),
      ))
    }

internal val Res.string.restore_confirm_message: StringResource by lazy {
      StringResource("string:restore_confirm_message", "restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55797, 167),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63517, 187),
      ))
    }

internal val Res.string.restore_confirm_title: StringResource by lazy {
      StringResource("string:restore_confirm_title", "restore_confirm_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55965, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63705, 77),
      ))
    }

internal val Res.string.restore_online_backup: StringResource by lazy {
      StringResource("string:restore_online_backup", "restore_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56023, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63783, 81),
      ))
    }

internal val Res.string.retry: StringResource by lazy {
      StringResource("string:retry", "retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56081, 21),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63865, 37),
      ))
    }

internal val Res.string.runtime_format_hours: StringResource by lazy {
      StringResource("string:runtime_format_hours", "runtime_format_hours", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56103, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63903, 36),
      ))
    }

internal val Res.string.runtime_format_hours_minutes: StringResource by lazy {
      StringResource("string:runtime_format_hours_minutes", "runtime_format_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56140, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63940, 56),
      ))
    }

internal val Res.string.runtime_format_minutes: StringResource by lazy {
      StringResource("string:runtime_format_minutes", "runtime_format_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56197, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63997, 42),
      ))
    }

internal val Res.string.search_hint: StringResource by lazy {
      StringResource("string:search_hint", "search_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56240, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64040, 31),
      ))
    }

internal val Res.string.show_all: StringResource by lazy {
      StringResource("string:show_all", "show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56268, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64072, 32),
      ))
    }

internal val Res.string.sign_in_button: StringResource by lazy {
      StringResource("string:sign_in_button", "sign_in_button", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56297, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64105, 62),
      ))
    }

internal val Res.string.state_matched: StringResource by lazy {
      StringResource("string:state_matched", "state_matched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56348, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64168, 41),
      ))
    }

internal val Res.string.status_label: StringResource by lazy {
      StringResource("string:status_label", "status_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56382, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64210, 28),
      ))
    }

internal val Res.string.text_alignment_centered: StringResource by lazy {
      StringResource("string:text_alignment_centered", "text_alignment_centered", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56411, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64239, 43),
      ))
    }

internal val Res.string.text_alignment_left: StringResource by lazy {
      StringResource("string:text_alignment_left", "text_alignment_left", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56455, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64283, 39),
      ))
    }

internal val Res.string.theme_classic: StringResource by lazy {
      StringResource("string:theme_classic", "theme_classic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56491, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64323, 33),
      ))
    }

internal val Res.string.theme_default: StringResource by lazy {
      StringResource("string:theme_default", "theme_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56525, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64357, 37),
      ))
    }

internal val Res.string.theme_heritage: StringResource by lazy {
      StringResource("string:theme_heritage", "theme_heritage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56559, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64395, 38),
      ))
    }

internal val Res.string.theme_midnight: StringResource by lazy {
      StringResource("string:theme_midnight", "theme_midnight", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56594, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64434, 38),
      ))
    }

internal val Res.string.theme_oled: StringResource by lazy {
      StringResource("string:theme_oled", "theme_oled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56629, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64473, 34),
      ))
    }

internal val Res.string.tray_exit: StringResource by lazy {
      StringResource("string:tray_exit", "tray_exit", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56664, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64508, 25),
      ))
    }

internal val Res.string.tray_open: StringResource by lazy {
      StringResource("string:tray_open", "tray_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56690, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64534, 53),
      ))
    }

internal val Res.string.tv_details_mark_episode_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_episode_unseen", "tv_details_mark_episode_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56740, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64588, 70),
      ))
    }

internal val Res.string.tv_details_mark_previous_seasons_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_previous_seasons_seen", "tv_details_mark_previous_seasons_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56795, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64659, 101),
      ))
    }

internal val Res.string.tv_details_mark_season_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_seen", "tv_details_mark_season_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56877, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64761, 71),
      ))
    }

internal val Res.string.tv_details_mark_season_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_unseen", "tv_details_mark_season_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56937, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64833, 81),
      ))
    }

internal val Res.string.tv_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:tv_details_metadata_unavailable", "tv_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56999, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64915, 83),
      ))
    }

internal val Res.string.tv_details_rating_value: StringResource by lazy {
      StringResource("string:tv_details_rating_value", "tv_details_rating_value", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57071, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64999, 43),
      ))
    }

internal val Res.string.update_available_short: StringResource by lazy {
      StringResource("string:update_available_short", "update_available_short", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57115, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65043, 74),
      ))
    }

internal val Res.string.update_check_action: StringResource by lazy {
      StringResource("string:update_check_action", "update_check_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57182, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65118, 59),
      ))
    }

internal val Res.string.update_check_failed: StringResource by lazy {
      StringResource("string:update_check_failed", "update_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57234, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65178, 75),
      ))
    }

internal val Res.string.update_check_summary: StringResource by lazy {
      StringResource("string:update_check_summary", "update_check_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57294, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65254, 76),
      ))
    }

internal val Res.string.update_checking: StringResource by lazy {
      StringResource("string:update_checking", "update_checking", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57371, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65331, 63),
      ))
    }

internal val Res.string.update_up_to_date: StringResource by lazy {
      StringResource("string:update_up_to_date", "update_up_to_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57427, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65395, 61),
      ))
    }

internal val Res.string.watch_providers_attribution: StringResource by lazy {
      StringResource("string:watch_providers_attribution", "watch_providers_attribution", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57493, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65457, 79),
      ))
    }

internal val Res.string.watch_providers_buy: StringResource by lazy {
      StringResource("string:watch_providers_buy", "watch_providers_buy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57569, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65537, 39),
      ))
    }

internal val Res.string.watch_providers_cached: StringResource by lazy {
      StringResource("string:watch_providers_cached", "watch_providers_cached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57601, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65577, 106),
      ))
    }

internal val Res.string.watch_providers_none_my_region: StringResource by lazy {
      StringResource("string:watch_providers_none_my_region", "watch_providers_none_my_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57696, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65684, 102),
      ))
    }

internal val Res.string.watch_providers_none_region: StringResource by lazy {
      StringResource("string:watch_providers_none_region", "watch_providers_none_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57791, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65787, 87),
      ))
    }

internal val Res.string.watch_providers_region: StringResource by lazy {
      StringResource("string:watch_providers_region", "watch_providers_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57871, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65875, 54),
      ))
    }

internal val Res.string.watch_providers_rent: StringResource by lazy {
      StringResource("string:watch_providers_rent", "watch_providers_rent", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57934, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65930, 36),
      ))
    }

internal val Res.string.watch_providers_show_all: StringResource by lazy {
      StringResource("string:watch_providers_show_all", "watch_providers_show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57971, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65967, 68),
      ))
    }

internal val Res.string.watch_providers_show_only_mine: StringResource by lazy {
      StringResource("string:watch_providers_show_only_mine", "watch_providers_show_only_mine", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58028, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66036, 78),
      ))
    }

internal val Res.string.watch_providers_stream: StringResource by lazy {
      StringResource("string:watch_providers_stream", "watch_providers_stream", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58095, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66115, 42),
      ))
    }

internal val Res.string.watch_providers_title: StringResource by lazy {
      StringResource("string:watch_providers_title", "watch_providers_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58134, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66158, 41),
      ))
    }

internal val Res.string.watch_providers_your_service: StringResource by lazy {
      StringResource("string:watch_providers_your_service", "watch_providers_your_service", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58184, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66200, 56),
      ))
    }

internal val Res.string.welcome_continue_guest: StringResource by lazy {
      StringResource("string:welcome_continue_guest", "welcome_continue_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58237, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66257, 58),
      ))
    }

internal val Res.string.welcome_continue_library: StringResource by lazy {
      StringResource("string:welcome_continue_library", "welcome_continue_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58304, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66316, 76),
      ))
    }

internal val Res.string.welcome_continue_signed_in: StringResource by lazy {
      StringResource("string:welcome_continue_signed_in", "welcome_continue_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58369, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66393, 62),
      ))
    }

internal val Res.string.welcome_skip_save_error: StringResource by lazy {
      StringResource("string:welcome_skip_save_error", "welcome_skip_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58428, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66456, 87),
      ))
    }

internal val Res.string.welcome_skip_signed_in: StringResource by lazy {
      StringResource("string:welcome_skip_signed_in", "welcome_skip_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58504, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66544, 94),
      ))
    }

internal val Res.string.yes: StringResource by lazy {
      StringResource("string:yes", "yes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58579, 15),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66639, 15),
      ))
    }

@InternalResourceApi
internal fun _collectMainString11Resources(map: MutableMap<String, StringResource>) {
  map.put("release_feed_movie_url", Res.string.release_feed_movie_url)
  map.put("release_feed_nav", Res.string.release_feed_nav)
  map.put("release_feed_no_matches", Res.string.release_feed_no_matches)
  map.put("release_feed_only_unwatched", Res.string.release_feed_only_unwatched)
  map.put("release_feed_open_link", Res.string.release_feed_open_link)
  map.put("release_feed_play_sound", Res.string.release_feed_play_sound)
  map.put("release_feed_remove_entry", Res.string.release_feed_remove_entry)
  map.put("release_feed_required_error", Res.string.release_feed_required_error)
  map.put("release_feed_required_keywords", Res.string.release_feed_required_keywords)
  map.put("release_feed_site_news", Res.string.release_feed_site_news)
  map.put("release_feed_site_news_summary", Res.string.release_feed_site_news_summary)
  map.put("release_feed_summary", Res.string.release_feed_summary)
  map.put("release_feed_title", Res.string.release_feed_title)
  map.put("release_feed_tv_feed", Res.string.release_feed_tv_feed)
  map.put("release_feed_tv_feed_summary", Res.string.release_feed_tv_feed_summary)
  map.put("release_feed_tv_url", Res.string.release_feed_tv_url)
  map.put("restore_confirm_action", Res.string.restore_confirm_action)
  map.put("restore_confirm_message", Res.string.restore_confirm_message)
  map.put("restore_confirm_title", Res.string.restore_confirm_title)
  map.put("restore_online_backup", Res.string.restore_online_backup)
  map.put("retry", Res.string.retry)
  map.put("runtime_format_hours", Res.string.runtime_format_hours)
  map.put("runtime_format_hours_minutes", Res.string.runtime_format_hours_minutes)
  map.put("runtime_format_minutes", Res.string.runtime_format_minutes)
  map.put("search_hint", Res.string.search_hint)
  map.put("show_all", Res.string.show_all)
  map.put("sign_in_button", Res.string.sign_in_button)
  map.put("state_matched", Res.string.state_matched)
  map.put("status_label", Res.string.status_label)
  map.put("text_alignment_centered", Res.string.text_alignment_centered)
  map.put("text_alignment_left", Res.string.text_alignment_left)
  map.put("theme_classic", Res.string.theme_classic)
  map.put("theme_default", Res.string.theme_default)
  map.put("theme_heritage", Res.string.theme_heritage)
  map.put("theme_midnight", Res.string.theme_midnight)
  map.put("theme_oled", Res.string.theme_oled)
  map.put("tray_exit", Res.string.tray_exit)
  map.put("tray_open", Res.string.tray_open)
  map.put("tv_details_mark_episode_unseen", Res.string.tv_details_mark_episode_unseen)
  map.put("tv_details_mark_previous_seasons_seen", Res.string.tv_details_mark_previous_seasons_seen)
  map.put("tv_details_mark_season_seen", Res.string.tv_details_mark_season_seen)
  map.put("tv_details_mark_season_unseen", Res.string.tv_details_mark_season_unseen)
  map.put("tv_details_metadata_unavailable", Res.string.tv_details_metadata_unavailable)
  map.put("tv_details_rating_value", Res.string.tv_details_rating_value)
  map.put("update_available_short", Res.string.update_available_short)
  map.put("update_check_action", Res.string.update_check_action)
  map.put("update_check_failed", Res.string.update_check_failed)
  map.put("update_check_summary", Res.string.update_check_summary)
  map.put("update_checking", Res.string.update_checking)
  map.put("update_up_to_date", Res.string.update_up_to_date)
  map.put("watch_providers_attribution", Res.string.watch_providers_attribution)
  map.put("watch_providers_buy", Res.string.watch_providers_buy)
  map.put("watch_providers_cached", Res.string.watch_providers_cached)
  map.put("watch_providers_none_my_region", Res.string.watch_providers_none_my_region)
  map.put("watch_providers_none_region", Res.string.watch_providers_none_region)
  map.put("watch_providers_region", Res.string.watch_providers_region)
  map.put("watch_providers_rent", Res.string.watch_providers_rent)
  map.put("watch_providers_show_all", Res.string.watch_providers_show_all)
  map.put("watch_providers_show_only_mine", Res.string.watch_providers_show_only_mine)
  map.put("watch_providers_stream", Res.string.watch_providers_stream)
  map.put("watch_providers_title", Res.string.watch_providers_title)
  map.put("watch_providers_your_service", Res.string.watch_providers_your_service)
  map.put("welcome_continue_guest", Res.string.welcome_continue_guest)
  map.put("welcome_continue_library", Res.string.welcome_continue_library)
  map.put("welcome_continue_signed_in", Res.string.welcome_continue_signed_in)
  map.put("welcome_skip_save_error", Res.string.welcome_skip_save_error)
  map.put("welcome_skip_signed_in", Res.string.welcome_skip_signed_in)
  map.put("yes", Res.string.yes)
}
