/*
 * Wraps retryTrailer on a DesktopMediaWatchActionsModel as a bound no-argument callback whose
 * invoke runs that method.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Instances built with the same receiver compare equal, since function reference equality checks
 * owner, name, signature and bound receiver.
 */
internal class RetryTrailerRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMediaWatchActionsModel::class.java,
    "retryTrailer",
    "retryTrailer()V",
    0,
),
    () -> Any? by (receiver as DesktopMediaWatchActionsModel)::retryTrailer
