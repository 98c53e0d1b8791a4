/*
 * Wraps selectArtworkSection on a DesktopMediaDetailsModel as a one-argument function bound to a
 * receiver; invoking it with a DesktopArtworkSection forwards that section unchanged.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.details.DesktopArtworkSection
import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single DesktopArtworkSection parameter named in the JVM signature.
 */
internal class SelectArtworkSectionRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "selectArtworkSection",
    "selectArtworkSection(Lcom/torririo/seriesorganizer/desktop/details/DesktopArtworkSection;)V",
    0,
),
    (DesktopArtworkSection) -> Any? by (receiver as DesktopMediaDetailsModel)::selectArtworkSection
