/*
 * Result of session reconciliation: whether the active profile switched or stayed.
 */
package com.torririo.seriesorganizer.domain.profile

enum class ProfileSessionTransition {
    UNCHANGED,
    ACTIVE_PROFILE_CHANGED,
}
