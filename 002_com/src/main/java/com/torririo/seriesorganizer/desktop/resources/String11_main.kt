@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.release_feed_remove_entry: StringResource by lazy {
      StringResource("string:release_feed_remove_entry", "release_feed_remove_entry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54822, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62370, 45),
      ))
    }

internal val Res.string.release_feed_required_error: StringResource by lazy {
      StringResource("string:release_feed_required_error", "release_feed_required_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54864, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62416, 107),
      ))
    }

internal val Res.string.release_feed_required_keywords: StringResource by lazy {
      StringResource("string:release_feed_required_keywords", "release_feed_required_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54948, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62524, 78),
      ))
    }

internal val Res.string.release_feed_site_news: StringResource by lazy {
      StringResource("string:release_feed_site_news", "release_feed_site_news", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55011, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62603, 54),
      ))
    }

internal val Res.string.release_feed_site_news_summary: StringResource by lazy {
      StringResource("string:release_feed_site_news_summary", "release_feed_site_news_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55054, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62658, 122),
      ))
    }

internal val Res.string.release_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_summary", "release_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55153, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62781, 72),
      ))
    }

internal val Res.string.release_feed_title: StringResource by lazy {
      StringResource("string:release_feed_title", "release_feed_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55218, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62854, 42),
      ))
    }

internal val Res.string.release_feed_tv_feed: StringResource by lazy {
      StringResource("string:release_feed_tv_feed", "release_feed_tv_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55257, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62897, 72),
      ))
    }

internal val Res.string.release_feed_tv_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_tv_feed_summary", "release_feed_tv_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55306, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62970, 108),
      ))
    }

internal val Res.string.release_feed_tv_url: StringResource by lazy {
      StringResource("string:release_feed_tv_url", "release_feed_tv_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55403, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63079, 67),
      ))
    }

internal val Res.string.restore_confirm_action: StringResource by lazy {
      StringResource("string:restore_confirm_action", "restore_confirm_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55451, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63147, 42),
      ))
    }

internal val Res.string.restore_confirm_message: StringResource by lazy {
      StringResource("string:restore_confirm_message", "restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55494, 167),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63190, 187),
      ))
    }

internal val Res.string.restore_confirm_title: StringResource by lazy {
      StringResource("string:restore_confirm_title", "restore_confirm_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55662, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63378, 77),
      ))
    }

internal val Res.string.restore_online_backup: StringResource by lazy {
      StringResource("string:restore_online_backup", "restore_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55720, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63456, 81),
      ))
    }

internal val Res.string.retry: StringResource by lazy {
      StringResource("string:retry", "retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55778, 21),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63538, 37),
      ))
    }

internal val Res.string.runtime_format_hours: StringResource by lazy {
      StringResource("string:runtime_format_hours", "runtime_format_hours", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55800, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63576, 36),
      ))
    }

internal val Res.string.runtime_format_hours_minutes: StringResource by lazy {
      StringResource("string:runtime_format_hours_minutes", "runtime_format_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55837, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63613, 56),
      ))
    }

internal val Res.string.runtime_format_minutes: StringResource by lazy {
      StringResource("string:runtime_format_minutes", "runtime_format_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55894, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63670, 42),
      ))
    }

internal val Res.string.search_hint: StringResource by lazy {
      StringResource("string:search_hint", "search_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55937, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63713, 31),
      ))
    }

internal val Res.string.show_all: StringResource by lazy {
      StringResource("string:show_all", "show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55965, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63745, 32),
      ))
    }

internal val Res.string.sign_in_button: StringResource by lazy {
      StringResource("string:sign_in_button", "sign_in_button", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55994, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63778, 62),
      ))
    }

internal val Res.string.state_matched: StringResource by lazy {
      StringResource("string:state_matched", "state_matched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56045, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63841, 41),
      ))
    }

internal val Res.string.status_label: StringResource by lazy {
      StringResource("string:status_label", "status_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56079, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63883, 28),
      ))
    }

internal val Res.string.text_alignment_centered: StringResource by lazy {
      StringResource("string:text_alignment_centered", "text_alignment_centered", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56108, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63912, 43),
      ))
    }

internal val Res.string.text_alignment_left: StringResource by lazy {
      StringResource("string:text_alignment_left", "text_alignment_left", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56152, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63956, 39),
      ))
    }

internal val Res.string.theme_classic: StringResource by lazy {
      StringResource("string:theme_classic", "theme_classic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56188, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63996, 33),
      ))
    }

internal val Res.string.theme_default: StringResource by lazy {
      StringResource("string:theme_default", "theme_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56222, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64030, 37),
      ))
    }

internal val Res.string.theme_heritage: StringResource by lazy {
      StringResource("string:theme_heritage", "theme_heritage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56256, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64068, 38),
      ))
    }

internal val Res.string.theme_midnight: StringResource by lazy {
      StringResource("string:theme_midnight", "theme_midnight", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56291, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64107, 38),
      ))
    }

internal val Res.string.theme_oled: StringResource by lazy {
      StringResource("string:theme_oled", "theme_oled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56326, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64146, 34),
      ))
    }

internal val Res.string.tray_exit: StringResource by lazy {
      StringResource("string:tray_exit", "tray_exit", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56361, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64181, 25),
      ))
    }

internal val Res.string.tray_open: StringResource by lazy {
      StringResource("string:tray_open", "tray_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56387, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64207, 53),
      ))
    }

