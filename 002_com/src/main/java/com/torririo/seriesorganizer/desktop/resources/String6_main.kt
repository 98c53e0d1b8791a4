/*
 * Declares lazily built string-resource accessors on Res.string for one batch of keys, and
 * registers them by name into a map that the caller supplies. Each accessor builds a
 * StringResource from an id, a key and two ResourceItems. One item has no qualifiers and reads
 * values/strings.main.cvr; the other has the pt language qualifier and reads
 * values-pt/strings.main.cvr. Each item carries an offset and a size into its file. At lookup time
 * the resources library picks the item whose qualifier matches the environment, falling back to
 * the unqualified one. _collectMainString6Resources reads every accessor, which runs each lazy
 * block, and stores the result under that resource's own key.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix for all 142 paths below: 71 keys with two items each. Every item appends values/
 * or values-pt/ plus the file name to it, so the default item resolves to
 * composeResources/com.torririo.seriesorganizer.desktop.resources/values/strings.main.cvr.
 * Changing the prefix moves every lookup in this file at once, and being private it is not visible
 * to the other accessor files.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The lazy delegate allocates the StringResource and its item set only on first read, and its
 * default synchronized mode gives concurrent first readers one shared instance. The default span
 * covers 29852 through 29903 (52 long), and the next key starts at 29905, leaving one position
 * between spans. That spacing holds for every consecutive pair in both files here, so changing one
 * size shifts every later offset.
 */
internal val Res.string.local_media_show_sidebar: StringResource by lazy {
      // The id is the bare key prefixed with string:, and the bare key is also what
      // _collectMainString6Resources uses as its map key, so a rename must change all three places
      // together.
      StringResource("string:local_media_show_sidebar", "local_media_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29852, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33680, 64),
      ))
    }

/**
 * Default span 29905 through 29984, pt span 33745 through 33844; the pt entry is 20 longer.
 */
internal val Res.string.local_media_show_sidebar_summary: StringResource by lazy {
      StringResource("string:local_media_show_sidebar_summary", "local_media_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29905, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33745, 100),
      ))
    }

/**
 * Default 29986 through 30026 (41), pt 33846 through 33894 (49).
 */
internal val Res.string.local_media_title: StringResource by lazy {
      StringResource("string:local_media_title", "local_media_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29986, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33846, 49),
      ))
    }

/**
 * Default 30028 through 30072 (45), pt 33896 through 33952 (57).
 */
internal val Res.string.local_media_unmatched: StringResource by lazy {
      StringResource("string:local_media_unmatched", "local_media_unmatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30028, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33896, 57),
      ))
    }

/**
 * Default 30074 through 30127 (54), pt 33954 through 34019 (66).
 */
internal val Res.string.local_media_unmatched_only: StringResource by lazy {
      StringResource("string:local_media_unmatched_only", "local_media_unmatched_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30074, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33954, 66),
      ))
    }

/**
 * Default 30129 through 30175, pt 34021 through 34071. It sorts before local_media_unreadable
 * because an underscore precedes a letter in ASCII, and the offsets follow that same order.
 */
internal val Res.string.local_media_unread_only: StringResource by lazy {
      StringResource("string:local_media_unread_only", "local_media_unread_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30129, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34021, 51),
      ))
    }

/**
 * Default 30177 through 30246 (70), pt 34073 through 34154 (82).
 */
internal val Res.string.local_media_unreadable: StringResource by lazy {
      StringResource("string:local_media_unreadable", "local_media_unreadable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30177, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34073, 82),
      ))
    }

/**
 * Both spans are 47 long: default 30248 through 30294, pt 34156 through 34202.
 */
internal val Res.string.media_status_movie_canceled: StringResource by lazy {
      StringResource("string:media_status_movie_canceled", "media_status_movie_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30248, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34156, 47),
      ))
    }

/**
 * Both spans are 60 long: default 30296 through 30355, pt 34204 through 34263.
 */
internal val Res.string.media_status_movie_in_production: StringResource by lazy {
      StringResource("string:media_status_movie_in_production", "media_status_movie_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30296, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34204, 60),
      ))
    }

/**
 * Both 46 long: default 30357 through 30402, pt 34265 through 34310.
 */
internal val Res.string.media_status_movie_planned: StringResource by lazy {
      StringResource("string:media_status_movie_planned", "media_status_movie_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30357, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34265, 46),
      ))
    }

/**
 * Both 62 long: default 30404 through 30465, pt 34312 through 34373.
 */
internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30404, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34312, 62),
      ))
    }

/**
 * Both 47 long: default 30467 through 30513, pt 34375 through 34421.
 */
