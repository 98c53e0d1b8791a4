/*
 * Wraps retrySelectedSection on a DesktopMediaDetailsModel as a no-argument callback bound to one
 * receiver.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a DesktopMediaDetailsModel, or the cast in the delegation throws
 * ClassCastException at construction.
 */
internal class RetrySelectedSectionRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "retrySelectedSection",
    "retrySelectedSection()V",
    0,
),
    () -> Any? by (receiver as DesktopMediaDetailsModel)::retrySelectedSection
