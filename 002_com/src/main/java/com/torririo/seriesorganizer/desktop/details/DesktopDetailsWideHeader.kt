/*
 * Lays out a wide desktop details header. It first measures the available width. If the header's
 * fixed 760 dp, a 24 dp gap and a 256 dp minimum brand area all fit, the caller's content goes in
 * a fixed-width box and a brand mark with a title fills the rest of the row. Otherwise the content
 * is shown alone. The brand picks its image from the background's luminance, so it follows the
 * active Material color scheme.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_dark
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_light

import org.jetbrains.compose.resources.painterResource

private val DETAILS_HEADER_MAX_WIDTH = 760.dp

private val BRAND_MIN_WIDTH = 256.dp

private val BRAND_GAP = 24.dp

/**
 * Shows the header content at its fixed width and, when there is enough room,
 * places the brand mark in the remaining horizontal space beside it.
 */
@Composable
fun DesktopDetailsWideHeader(content: @Composable () -> Unit) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // The threshold is 760 + 24 + 256 = 1040 dp, so at 1039 dp the else branch runs and no
        // brand is shown.
        if (maxWidth >= DETAILS_HEADER_MAX_WIDTH + BRAND_GAP + BRAND_MIN_WIDTH) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BRAND_GAP),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The content always gets exactly 760 dp here, even if it would be narrower;
                // TopStart keeps it pinned to the left edge.
                Box(Modifier.width(DETAILS_HEADER_MAX_WIDTH), contentAlignment = Alignment.TopStart) {
                    content()
                }
                // The weight gives the brand all the leftover width, which the check above keeps
                // at 256 dp or more. For example, at 1200 dp the brand gets 1200 - 760 - 24 = 416
                // dp.
                DesktopDetailsWideBrand(Modifier.weight(1f))
            }
        } else {
            // In the narrow case the content is not held to 760 dp and takes whatever width the
            // parent allows.
            content()
        }
    }
}

@Composable
private fun DesktopDetailsWideBrand(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A background luminance below 0.5 counts as a dark theme and selects the dark variant of
        // the mark.
        val isDarkTheme = MaterialTheme.colorScheme.background.luminance() < 0.5f
        val brandMark =
            painterResource(if (isDarkTheme) Res.drawable.welcome_mark_dark else Res.drawable.welcome_mark_light)
        Image(
            painter = brandMark,
            contentDescription = null,
            modifier = Modifier.size(112.dp),
        )
        // One line with an ellipsis lets the title shrink inside the 12 dp padded column instead
        // of wrapping beneath the mark.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold,
                    ),
                ) { append("Series ") }
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF8A00),
                        fontWeight = FontWeight.Bold,
                    ),
                ) { append("Organizer+") }
            },
            style = MaterialTheme.typography.titleLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
