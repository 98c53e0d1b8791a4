package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

/**
 * A row means the profile has scanned this folder at least once.
 */
@Entity(
    tableName = "local_media_read_roots",
    primaryKeys = ["profileId", "rootId"],
)
internal data class DesktopLocalMediaReadRootEntity(
    val profileId: String,
    val rootId: String,
)
