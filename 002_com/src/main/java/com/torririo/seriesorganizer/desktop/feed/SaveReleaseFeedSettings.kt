/*
 * Builds updated RSS feed settings from the form's state, saves them for the profile and reports
 * the result through the message state. The busy flag stays raised for the whole attempt and is
 * cleared in finally.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.domain.feed.RssFeedSettings
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import java.util.concurrent.CancellationException

internal suspend fun saveReleaseFeedSettings(
  current: RssFeedSettings?,
  repository: RssReleaseRepository,
  profileId: String,
  busy: MutableState<Boolean>,
  enabled: MutableState<Boolean>,
  url: MutableState<String>,
  movieEnabled: MutableState<Boolean>,
  movieUrl: MutableState<String>,
  showInSidebar: MutableState<Boolean>,
  autoCheckEnabled: MutableState<Boolean>,
  intervalText: MutableState<String>,
  playSoundOnMatch: MutableState<Boolean>,
  settings: MutableState<RssFeedSettings>,
  message: MutableState<FeedMessage?>,
) {
  busy.value = true
  try {
    // Fields not listed here keep their values from current. Both URLs are trimmed, but the
    // interval is not, so " 15" fails toInt and reports an error.
    val next =
      current!!.copy(
        enabled = enabled.value,
        url = url.value.trim(),
        intervalMinutes = intervalText.value.toInt(),
        showInSidebar = showInSidebar.value,
        autoCheckEnabled = autoCheckEnabled.value,
        playSoundOnMatch = playSoundOnMatch.value,
        movieEnabled = movieEnabled.value,
        movieUrl = movieUrl.value.trim(),
      )
    repository.saveSettings(profileId, next)
    // The shown settings change only after the save returns, so a failed save leaves them
    // unchanged.
    settings.value = next
    message.value = FeedMessage.SAVED
  } catch (cause: CancellationException) {
    // Coroutine cancellation is rethrown instead of being reported as an error.
    throw cause
  } catch (_: Exception) {
    // Missing settings, a non-numeric interval or a failed save all report an error.
    message.value = FeedMessage.ERROR
  } finally {
    busy.value = false
  }
}
