package com.torririo.seriesorganizer.desktop.data

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection

class DesktopSeriesOrganizerOpenDelegate :
    RoomOpenDelegate {

    // Checks the local media read roots, local media read files and browser watch
    // recording receipts tables against their expected layout.
    private suspend fun onValidateSchema2(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsLocalMediaReadRoots = mutableMapOf<String, TableInfo.Column>()
        // profileId and rootId form a composite key in this order; swapping their positions fails
        // validation against an unchanged table.
        columnsLocalMediaReadRoots["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        columnsLocalMediaReadRoots["rootId"] = TableInfo.Column(name = "rootId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        // Empty sets mean the stored table must have no foreign keys or indices either; adding one
        // to the entity needs a matching entry here.
        val foreignKeysLocalMediaReadRoots = mutableSetOf<TableInfo.ForeignKey>()
        val indicesLocalMediaReadRoots = mutableSetOf<TableInfo.Index>()
        val infoLocalMediaReadRoots = TableInfo(name = "local_media_read_roots", columns = columnsLocalMediaReadRoots, foreignKeys = foreignKeysLocalMediaReadRoots, indices = indicesLocalMediaReadRoots)
        val existingLocalMediaReadRoots = read(connection, "local_media_read_roots")
        // Equality covers columns, foreign keys and indices together, so an extra column, a
        // changed type or nullability, or a reordered key in the database fails here.
        if (!infoLocalMediaReadRoots.equals(existingLocalMediaReadRoots)) {
            // Returns on the first mismatch, so the tables after this one are not checked and the
            // message names only this table.
            return RoomOpenDelegate.ValidationResult(
                isValid = false,
                expectedFoundMsg = "local_media_read_roots(com.torririo.seriesorganizer.desktop.data.DesktopLocalMediaReadRootEntity).\n" +
                        " Expected:\n" + infoLocalMediaReadRoots + "\n" +
                        " Found:\n" + existingLocalMediaReadRoots,
            )
        }
        val columnsLocalMediaReadFiles = mutableMapOf<String, TableInfo.Column>()
        columnsLocalMediaReadFiles["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        columnsLocalMediaReadFiles["rootId"] = TableInfo.Column(name = "rootId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        columnsLocalMediaReadFiles["fileId"] = TableInfo.Column(name = "fileId", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        // Position 0 marks a column outside the primary key, so the key of this table is
        // (profileId, rootId, fileId) in that order.
        columnsLocalMediaReadFiles["isRead"] = TableInfo.Column(name = "isRead", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysLocalMediaReadFiles = mutableSetOf<TableInfo.ForeignKey>()
        val indicesLocalMediaReadFiles = mutableSetOf<TableInfo.Index>()
        val infoLocalMediaReadFiles = TableInfo(name = "local_media_read_files", columns = columnsLocalMediaReadFiles, foreignKeys = foreignKeysLocalMediaReadFiles, indices = indicesLocalMediaReadFiles)
        val existingLocalMediaReadFiles = read(connection, "local_media_read_files")
        if (!infoLocalMediaReadFiles.equals(existingLocalMediaReadFiles)) {
            return RoomOpenDelegate.ValidationResult(
                isValid = false,
                expectedFoundMsg = "local_media_read_files(com.torririo.seriesorganizer.desktop.data.DesktopLocalMediaReadFileEntity).\n" +
                        " Expected:\n" + infoLocalMediaReadFiles + "\n" +
                        " Found:\n" + existingLocalMediaReadFiles,
            )
        }
        val columnsBrowserWatchRecordingReceipts = mutableMapOf<String, TableInfo.Column>()
        columnsBrowserWatchRecordingReceipts["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        // The receipt key is (profileId, observationId), so the same observation can be recorded
        // once per profile.
        columnsBrowserWatchRecordingReceipts["observationId"] = TableInfo.Column(name = "observationId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysBrowserWatchRecordingReceipts = mutableSetOf<TableInfo.ForeignKey>()
        val indicesBrowserWatchRecordingReceipts = mutableSetOf<TableInfo.Index>()
        val infoBrowserWatchRecordingReceipts = TableInfo(name = "browser_watch_recording_receipts", columns = columnsBrowserWatchRecordingReceipts, foreignKeys = foreignKeysBrowserWatchRecordingReceipts, indices = indicesBrowserWatchRecordingReceipts)
        val existingBrowserWatchRecordingReceipts = read(connection, "browser_watch_recording_receipts")
        if (!infoBrowserWatchRecordingReceipts.equals(existingBrowserWatchRecordingReceipts)) {
            return RoomOpenDelegate.ValidationResult(
                isValid = false,
                expectedFoundMsg = "browser_watch_recording_receipts(com.torririo.seriesorganizer.desktop.data.DesktopWatchRecordingReceiptEntity).\n" +
                        " Expected:\n" + infoBrowserWatchRecordingReceipts + "\n" +
                        " Found:\n" + existingBrowserWatchRecordingReceipts,
            )
        }
        // Reached only when all three tables match their expected layout.
        return RoomOpenDelegate.ValidationResult(
            isValid = true,
            expectedFoundMsg = null,
        )
    }
}
