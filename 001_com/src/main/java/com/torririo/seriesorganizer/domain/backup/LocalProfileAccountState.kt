/*
 * Lists the states linking a local profile to an account.
 */
package com.torririo.seriesorganizer.domain.backup

enum class LocalProfileAccountState {
    UNLINKED,
    ADOPTION_PENDING,
    RESTORE_PENDING,
    LINKED,
    CONFLICT,
}
