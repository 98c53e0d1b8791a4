package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.account.DeletedAccountLocalData
import com.torririo.seriesorganizer.domain.account.PendingAccountDeletion
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.AccountDeletionOperationStore
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.Properties

/**
 * Keeps the receipt of one account deletion in flight as a small properties file, so a deletion
 * interrupted by a restart can be finished.
 */
class DesktopAccountDeletionOperationStore(private val file: Path) : AccountDeletionOperationStore {
    @Synchronized
    override fun pending(): PendingAccountDeletion? {
        if (!Files.exists(file)) return null
        val values = DesktopLocalPreferencesStore(file).read()
        // A receipt missing its account or its local-data choice throws rather than reading as
        // nothing pending.
        return PendingAccountDeletion(
            accountId = AccountId(checkNotNull(values.getProperty(ACCOUNT_ID)?.takeIf { it.isNotBlank() })),
            profileId = values.getProperty(PROFILE_ID),
            localData = DeletedAccountLocalData.valueOf(checkNotNull(values.getProperty(LOCAL_DATA))),
        )
    }

    @Synchronized
    override fun save(operation: PendingAccountDeletion): Boolean = try {
        DesktopLocalPreferencesStore(file).update(
            mapOf(
                ACCOUNT_ID to operation.accountId.value,
                PROFILE_ID to operation.profileId,
                LOCAL_DATA to operation.localData.name,
            ),
        )
        true
    } catch (_: IOException) {
        false
    }

    // Only the receipt of this exact operation is cleared.
    @Synchronized
    override fun clear(operation: PendingAccountDeletion): Boolean {
        if (pending() != operation) return false
        return try {
            Files.delete(file)
            true
        } catch (_: IOException) {
            false
        }
    }

    private companion object {
        const val ACCOUNT_ID = "account_id"
        const val PROFILE_ID = "profile_id"
        const val LOCAL_DATA = "local_data"
    }
}
