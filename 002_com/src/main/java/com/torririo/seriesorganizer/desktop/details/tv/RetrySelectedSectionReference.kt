/*
 * A bound zero-argument callback that runs retrySelectedSection on the captured details model.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RetrySelectedSectionReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "retrySelectedSection",
    "retrySelectedSection()V",
    0,
), () -> Any? {
    /**
     * Casts the untyped receiver back, so a receiver of any other type throws ClassCastException.
     */
    public override operator fun invoke() {
        (this.receiver as DesktopMediaDetailsModel).retrySelectedSection()
    }
}
