package com.torririo.seriesorganizer.domain.account

/**
 * The cloud account has been deleted, but the local cleanup failed and must be retried.
 */
class AccountDeletionCleanupRequired(
    cause: Throwable
) : IllegalStateException("Cloud account deleted; local cleanup must be retried.", cause)
