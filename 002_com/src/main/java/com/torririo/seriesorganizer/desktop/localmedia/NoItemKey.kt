/*
 * A key function that returns null for any item it receives.
 */
package com.torririo.seriesorganizer.desktop.localmedia

private val noItemKey: (Any) -> Any? = { null }
