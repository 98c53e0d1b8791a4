package com.torririo.seriesorganizer.desktop.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.automirrored.outlined.ViewList
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.RemoveDone
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Unarchive
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One icon per user action, so every screen shows the same icon for the same action.
 */
object DesktopActionIcons {
    val add: ImageVector = Icons.Outlined.Add
    val archive: ImageVector = Icons.Outlined.Archive
    val clear: ImageVector = Icons.Outlined.Clear
    val close: ImageVector = Icons.Outlined.Close
    val details: ImageVector = Icons.Outlined.Info
    val done: ImageVector = Icons.Outlined.Done
    val edit: ImageVector = Icons.Outlined.Edit
    val gridView: ImageVector = Icons.Outlined.GridView
    val listView: ImageVector = Icons.AutoMirrored.Outlined.ViewList
    val markUnwatched: ImageVector = Icons.Outlined.RemoveDone
    // Also the check mark of a selected menu item.
    val markWatched: ImageVector = Icons.Outlined.Check
    val moreVert: ImageVector = Icons.Outlined.MoreVert
    val openLink: ImageVector = Icons.AutoMirrored.Outlined.OpenInNew
    val refresh: ImageVector = Icons.Outlined.Refresh
    val releaseFeed: ImageVector = Icons.Outlined.RssFeed
    val remove: ImageVector = Icons.Outlined.Delete
    val search: ImageVector = Icons.Outlined.Search
    val settings: ImageVector = Icons.Outlined.Settings
    val startWatching: ImageVector = Icons.Outlined.PlayArrow
    val unarchive: ImageVector = Icons.Outlined.Unarchive
}
