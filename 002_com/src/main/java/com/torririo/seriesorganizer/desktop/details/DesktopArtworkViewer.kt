/*
 * Shows a list of artwork images full screen, one at a time, in a dialog with wheel zoom, drag
 * panning, previous and next buttons, a position label and a save action. DesktopArtworkViewer
 * turns domain artwork into viewer items and hands them to DesktopImageViewer, which keeps the
 * current index, zoom, pan offset, saving flag and feedback text as Compose state. Saving happens
 * in a set order: chooseImageSaveTarget asks for a path through modal Swing dialogs, then a
 * coroutine runs saveOriginalImage on the IO dispatcher and reports the result through the
 * feedback text.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.compose.AsyncImage

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.common_back
import com.torririo.seriesorganizer.desktop.resources.image_viewer_next
import com.torririo.seriesorganizer.desktop.resources.image_viewer_previous
import com.torririo.seriesorganizer.desktop.resources.image_viewer_position_format
import com.torririo.seriesorganizer.desktop.resources.image_viewer_replace_prompt
import com.torririo.seriesorganizer.desktop.resources.image_viewer_save
import com.torririo.seriesorganizer.desktop.resources.image_viewer_save_failed
import com.torririo.seriesorganizer.desktop.resources.image_viewer_save_title
import com.torririo.seriesorganizer.desktop.resources.image_viewer_saved
import com.torririo.seriesorganizer.domain.model.MediaArtworkImage

import java.io.File
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

import javax.swing.JFileChooser
import javax.swing.JOptionPane

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.stringResource

/**
 * Only the filePath of each artwork image is kept, so the viewer shows artwork and any other
 * DesktopImageViewerItem source in the same way.
 */
@Composable
fun DesktopArtworkViewer(
    images: List<MediaArtworkImage>,
    initialIndex: Int,
    onDismiss: () -> Unit
) {
    // Keyed on images, so the mapped list is rebuilt only when a different list instance is passed
    // in.
    val items = remember(images) { images.map { DesktopImageViewerItem(it.filePath) } }
    DesktopImageViewer(items, initialIndex, onDismiss)
}

