/*
 * Renders one action button. It first settles the presentation and a minimum interactive size,
 * then provides that size through a composition local scoped to the button. It then builds a
 * TextButton whose padding, row spacing, icon size and text style follow the same precedence,
 * dense over compact over the default. The presentation alone decides whether the icon, the label
 * or both are drawn.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.app.DesktopThemeTokens
import com.torririo.seriesorganizer.domain.profile.ActionPresentation

/**
 * Text button that shows an icon, a label or both, depending on the current
 * action presentation; iconOnly shows the icon alone whatever the presentation, and destructive
 * draws it in the error color.
 */
@Composable
fun DesktopActionButton(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    dense: Boolean = false,
    enabled: Boolean = true,
    minimumInteractiveSize: Dp? = null,
    iconOnly: Boolean = false,
    destructive: Boolean = false,
    width: Dp? = null,
) {
    // iconOnly forces ICONS. Otherwise the theme token decides, so the same call can show only the
    // label when the token is TEXT.
    val presentation = if (iconOnly) ActionPresentation.ICONS else DesktopThemeTokens.actionPresentation
    val defaultMinimumInteractiveSize = LocalMinimumInteractiveComponentSize.current
    // An explicit minimumInteractiveSize wins, then dense or compact shrink the target to 40 dp,
    // else the ambient value is kept; for example, dense with no explicit size gives 40.dp.
    val interactiveSize = when {
        minimumInteractiveSize != null -> minimumInteractiveSize
        dense || compact -> 40.dp
        else -> defaultMinimumInteractiveSize
    }
    // Icon-only buttons use the label as content description.
    val actionContentDescription = if (presentation == ActionPresentation.ICONS) text else null
    // The provided size applies only to this TextButton and its content; the enclosing composition
    // keeps the value read just above.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides interactiveSize
    ) {
        TextButton(
            onClick = onClick,
            modifier = if (width != null) modifier.width(width) else modifier,
            enabled = enabled,
            colors = if (destructive) {
                // Only contentColor is overridden, so the icon and the label both take the error
                // color.
                ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
            } else {
                ButtonDefaults.textButtonColors()
            },
            contentPadding = when {
                // An icon-only button keeps just a small rim around its icon.
                iconOnly -> PaddingValues(4.dp)
                // iconOnly is checked before dense, so a dense icon-only button still gets 4 dp on
                // every side rather than the dense padding.
                dense -> PaddingValues(horizontal = 4.dp, vertical = 0.dp)
                compact -> PaddingValues(horizontal = 8.dp, vertical = 4.dp)
                else -> ButtonDefaults.TextButtonContentPadding
            }
        ) {
            // When dense and compact are both true, dense wins here, as it does in every other
            // when block of this button.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    when {
                        dense -> 2.dp
                        compact -> 4.dp
                        else -> 6.dp
                    }
                )
            ) {
                // The icon is drawn for every presentation except TEXT, but it gets a content
                // description only under ICONS, because only then is the label not drawn.
                if (presentation != ActionPresentation.TEXT) {
                    Icon(
                        imageVector = icon,
                        contentDescription = actionContentDescription,
                        modifier = when {
                            dense -> Modifier.size(16.dp)
                            compact -> Modifier.size(20.dp)
                            else -> Modifier
                        }
                    )
                }
                // Under ICONS the label is skipped. One line with no soft wrap and an ellipsis
                // keeps a fixed width from wrapping it.
                if (presentation != ActionPresentation.ICONS) {
                    Text(
                        text = text,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        style = when {
                            dense -> MaterialTheme.typography.labelSmall
                            compact -> MaterialTheme.typography.labelMedium
                            else -> MaterialTheme.typography.labelLarge
                        }
                    )
                }
            }
        }
    }
}
