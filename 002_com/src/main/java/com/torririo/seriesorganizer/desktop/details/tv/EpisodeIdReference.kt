/*
 * Reads an Episode's integer id through a property reference; get casts its receiver, so a value
 * that is not an Episode throws.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Episode
import kotlin.jvm.internal.PropertyReference1Impl

private object EpisodeIdReference : PropertyReference1Impl(Episode::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).id
}
