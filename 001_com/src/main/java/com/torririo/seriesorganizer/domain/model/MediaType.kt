/*
 * Media kind; @Serializable lets kotlinx.serialization encode it by constant name.
 */
package com.torririo.seriesorganizer.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    TV_SHOW,
    MOVIE
}
