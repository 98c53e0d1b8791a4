/*
 * Grants features by set membership; by default it grants none and shows no ads.
 */
package com.torririo.seriesorganizer.domain.access

data class UserAccess(
    val allowedFeatures: Set<Feature> = emptySet(),
    val showAds: Boolean = false
) {
    fun canUse(feature: Feature): Boolean = feature in allowedFeatures
}
