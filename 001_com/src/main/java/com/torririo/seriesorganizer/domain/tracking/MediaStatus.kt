/*
 * The two progress states of a tracked title: in progress or completed.
 */
package com.torririo.seriesorganizer.domain.tracking

enum class MediaStatus {
    IN_PROGRESS,
    COMPLETED,
}
