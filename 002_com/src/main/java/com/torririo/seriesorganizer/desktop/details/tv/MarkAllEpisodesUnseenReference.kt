/*
 * Wraps markAllEpisodesUnseen of a captured receiver as a no-argument callback; the receiver must
 * be a DesktopTvShowDetailsModel or invoke throws.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import kotlin.jvm.internal.FunctionReferenceImpl

private class MarkAllEpisodesUnseenReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        DesktopTvShowDetailsModel::class.java,
        "markAllEpisodesUnseen",
        "markAllEpisodesUnseen()V",
        0,
    ),
    () -> Any? {
    override fun invoke() = (receiver as DesktopTvShowDetailsModel).markAllEpisodesUnseen()
}
