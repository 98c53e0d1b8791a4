/*
 * Wraps retryTrailer of a bound receiver as a zero-argument callback. Unlike the show-model
 * references here, its receiver must be a DesktopMediaWatchActionsModel for invoke to succeed.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RetryTrailerReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        DesktopMediaWatchActionsModel::class.java,
        "retryTrailer",
        "retryTrailer()V",
        0,
    ),
    () -> Any? {
    override fun invoke() = (receiver as DesktopMediaWatchActionsModel).retryTrailer()
}
