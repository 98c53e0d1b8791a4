/*
 * A bound zero-argument callback that runs retryTrailer on the captured watch actions model each
 * time it is invoked.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RetryTrailerReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMediaWatchActionsModel::class.java,
    "retryTrailer",
    "retryTrailer()V",
    0,
), () -> Any? {
    /**
     * The receiver cast fails with ClassCastException for any other type.
     */
    public override operator fun invoke() {
        (this.receiver as DesktopMediaWatchActionsModel).retryTrailer()
    }
}
