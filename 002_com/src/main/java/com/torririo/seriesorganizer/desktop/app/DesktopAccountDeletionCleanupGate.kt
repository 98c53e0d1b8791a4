/*
 * Shows a blocking dialog while the account deletion service reports a pending local cleanup, and
 * lets the user retry that cleanup. Whether the dialog appears depends only on the service's
 * pendingCleanup flow. A retry runs resumeLocalCleanup on the IO dispatcher, and the dialog goes
 * away only when the flow stops reporting an operation, not when the call returns.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.account_delete_cleanup_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_cleanup_retry
import com.torririo.seriesorganizer.desktop.resources.account_delete_cleanup_retry_error
import com.torririo.seriesorganizer.desktop.resources.account_delete_cleanup_title
import com.torririo.seriesorganizer.domain.account.AccountDeletionService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.stringResource

/**
 * Returns true exactly when the dialog was composed in this pass, and false when no cleanup is
 * pending.
 */
@Composable
internal fun desktopAccountDeletionCleanupGate(
    service: AccountDeletionService,
): Boolean {
    // Starts as null before the flow emits, so the first composition shows no dialog until a
    // pending operation arrives.
    val operation by service.pendingCleanup.collectAsState(initial = null)
    if (operation == null) {
        return false
    }

    val scope = rememberCoroutineScope()
    var running by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                enabled = !running,
                onClick = {
                    running = true
                    scope.launch {
                        try {
                            // Runs the cleanup off the UI thread, and the state writes after it
                            // resume on the scope's dispatcher.
                            withContext(Dispatchers.IO) {
                                service.resumeLocalCleanup()
                            }
                            // The dialog closes once pendingCleanup no longer
                            // reports an operation.
                        } catch (error: CancellationException) {
                            // Rethrown so that cancelling the scope, such as when the dialog
                            // leaves composition, is not reported as a failed retry.
                            throw error
                        } catch (error: Exception) {
                            // Nothing here clears this flag, so the error text stays even through
                            // a later retry while the dialog remains.
                            failed = true
                            DesktopAppLog.w(
                                tag = "AUTH",
                                message = "Deleted account local cleanup retry failed error=${error::class.simpleName}",
                            )
                        } finally {
                            // Re-enables the button after success, failure or cancellation alike.
                            running = false
                        }
                    }
                },
            ) {
                Text(stringResource(Res.string.account_delete_cleanup_retry))
            }
        },
        title = {
            Text(stringResource(Res.string.account_delete_cleanup_title))
        },
        text = {
            Text(
                text = stringResource(
                    when {
                        // Once any retry has failed, the error text replaces the default
                        // explanation.
                        failed -> Res.string.account_delete_cleanup_retry_error
                        else -> Res.string.account_delete_cleanup_message
                    },
                ),
            )
        },
    )
    return true
}
