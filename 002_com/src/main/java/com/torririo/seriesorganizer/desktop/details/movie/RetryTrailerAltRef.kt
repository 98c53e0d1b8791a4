/*
 * Wraps retryTrailer on a DesktopMediaWatchActionsModel as a bound no-argument callback whose
 * invoke runs that method.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0, the owner class, the name and the retryTrailer()V signature identify the referenced
 * method for reflection and equality.
 */
internal class RetryTrailerAltRef(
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
