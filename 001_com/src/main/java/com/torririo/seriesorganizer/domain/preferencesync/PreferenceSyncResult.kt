/*
 * Lists the possible sync outcomes: synced, with a flag for pending local changes; a review that
 * needs a choice; or a changed review.
 */
package com.torririo.seriesorganizer.domain.preferencesync

sealed interface PreferenceSyncResult {
  data class Synced(val pendingLocalChanges: Boolean) : PreferenceSyncResult
  data class NeedsChoice(val review: PreferenceSyncInitialReview) : PreferenceSyncResult
  data object ReviewChanged : PreferenceSyncResult
}
