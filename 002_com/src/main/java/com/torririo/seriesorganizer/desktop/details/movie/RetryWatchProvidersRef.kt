/*
 * Wraps retryWatchProviders on a DesktopMediaWatchActionsModel as a bound no-argument callback;
 * each invoke calls that method.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a DesktopMediaWatchActionsModel, or the cast in the delegation throws
 * ClassCastException at construction.
 */
internal class RetryWatchProvidersRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMediaWatchActionsModel::class.java,
    "retryWatchProviders",
    "retryWatchProviders()V",
    0,
),
    () -> Any? by (receiver as DesktopMediaWatchActionsModel)::retryWatchProviders
