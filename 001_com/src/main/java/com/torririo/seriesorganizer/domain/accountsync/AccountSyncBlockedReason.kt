/*
 * Why a remote change was held back: a pending local edit or a conflict.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncBlockedReason {
    PENDING_LOCAL_EDIT,
    CONFLICT,
}
