package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * Search of a media list: a search icon while collapsed, a one-line field with a close button
 * while expanded. Focusing the field on expand is left to the caller, through focusRequester.
 */
@Composable
fun DesktopMediaSearch(
    placeholder: String,
    query: String,
    expanded: Boolean,
    focusRequester: FocusRequester,
    onQueryChange: (String) -> Unit,
    onExpand: () -> Unit,
    onClose: () -> Unit,
) {
    if (!expanded) {
        IconButton(onClick = onExpand) {
            Icon(DesktopActionIcons.search, contentDescription = placeholder)
        }
        return
    }
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .widthIn(min = 240.dp, max = 360.dp)
            .focusRequester(focusRequester),
        singleLine = true,
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(DesktopActionIcons.search, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = onClose) {
                Icon(DesktopActionIcons.close, contentDescription = null)
            }
        },
    )
}
