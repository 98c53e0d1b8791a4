package com.torririo.seriesorganizer.desktop.library

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Sets the accessibility text of the card's favorite toggle.
private fun setFavoriteContentDescription(favoriteLabel: String, semantics: SemanticsPropertyReceiver) {
    // Assigning replaces any description set earlier in this same semantics block.
    semantics.contentDescription = favoriteLabel
}