internal val Res.string.media_status_movie_released: StringResource by lazy {
      StringResource("string:media_status_movie_released", "media_status_movie_released", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30467, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34375, 47),
      ))
    }

/**
 * Here the pt entry is shorter: 42 against 46, so pt ends at 34464 while the default ends at
 * 30560.
 */
internal val Res.string.media_status_movie_rumored: StringResource by lazy {
      StringResource("string:media_status_movie_rumored", "media_status_movie_rumored", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30515, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34423, 42),
      ))
    }

/**
 * Both 44 long: default 30562 through 30605, pt 34466 through 34509.
 */
internal val Res.string.media_status_tv_canceled: StringResource by lazy {
      StringResource("string:media_status_tv_canceled", "media_status_tv_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30562, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34466, 44),
      ))
    }

/**
 * Default 30607 through 30643 (37), pt 34511 through 34551 (41).
 */
internal val Res.string.media_status_tv_ended: StringResource by lazy {
      StringResource("string:media_status_tv_ended", "media_status_tv_ended", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30607, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34511, 41),
      ))
    }

/**
 * Both 57 long: default 30645 through 30701, pt 34553 through 34609.
 */
internal val Res.string.media_status_tv_in_production: StringResource by lazy {
      StringResource("string:media_status_tv_in_production", "media_status_tv_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30645, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34553, 57),
      ))
    }

/**
 * Both 37 long: default 30703 through 30739, pt 34611 through 34647.
 */
internal val Res.string.media_status_tv_pilot: StringResource by lazy {
      StringResource("string:media_status_tv_pilot", "media_status_tv_pilot", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30703, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34611, 37),
      ))
    }

/**
 * Both 43 long: default 30741 through 30783, pt 34649 through 34691.
 */
internal val Res.string.media_status_tv_planned: StringResource by lazy {
      StringResource("string:media_status_tv_planned", "media_status_tv_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30741, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34649, 43),
      ))
    }

/**
 * Default 30785 through 30841 (57), pt 34693 through 34757 (65).
 */
internal val Res.string.media_status_tv_returning: StringResource by lazy {
      StringResource("string:media_status_tv_returning", "media_status_tv_returning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30785, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34693, 65),
      ))
    }

/**
 * Both 41 long: default 30843 through 30883, pt 34759 through 34799.
 */
internal val Res.string.modifier_applying: StringResource by lazy {
      StringResource("string:modifier_applying", "modifier_applying", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30843, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34759, 41),
      ))
    }

/**
 * Default 30885 through 30940 (56), pt 34801 through 34868 (68).
 */
internal val Res.string.movie_details_mark_unwatched: StringResource by lazy {
      StringResource("string:movie_details_mark_unwatched", "movie_details_mark_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30885, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34801, 68),
      ))
    }

/**
 * Default 30942 through 31019 (78), pt 34870 through 34955 (86).
 */
internal val Res.string.movie_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:movie_details_metadata_unavailable", "movie_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 30942, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34870, 86),
      ))
    }

/**
 * Both 49 long: default 31021 through 31069, pt 34957 through 35005.
 */
internal val Res.string.movie_details_release_digital: StringResource by lazy {
      StringResource("string:movie_details_release_digital", "movie_details_release_digital", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31021, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 34957, 49),
      ))
    }

/**
 * Both 50 long: default 31071 through 31120, pt 35007 through 35056.
 */
internal val Res.string.movie_details_release_physical: StringResource by lazy {
      StringResource("string:movie_details_release_physical", "movie_details_release_physical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31071, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35007, 50),
      ))
    }

/**
 * The pt entry is 8 shorter here: default 31122 through 31177 (56), pt 35058 through 35105 (48).
 */
internal val Res.string.movie_details_release_theatrical: StringResource by lazy {
      StringResource("string:movie_details_release_theatrical", "movie_details_release_theatrical", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31122, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35058, 48),
      ))
    }

/**
 * Default 31179 through 31210 (32), pt 35107 through 35142 (36).
 */
internal val Res.string.nav_calendar: StringResource by lazy {
      StringResource("string:nav_calendar", "nav_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31179, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35107, 36),
      ))
    }

/**
 * Both 32 long: default 31212 through 31243, pt 35144 through 35175.
 */
internal val Res.string.nav_discover: StringResource by lazy {
      StringResource("string:nav_discover", "nav_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31212, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35144, 32),
      ))
    }

/**
 * Default 31245 through 31275 (31), pt 35177 through 35211 (35).
 */
internal val Res.string.nav_library: StringResource by lazy {
      StringResource("string:nav_library", "nav_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31245, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35177, 35),
      ))
    }

