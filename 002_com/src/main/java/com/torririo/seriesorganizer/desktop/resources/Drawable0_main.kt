/*
 * Declares one lazily built DrawableResource per image file as an extension property on
 * Res.drawable, so callers reach images as Res.drawable.name. Each resource carries a
 * "drawable:"-prefixed id and a single ResourceItem whose path joins the shared prefix constant,
 * the drawable folder and the file name with its png or svg extension. Nothing is created until a
 * property is first read, and later reads return the same instance. _collectMainDrawable0Resources
 * reads every property in turn and registers it in a caller-supplied map under its bare name,
 * which both forces creation of all of them and allows lookup by name.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Every ResourceItem path below begins with this text. Res.readBytes and Res.getUri spell out the
 * same text themselves, so a change here has to be mirrored there to keep both pointing at one
 * folder.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"


@delegate:ResourceContentHash(hash = 829607427)
internal val Res.drawable.app_icon: DrawableResource by lazy {
      // The id string, the file path and the map key in _collectMainDrawable0Resources are
      // separate literals, so renaming the property changes none of them. The empty first argument
      // leaves this item without qualifiers, and it is the only item in the set.
      DrawableResource("drawable:app_icon", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/app_icon.png", -1, -1),
      ))
    }

/**
 * Unlike app_icon, this entry points at an svg file. The extension in the path decides which file
 * is loaded, so it must match the file actually present in the drawable folder.
 */
@delegate:ResourceContentHash(hash = -1413405687)
internal val Res.drawable.ic_tmdb: DrawableResource by lazy {
      DrawableResource("drawable:ic_tmdb", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/ic_tmdb.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1311572829)
internal val Res.drawable.profile_appearance: DrawableResource by lazy {
      DrawableResource("drawable:profile_appearance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_appearance.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -44694992)
internal val Res.drawable.profile_cloud: DrawableResource by lazy {
      DrawableResource("drawable:profile_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_cloud.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1375199715)
internal val Res.drawable.profile_content: DrawableResource by lazy {
      DrawableResource("drawable:profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_content.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1598099387)
internal val Res.drawable.profile_general: DrawableResource by lazy {
      DrawableResource("drawable:profile_general", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_general.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -476790832)
internal val Res.drawable.profile_info: DrawableResource by lazy {
      DrawableResource("drawable:profile_info", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_info.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -33727476)
internal val Res.drawable.profile_language: DrawableResource by lazy {
      DrawableResource("drawable:profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_language.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1667632843)
internal val Res.drawable.profile_library: DrawableResource by lazy {
      DrawableResource("drawable:profile_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_library.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -736130138)
internal val Res.drawable.profile_release_feed: DrawableResource by lazy {
      DrawableResource("drawable:profile_release_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/profile_release_feed.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 2111442625)
internal val Res.drawable.sidebar_activity: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_activity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_activity.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -713284364)
internal val Res.drawable.sidebar_browser_watch: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_browser_watch", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_browser_watch.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 154765627)
internal val Res.drawable.sidebar_calendar: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_calendar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_calendar.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 943520264)
internal val Res.drawable.sidebar_collapse: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_collapse", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_collapse.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1849044223)
internal val Res.drawable.sidebar_discover: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_discover.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -527540123)
internal val Res.drawable.sidebar_expand: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_expand", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_expand.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 1518915547)
internal val Res.drawable.sidebar_library: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_library.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = -180054514)
internal val Res.drawable.sidebar_local_files: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_local_files", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_local_files.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 364465091)
internal val Res.drawable.sidebar_profile: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_profile", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_profile.svg", -1, -1),
      ))
    }

/**
 * Its hash argument repeats profile_release_feed's, yet the two keep distinct ids, paths and map
 * keys.
 */
@delegate:ResourceContentHash(hash = -736130138)
internal val Res.drawable.sidebar_releases: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_releases", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_releases.svg", -1, -1),
      ))
    }

@delegate:ResourceContentHash(hash = 544124342)
internal val Res.drawable.sidebar_up_next: DrawableResource by lazy {
      DrawableResource("drawable:sidebar_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/sidebar_up_next.svg", -1, -1),
      ))
    }

/**
 * Shares its hash argument with app_icon, while naming a different png file and a different id.
 */
@delegate:ResourceContentHash(hash = 829607427)
internal val Res.drawable.welcome_mark_dark: DrawableResource by lazy {
      DrawableResource("drawable:welcome_mark_dark", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/welcome_mark_dark.png", -1, -1),
      ))
    }

/**
 * This is a separate resource from welcome_mark_dark, with its own id and file. Neither item
 * carries qualifiers, so choosing between the two is left to whoever reads them.
 */
@delegate:ResourceContentHash(hash = -1688242019)
internal val Res.drawable.welcome_mark_light: DrawableResource by lazy {
      DrawableResource("drawable:welcome_mark_light", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}drawable/welcome_mark_light.png", -1, -1),
      ))
    }

/**
 * Requires opt-in to the library's internal API. Each put reads a property, so one call
 * initializes all 23 lazy delegates. Keys are the bare names without the "drawable:" prefix used
 * in ids, and put replaces any value already stored under a key. The map is changed in place and
 * nothing is returned.
 */
@InternalResourceApi
internal fun _collectMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Insertion order follows the declarations above. That order matters only for ordered maps such
  // as LinkedHashMap, not for which entries end up present.
  map.put("app_icon", Res.drawable.app_icon)
  map.put("ic_tmdb", Res.drawable.ic_tmdb)
  map.put("profile_appearance", Res.drawable.profile_appearance)
  map.put("profile_cloud", Res.drawable.profile_cloud)
  map.put("profile_content", Res.drawable.profile_content)
  map.put("profile_general", Res.drawable.profile_general)
  map.put("profile_info", Res.drawable.profile_info)
  map.put("profile_language", Res.drawable.profile_language)
  map.put("profile_library", Res.drawable.profile_library)
  map.put("profile_release_feed", Res.drawable.profile_release_feed)
  map.put("sidebar_activity", Res.drawable.sidebar_activity)
  map.put("sidebar_browser_watch", Res.drawable.sidebar_browser_watch)
  map.put("sidebar_calendar", Res.drawable.sidebar_calendar)
  map.put("sidebar_collapse", Res.drawable.sidebar_collapse)
  map.put("sidebar_discover", Res.drawable.sidebar_discover)
  map.put("sidebar_expand", Res.drawable.sidebar_expand)
  map.put("sidebar_library", Res.drawable.sidebar_library)
  map.put("sidebar_local_files", Res.drawable.sidebar_local_files)
  map.put("sidebar_profile", Res.drawable.sidebar_profile)
  map.put("sidebar_releases", Res.drawable.sidebar_releases)
  map.put("sidebar_up_next", Res.drawable.sidebar_up_next)
  map.put("welcome_mark_dark", Res.drawable.welcome_mark_dark)
  // Adding a drawable needs both a new property above and a matching put here. Otherwise the
  // drawable exists but cannot be found by name through this map.
  map.put("welcome_mark_light", Res.drawable.welcome_mark_light)
}
