/*
 * Renders the help area of the desktop profile screen: a menu of help topics and an article view
 * for one topic. HelpMenu builds four groups with fixed topic lists and hands each to
 * HelpMenuGroup, which draws one NavigationRow per topic inside a SettingsGroup. A click passes
 * the chosen topic out through onOpenTopic, and the caller can then show HelpArticle. HelpArticle
 * shows that topic's title, summary and body. Both screens pass onBack to SettingsHeader, and
 * every visible string is looked up from resources.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.help_group_manage
import com.torririo.seriesorganizer.desktop.resources.help_group_screens
import com.torririo.seriesorganizer.desktop.resources.help_group_start
import com.torririo.seriesorganizer.desktop.resources.help_group_support
import com.torririo.seriesorganizer.desktop.resources.help_intro
import com.torririo.seriesorganizer.desktop.resources.help_title
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HelpMenu(
    onOpenTopic: (DesktopHelpTopic) -> Unit,
    onBack: () -> Unit
) {
    SettingsHeader(stringResource(Res.string.help_title), onBack)
    Spacer(Modifier.height(12.dp))
    Text(
        text = stringResource(Res.string.help_intro),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(24.dp))
    // The order of each list is the order its rows appear on screen, and the 24 dp spacers keep
    // the groups apart.
    HelpMenuGroup(stringResource(Res.string.help_group_start), listOf(DesktopHelpTopic.GETTING_STARTED), onOpenTopic)
    Spacer(Modifier.height(24.dp))
    HelpMenuGroup(
        stringResource(Res.string.help_group_screens),
        listOf(
            DesktopHelpTopic.LIBRARY,
            DesktopHelpTopic.UP_NEXT,
            DesktopHelpTopic.CALENDAR,
            DesktopHelpTopic.DISCOVER,
            DesktopHelpTopic.VIEWING_ACTIVITY,
            DesktopHelpTopic.RELEASES,
            DesktopHelpTopic.LOCAL_FILES,
            DesktopHelpTopic.BROWSER_WATCHING,
        ),
        onOpenTopic,
    )
    Spacer(Modifier.height(24.dp))
    HelpMenuGroup(
        stringResource(Res.string.help_group_manage),
        listOf(DesktopHelpTopic.ACCOUNT_SYNC, DesktopHelpTopic.PREFERENCES),
        onOpenTopic,
    )
    Spacer(Modifier.height(24.dp))
    HelpMenuGroup(stringResource(Res.string.help_group_support), listOf(DesktopHelpTopic.TROUBLESHOOTING), onOpenTopic)
}

@Composable
private fun HelpMenuGroup(
    title: String,
    topics: List<DesktopHelpTopic>,
    onOpenTopic: (DesktopHelpTopic) -> Unit,
) {
    // The rows render in the order of topics.
    SettingsGroup(title) {
        topics.forEachIndexed { index, topic ->
            if (index > 0) SettingsDivider()
            // The lambda captures this iteration's topic, so each row reports its own topic, not
            // the last one in the list.
            NavigationRow(stringResource(topic.title), stringResource(topic.summary), { onOpenTopic(topic) })
        }
    }
}

@Composable
internal fun HelpArticle(topic: DesktopHelpTopic, onBack: () -> Unit) {
    SettingsHeader(stringResource(topic.title), onBack)
    Spacer(Modifier.height(12.dp))
    Text(
        text = stringResource(topic.summary),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(24.dp))
    // The body is wrapped in a SettingsGroup whose title is null, and the text gets 18 dp padding
    // on every side.
    SettingsGroup(null) {
        Text(
            text = stringResource(topic.body),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
