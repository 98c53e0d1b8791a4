/*
 * Groups resource accessors under nested objects and turns package-relative paths into library
 * reads or URIs under a fixed composeResources prefix.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

object Res {
  object drawable
  object string
  object array
  object plurals
  object font

  /**
   * This is a suspend function, so callers must run it from a coroutine.
   */
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/com.torririo.seriesorganizer.desktop.resources/$path")

  fun getUri(path: String): String
      = getResourceUri("composeResources/com.torririo.seriesorganizer.desktop.resources/$path")
}
