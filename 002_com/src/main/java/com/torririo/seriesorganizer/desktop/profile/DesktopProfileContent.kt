package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.MetadataLanguage

/**
 * Reading .value inside a composable subscribes that scope, so a later write through the matching
 * writer triggers its recomposition.
 */
private fun readPage(pageState: MutableState<DesktopProfilePage>): DesktopProfilePage = pageState.value

private fun writePage(pageState: MutableState<DesktopProfilePage>, page: DesktopProfilePage) {
    pageState.value = page
}

private fun readHelpTopic(selectedHelpTopicState: MutableState<DesktopHelpTopic>): DesktopHelpTopic = selectedHelpTopicState.value

private fun writeHelpTopic(selectedHelpTopicState: MutableState<DesktopHelpTopic>, topic: DesktopHelpTopic) {
    selectedHelpTopicState.value = topic
}

/**
 * There is no writer here because the state is exposed only as read-only State.
 */
private fun readStreamingState(streamingState: State<DesktopStreamingPreferencesState>): DesktopStreamingPreferencesState = streamingState.value

private fun readBackupRetry(backupRetryState: MutableState<Int>): Int = backupRetryState.value

private fun writeBackupRetry(backupRetryState: MutableState<Int>, value: Int) {
    backupRetryState.value = value
}

/**
 * MutableIntState is read and written through intValue, whereas the backup retry counter uses a
 * boxed MutableState<Int>.
 */
private fun readLanguageRetry(languageRetryState: MutableIntState): Int = languageRetryState.intValue

private fun writeLanguageRetry(languageRetryState: MutableIntState, value: Int) {
    languageRetryState.intValue = value
}

private fun readBrowserLanguages(browserLanguagesState: MutableState<List<MetadataLanguage>>): List<MetadataLanguage> = browserLanguagesState.value

private fun writeBrowserLanguages(browserLanguagesState: MutableState<List<MetadataLanguage>>, languages: List<MetadataLanguage>) {
    browserLanguagesState.value = languages
}

private fun readBrowserLanguagesLoading(browserLanguagesLoadingState: MutableState<Boolean>): Boolean = browserLanguagesLoadingState.value

private fun writeBrowserLanguagesLoading(browserLanguagesLoadingState: MutableState<Boolean>, loading: Boolean) {
    browserLanguagesLoadingState.value = loading
}

private fun readBrowserLanguagesFailed(browserLanguagesFailedState: MutableState<Boolean>): Boolean = browserLanguagesFailedState.value

private fun writeBrowserLanguagesFailed(browserLanguagesFailedState: MutableState<Boolean>, failed: Boolean) {
    browserLanguagesFailedState.value = failed
}

private fun readBrowserLanguagesLoadedRetry(browserLanguagesLoadedRetryState: MutableIntState): Int = browserLanguagesLoadedRetryState.intValue

private fun writeBrowserLanguagesLoadedRetry(browserLanguagesLoadedRetryState: MutableIntState, value: Int) {
    browserLanguagesLoadedRetryState.intValue = value
}

private fun readBackupReadiness(backupReadinessState: MutableState<DesktopBackupReadinessState>): DesktopBackupReadinessState = backupReadinessState.value

private fun writeBackupReadiness(backupReadinessState: MutableState<DesktopBackupReadinessState>, value: DesktopBackupReadinessState) {
    backupReadinessState.value = value
}

/**
 * The method reference is bound to this model instance, so close runs on it when the effect leaves
 * composition or restarts because its keys change.
 */
private fun DisposableEffectScope.streamingDisposeEffect(
    streamingModel: DesktopStreamingPreferencesModel,
) = onDispose(streamingModel::close)

/**
 * Each setter passes the property's own name alongside a transform that copies the current
 * UserPreferences with only that field changed; the other fields are kept from the receiver.
 */
private fun setAchievementsEnabled(
    onUpdatePreferences: (String, UserPreferences.() -> UserPreferences) -> Unit,
    enabled: Boolean,
) = onUpdatePreferences("achievementsEnabled") { copy(achievementsEnabled = enabled) }

private fun setThemeId(
    onUpdatePreferences: (String, UserPreferences.() -> UserPreferences) -> Unit,
    themeId: String,
) = onUpdatePreferences("themeId") { copy(themeId = themeId) }

private fun setActionPresentation(
    onUpdatePreferences: (String, UserPreferences.() -> UserPreferences) -> Unit,
    value: ActionPresentation,
) = onUpdatePreferences("actionPresentation") { copy(actionPresentation = value) }

private fun setLibraryCardTextAlignment(
    onUpdatePreferences: (String, UserPreferences.() -> UserPreferences) -> Unit,
    value: TextAlignmentPreference,
) = onUpdatePreferences("libraryCardTextAlignment") { copy(libraryCardTextAlignment = value) }

private fun setDetailsHeaderTextAlignment(
    onUpdatePreferences: (String, UserPreferences.() -> UserPreferences) -> Unit,
    value: TextAlignmentPreference,
) = onUpdatePreferences("detailsHeaderTextAlignment") { copy(detailsHeaderTextAlignment = value) }

/**
 * The topic is written before the page switch, so whatever reacts to HELP_ARTICLE already finds
 * the chosen topic rather than the previous one.
 */
private fun selectHelpTopic(
    selectedHelpTopicState: MutableState<DesktopHelpTopic>,
    pageState: MutableState<DesktopProfilePage>,
    topic: DesktopHelpTopic,
) {
    writeHelpTopic(selectedHelpTopicState, topic)
    writePage(pageState, DesktopProfilePage.HELP_ARTICLE)
}
