/*
 * Exposes lookup maps from a key to each kind of resource on Res, built on first access. Each one
 * creates a mutable map, passes it to collector functions that fill it, and returns it as a
 * read-only Map. The lazy delegate builds each map once and caches it for later reads. The
 * string-array and font maps get no collectors, so they stay empty.
 */
package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
      val map = mutableMapOf<String, DrawableResource>()
      _collectMainDrawable0Resources(map)
      map
    }

/**
 * Twelve collectors fill this one shared map in turn before it is returned.
 */
public val Res.allStringResources: Map<String, StringResource> by lazy {
      val map = mutableMapOf<String, StringResource>()
      _collectMainString0Resources(map)
      _collectMainString10Resources(map)
      _collectMainString11Resources(map)
      _collectMainString1Resources(map)
      _collectMainString2Resources(map)
      _collectMainString3Resources(map)
      _collectMainString4Resources(map)
      _collectMainString5Resources(map)
      _collectMainString6Resources(map)
      _collectMainString7Resources(map)
      _collectMainString8Resources(map)
      _collectMainString9Resources(map)
      map
    }

/**
 * No collector is called here, so this map is always empty.
 */
public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
      val map = mutableMapOf<String, StringArrayResource>()
      map
    }

public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
      val map = mutableMapOf<String, PluralStringResource>()
      _collectMainPlurals0Resources(map)
      map
    }

public val Res.allFontResources: Map<String, FontResource> by lazy {
      val map = mutableMapOf<String, FontResource>()
      map
    }
