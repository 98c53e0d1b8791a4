/*
 * Wraps selectSection on a DesktopMediaDetailsModel as a one-argument function bound to a
 * receiver; invoking it with a DesktopMediaSection forwards that section unchanged.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import com.torririo.seriesorganizer.desktop.details.DesktopMediaSection
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single DesktopMediaSection parameter in the JVM signature.
 */
internal class SelectSectionRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "selectSection",
    "selectSection(Lcom/torririo/seriesorganizer/desktop/details/DesktopMediaSection;)V",
    0,
),
    (DesktopMediaSection) -> Any? by (receiver as DesktopMediaDetailsModel)::selectSection