/**
 * The pt entry is 4 shorter: default 31277 through 31307 (31), pt 35213 through 35239 (27).
 */
internal val Res.string.nav_profile: StringResource by lazy {
      StringResource("string:nav_profile", "nav_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31277, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35213, 27),
      ))
    }

/**
 * Both 31 long: default 31309 through 31339, pt 35241 through 35271.
 */
internal val Res.string.nav_up_next: StringResource by lazy {
      StringResource("string:nav_up_next", "nav_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31309, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35241, 31),
      ))
    }

/**
 * It follows nav_up_next because nav_ sorts before navi; both spans are 38 long, with the default
 * at 31341 through 31378 and pt at 35273 through 35310.
 */
internal val Res.string.navigation_back_action: StringResource by lazy {
      StringResource("string:navigation_back_action", "navigation_back_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31341, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35273, 38),
      ))
    }

/**
 * This is the shortest key and span of the batch: the default is 14 long (31380 through 31393) and
 * pt is 18 long (35312 through 35329).
 */
internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31380, 14),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35312, 18),
      ))
    }

/**
 * Default 31395 through 31465 (71), pt 35331 through 35409 (79).
 */
internal val Res.string.person_details_no_biography: StringResource by lazy {
      StringResource("string:person_details_no_biography", "person_details_no_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31395, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35331, 79),
      ))
    }

/**
 * Both 48 long: default 31467 through 31514, pt 35411 through 35458.
 */
internal val Res.string.person_details_tab_biography: StringResource by lazy {
      StringResource("string:person_details_tab_biography", "person_details_tab_biography", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31467, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35411, 48),
      ))
    }

/**
 * Both 46 long: default 31516 through 31561, pt 35460 through 35505.
 */
internal val Res.string.person_details_tab_credits: StringResource by lazy {
      StringResource("string:person_details_tab_credits", "person_details_tab_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31516, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35460, 46),
      ))
    }

/**
 * Both 54 long: default 31563 through 31616, pt 35507 through 35560.
 */
internal val Res.string.poster_content_description: StringResource by lazy {
      StringResource("string:poster_content_description", "poster_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31563, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35507, 54),
      ))
    }

/**
 * Default 31618 through 31694 (77), pt 35562 through 35654 (93).
 */
internal val Res.string.preference_review_keep_device: StringResource by lazy {
      StringResource("string:preference_review_keep_device", "preference_review_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31618, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35562, 93),
      ))
    }

/**
 * Default 31696 through 31734 (39), pt 35656 through 35702 (47).
 */
internal val Res.string.preference_review_later: StringResource by lazy {
      StringResource("string:preference_review_later", "preference_review_later", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31696, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35656, 47),
      ))
    }

/**
 * Default 31736 through 31806 (71), pt 35704 through 35778 (75).
 */
internal val Res.string.preference_review_use_cloud: StringResource by lazy {
      StringResource("string:preference_review_use_cloud", "preference_review_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31736, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35704, 75),
      ))
    }

/**
 * Default 31808 through 31836 (29), pt 35780 through 35812 (33).
 */
internal val Res.string.profile_about: StringResource by lazy {
      StringResource("string:profile_about", "profile_about", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31808, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35780, 33),
      ))
    }

/**
 * Default 31838 through 31906 (69), pt 35814 through 35890 (77).
 */
internal val Res.string.profile_about_summary: StringResource by lazy {
      StringResource("string:profile_about_summary", "profile_about_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31838, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35814, 77),
      ))
    }

/**
 * The pt entry is shorter: default 31908 through 31942 (35), pt 35892 through 35922 (31).
 */
internal val Res.string.profile_account: StringResource by lazy {
      StringResource("string:profile_account", "profile_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31908, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35892, 31),
      ))
    }

/**
 * Both 50 long: default 31944 through 31993, pt 35924 through 35973.
 */
internal val Res.string.profile_account_change: StringResource by lazy {
      StringResource("string:profile_account_change", "profile_account_change", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31944, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35924, 50),
      ))
    }

/**
 * Both 58 long: default 31995 through 32052, pt 35975 through 36032.
 */
internal val Res.string.profile_account_change_confirm: StringResource by lazy {
      StringResource("string:profile_account_change_confirm", "profile_account_change_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 31995, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 35975, 58),
      ))
    }

/**
 * Default 32054 through 32130 (77), pt 36034 through 36114 (81).
 */
internal val Res.string.profile_account_change_detail: StringResource by lazy {
      StringResource("string:profile_account_change_detail", "profile_account_change_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32054, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36034, 81),
      ))
    }

