/*
 * Builds a one-step Room migration that adds a table recording, per media type and ID, a language
 * and the checked and refreshed times in milliseconds.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL

fun libraryMetadataFreshnessMigration(fromVersion: Int): Migration =
    Migration(fromVersion, fromVersion + 1) { connection ->
        connection.execSQL(
            """CREATE TABLE IF NOT EXISTS library_metadata_freshness (
            mediaType TEXT NOT NULL, mediaId INTEGER NOT NULL, language TEXT NOT NULL,
            checkedAtMillis INTEGER NOT NULL, refreshedAtMillis INTEGER NOT NULL,
            PRIMARY KEY(mediaType, mediaId)
        )"""
        )
    }
