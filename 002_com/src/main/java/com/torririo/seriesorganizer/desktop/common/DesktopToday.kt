/*
 * Gives Compose callers today's date, rechecked every minute so a day change appears within about
 * sixty seconds.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import java.time.LocalDate

@Composable
internal fun rememberDesktopToday(): LocalDate {
    var today by remember { mutableStateOf(LocalDate.now()) }

    // Keyed on Unit, the loop starts once and stops when the caller leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            today = LocalDate.now()
        }
    }

    return today
}
