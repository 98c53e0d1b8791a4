/*
 * Pages of profile setup: languages, services and region.
 */
package com.torririo.seriesorganizer.domain.profile

enum class ProfileSetupPage {
    LANGUAGES,
    SERVICES,
    REGION,
}
