/*
 * Outcome of a preference sync write, carried by PreferenceSyncWriteReply.
 */
package com.torririo.seriesorganizer.domain.preferencesync

enum class PreferenceSyncWriteStatus {
    APPLIED,
    ALREADY_APPLIED,
    CONFLICT,
}
