/*
 * Binds retryWatchProviders of a captured receiver as a no-argument callback; invoke casts that
 * receiver to DesktopMediaWatchActionsModel, so a receiver of any other type makes it throw.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RetryWatchProvidersReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        DesktopMediaWatchActionsModel::class.java,
        "retryWatchProviders",
        "retryWatchProviders()V",
        0,
    ),
    () -> Any? {
    override fun invoke() = (receiver as DesktopMediaWatchActionsModel).retryWatchProviders()
}
