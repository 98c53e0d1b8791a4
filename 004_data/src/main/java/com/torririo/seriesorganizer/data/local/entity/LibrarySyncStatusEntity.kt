package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * Per-profile outcome of the last successful and last failed library sync.
 * All fields except [profileId] are nullable and default to null.
 */
@Entity(tableName = "library_sync_status")
data class LibrarySyncStatusEntity(
    @PrimaryKey val profileId: String,
    val lastSuccessfulAtEpochMillis: Long? = null,
    val lastSuccessfulOrigin: String? = null,
    val lastFailedAtEpochMillis: Long? = null,
    val lastFailedOrigin: String? = null,
    val failedTargets: Int? = null,
    val totalTargets: Int? = null,
    val failedTargetIds: String? = null,
)
