package com.torririo.seriesorganizer.domain.backup

/** A compact summary of a cloud backup. */
data class CloudBackupStatus(
    val backupId: String,
    val createdAtIso: String,
    val movieCount: Int? = null,
    val tvShowCount: Int? = null,
    val episodeRecordCount: Int? = null,
    val watchedMovieCount: Int? = null,
    val watchedEpisodeCount: Int? = null,
)
