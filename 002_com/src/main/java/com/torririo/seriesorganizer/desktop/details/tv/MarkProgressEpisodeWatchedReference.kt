/*
 * Packages markProgressEpisodeWatched of a bound receiver as a zero-argument callback; invoking it
 * casts the receiver to DesktopTvShowDetailsModel and fails on other types.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import kotlin.jvm.internal.FunctionReferenceImpl

private class MarkProgressEpisodeWatchedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        DesktopTvShowDetailsModel::class.java,
        "markProgressEpisodeWatched",
        "markProgressEpisodeWatched()V",
        0,
    ),
    () -> Any? {
    override fun invoke() = (receiver as DesktopTvShowDetailsModel).markProgressEpisodeWatched()
}
