/*
 * Lists the three outcomes that an upload receipt's status can report.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncUploadStatus {
    APPLIED,
    ALREADY_APPLIED,
    CONFLICT,
}