@Composable
fun DesktopImageViewer(
    items: List<DesktopImageViewerItem>,
    initialIndex: Int,
    onDismiss: () -> Unit
) {
    // With no items nothing is composed, not even the dialog, and onDismiss is not called.
    if (items.isEmpty()) return
    // Clamping keeps the index valid: with 3 items an initialIndex of 7 becomes 2 and -1 becomes
    // 0. Keying on items restarts the index when the list changes.
    var index by remember(items) { mutableIntStateOf(initialIndex.coerceIn(items.indices)) }
    // Zoom and pan are keyed on index, so moving to another image always starts at scale 1 with no
    // offset.
    var scale by remember(index) { mutableFloatStateOf(1f) }
    var offset by remember(index) { mutableStateOf(Offset.Zero) }
    var isSaving by remember { mutableStateOf(false) }
    var feedback by remember { mutableStateOf<String?>(null) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // Strings are resolved here during composition because stringResource is composable and cannot
    // be called from the click lambdas or the coroutine below.
    val saveTitle = stringResource(Res.string.image_viewer_save_title)
    val replaceMessage = stringResource(Res.string.image_viewer_replace_prompt)
    val savedMessage = stringResource(Res.string.image_viewer_saved)
    val failedMessage = stringResource(Res.string.image_viewer_save_failed)
    val previousLabel = stringResource(Res.string.image_viewer_previous)
    val nextLabel = stringResource(Res.string.image_viewer_next)
    val active = items[index]
    // This URL may be null, and the save button stays disabled when it is.
    val original = desktopTmdbImageUrl(active.filePath, "original")

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            Modifier.fillMaxSize().background(Color.Black)
                .focusRequester(focusRequester)
                .onPreviewKeyEvent { event ->
                    handleDesktopImageViewerKey(event, onDismiss, items, scale, index) { index += it }
                }
                .focusable()
        ) {
            // Focus is requested once so that key events reach the onPreviewKeyEvent handler above
            // without a click first.
            LaunchedEffect(Unit) { focusRequester.requestFocusResiliently() }
            Box(
                Modifier.fillMaxSize()
                    .padding(top = 48.dp)
                    .onPointerEvent(PointerEventType.Scroll) { event ->
                        val delta = event.changes.firstOrNull()?.scrollDelta?.y ?: 0f
                        // A zero delta, such as a purely horizontal scroll, leaves zoom unchanged.
                        if (delta != 0f) {
                            // Scrolling up (negative delta) multiplies by 1.15 and scrolling down
                            // by about 1/1.15, so one step each way roughly cancels out. Clamping
                            // to 1..5 means 4.5 scrolled up gives 5.175, which is stored as 5.
                            scale = (scale * if (delta < 0f) 1.15f else 0.86956525f).coerceIn(1f, 5f)
                            // The 1.01 threshold allows for float drift after repeated steps. At
                            // base zoom the pan is cleared so the image returns to the centre.
                            if (scale <= 1.01f) offset = Offset.Zero
                        }
                    }
                    .pointerInput(index, scale) {
                        detectDragGestures { change, dragAmount ->
                            if (scale > 1.01f) {
                                // Drags are consumed only while zoomed in. At base scale they pass
                                // through untouched and the image does not move.
                                change.consume()
                                // The offset adds up raw pixel deltas with no bound, so a zoomed
                                // image can be dragged fully out of view.
                                offset += dragAmount
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The image box sits 48dp below the top, and the translucent top bar in the Row
                // below is drawn over the area above it.
                AsyncImage(
                    model = original,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize().graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        translationX = offset.x
                        translationY = offset.y
                    }
                )
            }
            Row(
                Modifier.align(Alignment.TopCenter).fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.75f))
                    .padding(horizontal = 12.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                TextButton(onDismiss) { Text(stringResource(Res.string.common_back), color = Color.White) }
                Text(
                    stringResource(Res.string.image_viewer_position_format, index + 1, items.size),
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge
                )
                // The click handler checks isSaving again besides the enabled flag. The file name
                // is the part of filePath after its last slash, with a fixed prefix.
                TextButton(
                    enabled = !isSaving && original != null,
                    onClick = {
                        if (isSaving) return@TextButton
                        val destination = chooseImageSaveTarget(
                            fileName = "series_organizer_${active.filePath.substringAfterLast('/')}",
                            title = saveTitle,
                            replacePrompt = replaceMessage
                        ) ?: return@TextButton
                        isSaving = true
                        feedback = null
                        scope.launch {
                            // The saving flag is set before the launch and cleared after the
                            // download, so only one save runs at a time.
                            val saved = original != null && saveOriginalImage(original, destination)
                            // The message stays on screen until the next save starts, including
                            // after moving to another image.
                            feedback = if (saved) savedMessage else failedMessage
                            isSaving = false
                        }
                    }
                ) {
                    if (isSaving) {
                        CircularProgressIndicator(color = Color.White)
                    } else {
                        Text(stringResource(Res.string.image_viewer_save), color = Color.White)
                    }
                }
            }
            // Navigation buttons are hidden while zoomed in and when there is only one image. The
            // ends of the list disable the matching button.
            if (items.size > 1 && scale <= 1.01f) {
                TextButton(
                    enabled = index > 0,
                    onClick = { index-- },
                    modifier = Modifier.align(Alignment.CenterStart).semantics { contentDescription = previousLabel }
                ) { Text("<") }
                TextButton(
                    enabled = index < items.lastIndex,
                    onClick = { index++ },
                    modifier = Modifier.align(Alignment.CenterEnd).semantics { contentDescription = nextLabel }
                ) { Text(">") }
            }
            feedback?.let { Text(it, color = Color.White, modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) }
        }
    }
}

/**
 * Returns null when the chooser is cancelled or the user declines to replace an existing file, and
 * otherwise returns an absolute path. A null parent means the dialogs are not attached to the
 * Compose window.
 */
private fun chooseImageSaveTarget(fileName: String, title: String, replacePrompt: String): Path? {
    val chooser = JFileChooser().apply { dialogTitle = title; selectedFile = File(fileName) }
    if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) return null
    val target = chooser.selectedFile.toPath().toAbsolutePath()
    if (Files.exists(target)) {
        val confirmation = JOptionPane.showConfirmDialog(null, replacePrompt, title, JOptionPane.YES_NO_OPTION)
        if (confirmation != JOptionPane.YES_OPTION) return null
    }
    return target
}

// Downloads into a temporary file next to the target, then moves it into place.
internal suspend fun saveOriginalImage(url: String, target: Path): Boolean = withContext(Dispatchers.IO) {
    // The temporary file goes in the target's own folder, so the later move stays on one file
    // system. If it cannot be created there, the save fails at once.
    val temporary = runCatching { Files.createTempFile(target.parent, "series-organizer-", ".tmp") }.getOrNull()
        ?: return@withContext false
    try {
        // A connection that cannot be made within 15 seconds, or a read that stalls for 30
        // seconds, throws and ends in the false branch.
        val connection = URI(url).toURL().openConnection().apply {
            connectTimeout = 15000
            readTimeout = 30000
        }
        connection.getInputStream().use { input ->
            Files.newOutputStream(temporary).use { output -> input.copyTo(output) }
        }
        // Replacing is allowed because chooseImageSaveTarget has already had any overwrite
        // confirmed.
        Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING)
        true
    } catch (e: Exception) {
        false
    } finally {
        // After a successful move the temporary path no longer exists, so this deletes only the
        // partial file left by a failure.
        runCatching { Files.deleteIfExists(temporary) }
    }
}
