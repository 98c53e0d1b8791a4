/*
 * Runs a manual cloud backup for one profile under the profile transition mutex, so it cannot
 * interleave with other work guarded by that mutex.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupConflictReview
import com.torririo.seriesorganizer.domain.backup.ManualCloudBackupResult
import com.torririo.seriesorganizer.domain.backup.ManualCloudBackupService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun DesktopAppContainer.runManualBackupResult(
    profileTransitionMutex: Mutex,
    review: CloudBackupConflictReview?,
    service: ManualCloudBackupService,
    profileId: String,
    signedIn: AuthSession.SignedIn,
): ManualCloudBackupResult = profileTransitionMutex.withLock {
    // Without a conflict review this is a plain backup; with one, the service resolves the
    // conflict that the review describes.
    when (review) {
        null -> service.backUpNow(
            profileId = profileId,
            accountId = signedIn.accountId,
        )
        else -> service.resolveConflict(
            profileId = profileId,
            accountId = signedIn.accountId,
            review = review,
        )
    }
}