/**
 * This holds the largest pt span in the file, 194 long from 36116 through 36309; the default is
 * 174 long, from 32132 through 32305.
 */
internal val Res.string.profile_account_change_message: StringResource by lazy {
      StringResource("string:profile_account_change_message", "profile_account_change_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32132, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36116, 194),
      ))
    }

/**
 * Both 56 long: default 32307 through 32362, pt 36311 through 36366.
 */
internal val Res.string.profile_account_change_title: StringResource by lazy {
      StringResource("string:profile_account_change_title", "profile_account_change_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32307, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36311, 56),
      ))
    }

/**
 * Default 32364 through 32407 (44), pt 36368 through 36415 (48).
 */
internal val Res.string.profile_account_data: StringResource by lazy {
      StringResource("string:profile_account_data", "profile_account_data", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32364, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36368, 48),
      ))
    }

/**
 * Both 57 long: default 32409 through 32465, pt 36417 through 36473.
 */
internal val Res.string.profile_account_delete_action: StringResource by lazy {
      StringResource("string:profile_account_delete_action", "profile_account_delete_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32409, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36417, 57),
      ))
    }

/**
 * Default 32467 through 32511 (45), pt 36475 through 36523 (49).
 */
internal val Res.string.profile_account_delete_cancel: StringResource by lazy {
      StringResource("string:profile_account_delete_cancel", "profile_account_delete_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32467, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36475, 49),
      ))
    }

/**
 * Default 32513 through 32558 (46), pt 36525 through 36574 (50).
 */
internal val Res.string.profile_account_delete_confirm: StringResource by lazy {
      StringResource("string:profile_account_delete_confirm", "profile_account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32513, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36525, 50),
      ))
    }

/**
 * Default 32560 through 32655 (96), pt 36576 through 36683 (108).
 */
internal val Res.string.profile_account_delete_error: StringResource by lazy {
      StringResource("string:profile_account_delete_error", "profile_account_delete_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32560, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36576, 108),
      ))
    }

/**
 * Default 32657 through 32812 (156), pt 36685 through 36872 (188).
 */
internal val Res.string.profile_account_delete_final_all: StringResource by lazy {
      StringResource("string:profile_account_delete_final_all", "profile_account_delete_final_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32657, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36685, 188),
      ))
    }

/**
 * This holds the largest default span, 165 long from 32814 through 32978; pt is 193 long, from
 * 36874 through 37066.
 */
internal val Res.string.profile_account_delete_final_keep: StringResource by lazy {
      StringResource("string:profile_account_delete_final_keep", "profile_account_delete_final_keep", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32814, 165),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 36874, 193),
      ))
    }

/**
 * Default 32980 through 33100 (121), pt 37068 through 37216 (149).
 */
internal val Res.string.profile_account_delete_final_unlinked: StringResource by lazy {
      StringResource("string:profile_account_delete_final_unlinked", "profile_account_delete_final_unlinked", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 32980, 121),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37068, 149),
      ))
    }

/**
 * Default 33102 through 33186 (85), pt 37218 through 37310 (93).
 */
internal val Res.string.profile_account_delete_keep_local: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local", "profile_account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33102, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37218, 93),
      ))
    }

/**
 * Both 108 long: default 33188 through 33295, pt 37312 through 37419.
 */
internal val Res.string.profile_account_delete_keep_local_supporting: StringResource by lazy {
      StringResource("string:profile_account_delete_keep_local_supporting", "profile_account_delete_keep_local_supporting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33188, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37312, 108),
      ))
    }

/**
 * Default 33297 through 33434 (138), pt 37421 through 37594 (174).
 */
internal val Res.string.profile_account_delete_message: StringResource by lazy {
      StringResource("string:profile_account_delete_message", "profile_account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33297, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37421, 174),
      ))
    }

/**
 * Default 33436 through 33525 (90), pt 37596 through 37701 (106).
 */
internal val Res.string.profile_account_delete_summary: StringResource by lazy {
      StringResource("string:profile_account_delete_summary", "profile_account_delete_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33436, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37596, 106),
      ))
    }

/**
 * It follows profile_account_delete_summary because delete_ sorts before deleti; default 33527
 * through 33574 (48), pt 37703 through 37754 (52).
 */
internal val Res.string.profile_account_deleting: StringResource by lazy {
      StringResource("string:profile_account_deleting", "profile_account_deleting", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33527, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37703, 52),
      ))
    }

/**
 * The default span 33576 through 33680 shares numbers with the first pt offset 33680, but the two
 * sit in different files, so they do not clash; pt is 37756 through 37884 (129).
 */
