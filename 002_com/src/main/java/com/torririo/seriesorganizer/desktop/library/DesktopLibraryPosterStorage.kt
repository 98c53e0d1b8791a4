/*
 * Caches poster images on disk, in a folder per media type under the root directory, with files
 * named after the media id and the last segment of the poster path. ensurePoster returns a file
 * URI for an existing non-empty file; otherwise it downloads the bytes, writes them to a temporary
 * file and moves that into place. It then deletes other files for the same id. A per-id mutex
 * serializes work on one id, and a semaphore caps concurrent downloads at three. localPosterUri
 * only reads the cache, and removePoster deletes all files for an id.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.details.desktopLibraryPosterUrl
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import java.io.File
import java.nio.file.Path
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

class DesktopLibraryPosterStorage(
    rootDirectory: Path,
    private val downloader: DesktopPosterDownloader,
) : LibraryPosterStorage {
    private val rootDirectory: File = rootDirectory.toFile()
    /**
     * Keyed by "TYPE:id". Entries are created on demand and never removed, so the map grows with
     * each distinct id seen.
     */
    private val posterMutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Shared by all ids, so at most three downloads run at once however many ids are requested.
     */
    private val downloadSlots = Semaphore(MAX_CONCURRENT_DOWNLOADS)

    override fun localPosterUri(
        mediaType: MediaType,
        mediaId: Int,
        posterPath: String?,
    ): String? {
        val file = posterFile(mediaType, mediaId, posterPath) ?: return null
        // A zero-length file counts as absent, so a half-written or empty poster is never
        // returned.
        return if (file.isFile && file.length() > 0L) file.toURI().toString() else null
    }

    override suspend fun ensurePoster(
        mediaType: MediaType,
        mediaId: Int,
        posterPath: String?,
    ): String? = withContext(Dispatchers.IO) {
        val targetFile = posterFile(mediaType, mediaId, posterPath) ?: return@withContext null
        val key = "${mediaType.name}:$mediaId"
        // The key ignores posterPath, so two calls for one id with different paths still run one
        // after the other.
        posterMutexes.getOrPut(key) { Mutex() }.withLock {
            if (targetFile.isFile && targetFile.length() > 0L) {
                DesktopAppLog.d(
                    "POSTER",
                    "Poster cache hit mediaType=$mediaType mediaId=$mediaId",
                )
                // Removes leftovers from an earlier poster path, e.g. deletes 42_old.jpg when the
                // target is 42_new.jpg.
                removeOldPosterFiles(mediaType, mediaId, keepFile = targetFile)
                return@withLock targetFile.toURI().toString()
            }

            // The permit is taken while the id's lock is held, so callers for that id wait both
            // for the lock and for a free slot.
            downloadSlots.withPermit {
                downloadPoster(
                    mediaType = mediaType,
                    mediaId = mediaId,
                    posterPath = posterPath,
                    targetFile = targetFile,
                )
            }
        }
    }

    override suspend fun removePoster(
        mediaType: MediaType,
        mediaId: Int,
    ) {
        withContext(Dispatchers.IO) {
            runCatching {
                // Failures are swallowed. The "id_" prefix keeps id 4 from matching 42_x.jpg.
                mediaDirectory(mediaType).listFiles().orEmpty()
                    .filter { file -> file.name.startsWith("${mediaId}_") }
                    .forEach(File::delete)
            }
        }
    }

    private suspend fun downloadPoster(
        mediaType: MediaType,
        mediaId: Int,
        posterPath: String?,
        targetFile: File,
    ): String? {
        val remoteUrl = desktopLibraryPosterUrl(posterPath)
        if (remoteUrl == null) return null

        targetFile.parentFile?.mkdirs()
        // The name starts with a dot rather than the id, so the "id_" prefix filters never match
        // or delete it.
        val temporaryFile = File(targetFile.parentFile, ".${targetFile.name}.tmp")

        return try {
            DesktopAppLog.d(
                "POSTER",
                "Poster download started mediaType=$mediaType mediaId=$mediaId",
            )
            val bytes = downloader.download(remoteUrl) ?: return null
            if (bytes.isEmpty()) return null
            temporaryFile.outputStream().use { output -> output.write(bytes) }
            if (temporaryFile.length() <= 0L) {
                temporaryFile.delete()
                return null
            }
            if (targetFile.exists()) {
                targetFile.delete()
            }
            // If renameTo fails, the file is copied over the target and the temporary file is then
            // deleted.
            if (!temporaryFile.renameTo(targetFile)) {
                temporaryFile.copyTo(targetFile, overwrite = true)
                temporaryFile.delete()
            }
            removeOldPosterFiles(mediaType, mediaId, keepFile = targetFile)
            DesktopAppLog.i(
                "POSTER",
                "Poster cached mediaType=$mediaType mediaId=$mediaId bytes=${targetFile.length()}",
            )
            targetFile.toURI().toString()
        } catch (error: CancellationException) {
            temporaryFile.delete()
            throw error
        } catch (error: Exception) {
            temporaryFile.delete()
            DesktopAppLog.w(
                "POSTER",
                "Poster download failed mediaType=$mediaType mediaId=$mediaId error=${error::class.simpleName}",
            )
            null
        }
    }

    private fun posterFile(
        mediaType: MediaType,
        mediaId: Int,
        posterPath: String?,
    ): File? {
        if (posterPath.isNullOrBlank()) return null

        // "/a/Poster Art.jpg" becomes "Poster_Art.jpg", giving "42_Poster_Art.jpg". A path ending
        // in '/' falls back to poster.jpg.
        val remoteFileName = posterPath.substringAfterLast('/').ifBlank { "poster.jpg" }
        val safeFileName = remoteFileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        return File(mediaDirectory(mediaType), "${mediaId}_$safeFileName")
    }

    private fun mediaDirectory(mediaType: MediaType): File {
        // Locale.ROOT keeps folder names the same whatever the default locale is.
        return File(rootDirectory, mediaType.name.lowercase(Locale.ROOT))
    }

    private fun removeOldPosterFiles(
        mediaType: MediaType,
        mediaId: Int,
        keepFile: File,
    ) {
        mediaDirectory(mediaType).listFiles().orEmpty()
            .filter { file ->
                file.name.startsWith("${mediaId}_") && file.absolutePath != keepFile.absolutePath
            }
            .forEach(File::delete)
    }

    private companion object {
        const val MAX_CONCURRENT_DOWNLOADS: Int = 3
    }
}
