/*
 * Distinguishes episode watches from movie watches in viewing activity events.
 */
package com.torririo.seriesorganizer.domain.activity

enum class ViewingActivityMediaType { TV_EPISODE, MOVIE }
