/*
 * Supplies the id of the currently active profile as a string.
 */
package com.torririo.seriesorganizer.domain.profile

interface ActiveProfileIdProvider {
    fun currentProfileId(): String
}
