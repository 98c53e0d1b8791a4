/*
 * Labels a matched title with its title text, unchanged.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.localmedia.LocalMediaTitle

internal val matchTitleLabel: (LocalMediaTitle) -> CharSequence = { it.title }
