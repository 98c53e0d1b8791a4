/*
 * Renders account settings as Compose buttons: one starts an initial backup through the caller's
 * callback, and the others step through a backup confirmation and a two-stage delete flow tracked
 * by three remembered flags.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
private fun AccountSettings(
    onCreateInitialBackup: () -> Unit,
) {
    // remember keeps these flags across recompositions; each starts false and changes only in the
    // click handlers below.
    var confirmInitialBackup by remember { mutableStateOf(false) }
    var showDeleteOptions by remember { mutableStateOf(false) }
    var showDeleteFinal by remember { mutableStateOf(false) }
    // Clears the confirmation flag first, then hands control to the caller's backup callback.
    Button(
        onClick = {
            confirmInitialBackup = false
            onCreateInitialBackup()
        }
    ) {
        Text("Create new backup")
    }
    TextButton(
        onClick = { confirmInitialBackup = false },
    ) {
        Text("Cancel")
    }
    // Leaves the delete options and moves on to the final confirmation.
    TextButton(
        onClick = {
            showDeleteOptions = false
            showDeleteFinal = true
        }
    ) {
        Text("Continue")
    }
    // Closes the delete options without setting the final-confirmation flag.
    TextButton(onClick = { showDeleteOptions = false }) { Text("Cancel") }
}
