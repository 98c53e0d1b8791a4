/*
 * Builds a one-step Room migration that adds a table of profile and account pairs, where each row
 * must match an account_sync_cursors row and is removed when that row is deleted.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL

fun accountSyncManualCompletionMigration(fromVersion: Int): Migration =
    Migration(fromVersion, fromVersion + 1) { connection ->
        connection.execSQL(
            """CREATE TABLE IF NOT EXISTS account_sync_manual_completions (
            profileId TEXT NOT NULL, accountId TEXT NOT NULL,
            PRIMARY KEY(profileId, accountId),
            FOREIGN KEY(profileId, accountId) REFERENCES account_sync_cursors(profileId, accountId)
                ON UPDATE NO ACTION ON DELETE CASCADE
        )"""
        )
    }