internal val Res.string.profile_account_session_error: StringResource by lazy {
      StringResource("string:profile_account_session_error", "profile_account_session_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33576, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37756, 129),
      ))
    }

/**
 * Default 33682 through 33772 (91), pt 37886 through 38008 (123).
 */
internal val Res.string.profile_account_session_unavailable: StringResource by lazy {
      StringResource("string:profile_account_session_unavailable", "profile_account_session_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33682, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 37886, 123),
      ))
    }

/**
 * Default 33774 through 33816 (43), pt 38010 through 38060 (51).
 */
internal val Res.string.profile_account_sign_in: StringResource by lazy {
      StringResource("string:profile_account_sign_in", "profile_account_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33774, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38010, 51),
      ))
    }

/**
 * Default 33818 through 33890 (73), pt 38062 through 38158 (97).
 */
internal val Res.string.profile_account_sign_in_error: StringResource by lazy {
      StringResource("string:profile_account_sign_in_error", "profile_account_sign_in_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33818, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38062, 97),
      ))
    }

/**
 * Default 33892 through 33959 (68), pt 38160 through 38239 (80).
 */
internal val Res.string.profile_account_sign_in_required: StringResource by lazy {
      StringResource("string:profile_account_sign_in_required", "profile_account_sign_in_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33892, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38160, 80),
      ))
    }

/**
 * Default 33961 through 34004 (44), pt 38241 through 38296 (56).
 */
internal val Res.string.profile_account_sign_out: StringResource by lazy {
      StringResource("string:profile_account_sign_out", "profile_account_sign_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33961, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38241, 56),
      ))
    }

/**
 * This pair has the widest length gap in the file: 74 for the default (34006 through 34079)
 * against 114 for pt (38298 through 38411).
 */
internal val Res.string.profile_account_sign_out_error: StringResource by lazy {
      StringResource("string:profile_account_sign_out_error", "profile_account_sign_out_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34006, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38298, 114),
      ))
    }

/**
 * It follows every sign_ key because sign_ sorts before signe; default 34081 through 34125 (45),
 * pt 38413 through 38469 (57).
 */
internal val Res.string.profile_account_signed_in: StringResource by lazy {
      StringResource("string:profile_account_signed_in", "profile_account_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34081, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38413, 57),
      ))
    }

/**
 * Default 34127 through 34180 (54), pt 38471 through 38532 (62).
 */
internal val Res.string.profile_account_signed_out: StringResource by lazy {
      StringResource("string:profile_account_signed_out", "profile_account_signed_out", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34127, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38471, 62),
      ))
    }

/**
 * Default 34182 through 34286 (105), pt 38534 through 38658 (125).
 */
internal val Res.string.profile_account_sync_auto_description: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_description", "profile_account_sync_auto_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34182, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38534, 125),
      ))
    }

/**
 * These are the final spans of this batch: the default ends at 34332 (34288, 45 long) and pt ends
 * at 38708 (38660, 49 long).
 */
internal val Res.string.profile_account_sync_auto_enabled: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_enabled", "profile_account_sync_auto_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34288, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38660, 49),
      ))
    }

/**
 * Puts this batch's 71 resources into the caller's map, keyed by bare name. map.put replaces any
 * value already stored under a key, so if several collectors fill one map, a repeated key keeps
 * the last value put. Reading each Res.string accessor runs its lazy initializer, so after this
 * call all 71 StringResource instances exist. The annotation passes the internal-API opt-in
 * requirement on to every caller.
 */
@InternalResourceApi
internal fun _collectMainString6Resources(map: MutableMap<String, StringResource>) {
  // Each map key is the same text as the second argument of the StringResource it points to, and
  // the entries run in the same ASCII order as the declarations above.
  map.put("local_media_show_sidebar", Res.string.local_media_show_sidebar)
  map.put("local_media_show_sidebar_summary", Res.string.local_media_show_sidebar_summary)
  map.put("local_media_title", Res.string.local_media_title)
  map.put("local_media_unmatched", Res.string.local_media_unmatched)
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
  // The key no is stored like any other; nothing here treats short or common words differently.
  map.put("no", Res.string.no)
  map.put("person_details_no_biography", Res.string.person_details_no_biography)
  map.put("person_details_tab_biography", Res.string.person_details_tab_biography)
  map.put("person_details_tab_credits", Res.string.person_details_tab_credits)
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
  // This is the last put. Afterwards the map holds these 71 keys; any that were already present
  // were overwritten rather than added, so the map's size grows by 71 only when none of them
  // existed before.
  map.put("profile_account_sync_auto_enabled", Res.string.profile_account_sync_auto_enabled)
}
