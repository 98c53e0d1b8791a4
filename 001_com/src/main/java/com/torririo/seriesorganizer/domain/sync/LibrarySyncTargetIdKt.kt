/*
 * Maps a sync target to its id, dropping the archive flag.
 */
@file:JvmName("LibrarySyncTargetIdKt")

package com.torririo.seriesorganizer.domain.sync

fun LibrarySyncTarget.id(): LibrarySyncTargetId = LibrarySyncTargetId(mediaType = mediaType, mediaId = mediaId)