internal val Res.string.tv_details_mark_episode_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_episode_unseen", "tv_details_mark_episode_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56437, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64261, 70),
      ))
    }

internal val Res.string.tv_details_mark_previous_seasons_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_previous_seasons_seen", "tv_details_mark_previous_seasons_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56492, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64332, 101),
      ))
    }

internal val Res.string.tv_details_mark_season_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_seen", "tv_details_mark_season_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56574, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64434, 71),
      ))
    }

internal val Res.string.tv_details_mark_season_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_unseen", "tv_details_mark_season_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56634, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64506, 81),
      ))
    }

internal val Res.string.tv_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:tv_details_metadata_unavailable", "tv_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56696, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64588, 83),
      ))
    }

internal val Res.string.tv_details_rating_value: StringResource by lazy {
      StringResource("string:tv_details_rating_value", "tv_details_rating_value", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56768, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64672, 43),
      ))
    }

internal val Res.string.update_available_short: StringResource by lazy {
      StringResource("string:update_available_short", "update_available_short", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56812, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64716, 74),
      ))
    }

internal val Res.string.update_check_action: StringResource by lazy {
      StringResource("string:update_check_action", "update_check_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56879, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64791, 59),
      ))
    }

internal val Res.string.update_check_failed: StringResource by lazy {
      StringResource("string:update_check_failed", "update_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56931, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64851, 75),
      ))
    }

internal val Res.string.update_check_summary: StringResource by lazy {
      StringResource("string:update_check_summary", "update_check_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56991, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64927, 76),
      ))
    }

internal val Res.string.update_checking: StringResource by lazy {
      StringResource("string:update_checking", "update_checking", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57068, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65004, 63),
      ))
    }

internal val Res.string.update_up_to_date: StringResource by lazy {
      StringResource("string:update_up_to_date", "update_up_to_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57124, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65068, 61),
      ))
    }

internal val Res.string.watch_providers_attribution: StringResource by lazy {
      StringResource("string:watch_providers_attribution", "watch_providers_attribution", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57190, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65130, 79),
      ))
    }

internal val Res.string.watch_providers_buy: StringResource by lazy {
      StringResource("string:watch_providers_buy", "watch_providers_buy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57266, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65210, 39),
      ))
    }

internal val Res.string.watch_providers_cached: StringResource by lazy {
      StringResource("string:watch_providers_cached", "watch_providers_cached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57298, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65250, 106),
      ))
    }

internal val Res.string.watch_providers_none_my_region: StringResource by lazy {
      StringResource("string:watch_providers_none_my_region", "watch_providers_none_my_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57393, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65357, 102),
      ))
    }

internal val Res.string.watch_providers_none_region: StringResource by lazy {
      StringResource("string:watch_providers_none_region", "watch_providers_none_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57488, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65460, 87),
      ))
    }

internal val Res.string.watch_providers_region: StringResource by lazy {
      StringResource("string:watch_providers_region", "watch_providers_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57568, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65548, 54),
      ))
    }

internal val Res.string.watch_providers_rent: StringResource by lazy {
      StringResource("string:watch_providers_rent", "watch_providers_rent", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57631, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65603, 36),
      ))
    }

internal val Res.string.watch_providers_show_all: StringResource by lazy {
      StringResource("string:watch_providers_show_all", "watch_providers_show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57668, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65640, 68),
      ))
    }

internal val Res.string.watch_providers_show_only_mine: StringResource by lazy {
      StringResource("string:watch_providers_show_only_mine", "watch_providers_show_only_mine", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57725, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65709, 78),
      ))
    }

internal val Res.string.watch_providers_stream: StringResource by lazy {
      StringResource("string:watch_providers_stream", "watch_providers_stream", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57792, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65788, 42),
      ))
    }

internal val Res.string.watch_providers_title: StringResource by lazy {
      StringResource("string:watch_providers_title", "watch_providers_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57831, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65831, 41),
      ))
    }

internal val Res.string.watch_providers_your_service: StringResource by lazy {
      StringResource("string:watch_providers_your_service", "watch_providers_your_service", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57881, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65873, 56),
      ))
    }

internal val Res.string.welcome_continue_guest: StringResource by lazy {
      StringResource("string:welcome_continue_guest", "welcome_continue_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57934, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65930, 58),
      ))
    }

internal val Res.string.welcome_continue_library: StringResource by lazy {
      StringResource("string:welcome_continue_library", "welcome_continue_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58001, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65989, 76),
      ))
    }

internal val Res.string.welcome_continue_signed_in: StringResource by lazy {
      StringResource("string:welcome_continue_signed_in", "welcome_continue_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58066, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66066, 62),
      ))
    }

internal val Res.string.welcome_skip_save_error: StringResource by lazy {
      StringResource("string:welcome_skip_save_error", "welcome_skip_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58125, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66129, 87),
      ))
    }

internal val Res.string.welcome_skip_signed_in: StringResource by lazy {
      StringResource("string:welcome_skip_signed_in", "welcome_skip_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58201, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66217, 94),
      ))
    }

internal val Res.string.yes: StringResource by lazy {
      StringResource("string:yes", "yes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58276, 15),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66312, 15),
      ))
    }

@InternalResourceApi
internal fun _collectMainString11Resources(map: MutableMap<String, StringResource>) {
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
