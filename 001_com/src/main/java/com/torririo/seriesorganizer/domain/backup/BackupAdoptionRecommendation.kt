/*
 * Four outcomes, one for each mix of local data and cloud backup presence.
 */
package com.torririo.seriesorganizer.domain.backup

enum class BackupAdoptionRecommendation {
    NEW_EMPTY_ACCOUNT,
    USE_DEVICE_DATA,
    RESTORE_CLOUD_DATA,
    KEEP_BOTH_SEPARATE,
}
