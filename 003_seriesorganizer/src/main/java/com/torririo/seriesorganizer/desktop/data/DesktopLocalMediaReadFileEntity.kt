package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

/**
 * The read flag of one file, keyed by profile, folder and the file's id inside that folder.
 */
@Entity(
    tableName = "local_media_read_files",
    primaryKeys = ["profileId", "rootId", "fileId"],
)
internal data class DesktopLocalMediaReadFileEntity(
    val profileId: String,
    val rootId: String,
    val fileId: String,
    val isRead: Boolean,
)
