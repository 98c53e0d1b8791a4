/*
 * Builds a one-step Room migration, from the given version to the next, that adds a table holding
 * one payload JSON per profile, record kind and record key.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL

fun accountSyncFieldChangeMigration(fromVersion: Int): Migration =
    Migration(fromVersion, fromVersion + 1) { connection ->
        connection.execSQL(
            """CREATE TABLE IF NOT EXISTS account_sync_field_changes (
            profileId TEXT NOT NULL, recordKind TEXT NOT NULL, recordKey TEXT NOT NULL,
            payloadJson TEXT NOT NULL, PRIMARY KEY(profileId, recordKind, recordKey)
        )"""
        )
    }
