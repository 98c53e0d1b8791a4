package com.torririo.seriesorganizer.domain.account

/**
 * The user's choice about local data after the account is deleted.
 *
 * - [KEEP_AS_GUEST]: the local data is kept and the app continues as a guest.
 * - [DELETE]: the local data of the account is removed.
 */
enum class DeletedAccountLocalData { KEEP_AS_GUEST, DELETE }
