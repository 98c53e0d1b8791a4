/*
 * Click callback that reports one cast member by passing its id to onPersonSelected.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaCastMember

internal class DesktopCastMemberClick(
    private val onPersonSelected: (Int) -> Unit,
    private val member: MediaCastMember,
) : () -> Unit {
    override fun invoke() {
        onPersonSelected(member.id)
    }
}
