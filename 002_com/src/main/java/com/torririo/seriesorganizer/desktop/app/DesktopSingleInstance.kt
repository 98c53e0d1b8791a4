/*
 * Keeps one running desktop instance per directory. acquire takes an exclusive lock on a file,
 * opens a loopback server on a system-chosen port, publishes that port and a random token to an
 * endpoint file, and serves activation requests on a daemon thread. A second process whose acquire
 * returns false can call notifyExisting, which reads the endpoint and sends the token. The owner
 * answers OK after passing the request to its activation handler, or after holding it until
 * setActivationHandler installs one. close stops the server and deletes both files before
 * releasing the lock.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.util.Properties
import java.util.UUID

class DesktopSingleInstance(
    private val directory: Path,
) : Closeable {
    private val lockFile = directory.resolve("desktop-instance.lock")
    private val endpointFile = directory.resolve("desktop-instance.endpoint")
    private var channel: FileChannel? = null
    private var lock: FileLock? = null
    private var server: ServerSocket? = null
    /**
     * Guards activationHandler and pendingActivation, which the listener thread and the caller's
     * thread both touch.
     */
    private val handlerGuard = Any()
    private var activationHandler: (() -> Unit)? = null
    /**
     * At most one activation is remembered, so several requests that arrive before a handler
     * exists collapse into one.
     */
    private var pendingActivation = false

    fun acquire(): Boolean {
        Files.createDirectories(directory)
        // Opened with CREATE and WRITE only, so the file is neither truncated nor required to
        // exist beforehand.
        val opened = FileChannel.open(lockFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE)
        val acquired = try {
            // tryLock returns null when another process holds the lock, and
            // OverlappingFileLockException means this JVM already holds it. Both cases end in
            // false.
            opened.tryLock()
        } catch (_: OverlappingFileLockException) {
            null
        } catch (failure: Throwable) {
            // Any other failure closes the channel before rethrowing, so no handle is leaked.
            opened.close()
            throw failure
        }
        if (acquired == null) {
            opened.close()
            return false
        }

        channel = opened
        lock = acquired
        try {
            // Port 0 lets the system pick a free port, 16 is the backlog, and binding to the
            // loopback address keeps the server off other networks.
            val listener = ServerSocket(0, 16, InetAddress.getLoopbackAddress())
            server = listener
            // A random token per run, so only a client that read this run's endpoint file gets an
            // OK.
            val token = UUID.randomUUID().toString()
            publishEndpoint(listener.localPort, token)
            // A daemon thread, so the listener does not keep the JVM alive on shutdown.
            Thread(
                { listen(listener, token) },
                "series-organizer-activation",
            ).apply {
                isDaemon = true
                start()
            }
            return true
        } catch (failure: Throwable) {
            // A failure after the lock was taken runs close, which deletes the files and releases
            // the lock before the error propagates.
            close()
            throw failure
        }
    }

    fun notifyExisting(): Boolean {
        // Up to 20 attempts with a 75 ms pause each, so an endpoint that never appears gives up
        // after about 1.5 seconds. Connect and read timeouts add up to 750 ms per reachable
        // attempt.
        repeat(20) {
            val endpoint = readEndpoint()
            if (endpoint != null) {
                try {
                    Socket().use { socket ->
                        socket.connect(
                            InetSocketAddress(InetAddress.getLoopbackAddress(), endpoint.first),
                            250,
                        )
                        socket.soTimeout = 500
                        socket.getOutputStream().bufferedWriter().run {
                            write(endpoint.second)
                            newLine()
                            flush()
                        }
                        val response = socket.getInputStream().bufferedReader().readLine()
                        // Only an exact OK line counts as success. A wrong token gets no reply,
                        // readLine returns null, and the loop tries again.
                        if (response == "OK") return true
                    }
                } catch (_: Exception) {
                    // The running instance may not be reachable yet; retry after a short pause.
                }
            }
            try {
                Thread.sleep(75)
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
                // The interrupt flag is restored and the attempt is abandoned.
                return false
            }
        }
        return false
    }

    /**
     * The held activation is taken inside the guard, but the handler runs outside it, so the
     * handler never runs while the guard is locked.
     */
    fun setActivationHandler(handler: (() -> Unit)?) {
        val pending = synchronized(handlerGuard) {
            activationHandler = handler
            if (handler != null && pendingActivation) {
                pendingActivation = false
                true
            } else {
                false
            }
        }
        if (pending) handler?.invoke()
    }

    /**
     * Called on the listener thread, and the handler runs on that thread too.
     */
    private fun requestActivation() {
        val handler = synchronized(handlerGuard) {
            activationHandler.also { current ->
                if (current == null) pendingActivation = true
            }
        }
        handler?.invoke()
    }

    /**
     * Loops until close shuts the server socket. accept then throws, and the isClosed check keeps
     * that expected exception out of the log.
     */
    private fun listen(listener: ServerSocket, token: String) {
        while (!listener.isClosed) {
            try {
                // The 500 ms read timeout ends connections that never send a line.
                listener.accept().use { socket ->
                    socket.soTimeout = 500
                    val request = socket.getInputStream().bufferedReader().readLine()
                    if (request == token) {
                        requestActivation()
                        socket.getOutputStream().bufferedWriter().run {
                            write("OK")
                            newLine()
                            flush()
                        }
                    }
                }
            } catch (failure: Exception) {
                if (!listener.isClosed) {
                    DesktopAppLog.w("STARTUP", "Existing-window activation failed", failure)
                }
            }
        }
    }

    private fun publishEndpoint(port: Int, token: String) {
        // The temporary file is created in the same directory, so the move can usually be atomic.
        // The fallback replaces the file without that guarantee.
        val temporary = Files.createTempFile(directory, "desktop-instance-", ".tmp")
        try {
            val endpoint = Properties().apply {
                setProperty("port", port.toString())
                setProperty("token", token)
            }
            Files.newOutputStream(temporary).use { output ->
                endpoint.store(output, "Local activation endpoint")
            }
            try {
                Files.move(
                    temporary,
                    endpointFile,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(temporary, endpointFile, StandardCopyOption.REPLACE_EXISTING)
            }
        } finally {
            // After a successful move the temporary file no longer exists. After a failure this
            // removes the leftover.
            Files.deleteIfExists(temporary)
        }
    }

    /**
     * Returns null for a missing or unreadable file, a port outside 1 to 65535 such as 0, or a
     * missing or blank token.
     */
    private fun readEndpoint(): Pair<Int, String>? = try {
        Properties().also { endpoint ->
            Files.newInputStream(endpointFile).use(endpoint::load)
        }.let { endpoint ->
            val port = endpoint.getProperty("port")
                ?.toIntOrNull()
                ?.takeIf { it in 1..65_535 }
            val token = endpoint.getProperty("token")?.takeIf(String::isNotBlank)
            if (port != null && token != null) port to token else null
        }
    } catch (_: Exception) {
        null
    }

    /**
     * All three fields are set to null, so a second close does nothing. An instance that never
     * acquired the lock only closes its null server.
     */
    override fun close() {
        server?.close()
        server = null
        // Only the lock owner removes the endpoint and the lock file; otherwise the running
        // instance's files would be deleted.
        if (lock != null) {
            try {
                Files.deleteIfExists(endpointFile)
                Files.deleteIfExists(lockFile)
            } catch (failure: Exception) {
                DesktopAppLog.w(
                    "STARTUP",
                    "Unable to remove activation endpoint",
                    failure,
                )
            }
        }
        // The endpoint and lock file are deleted before the lock is released, so a new owner's files
        // are never removed.
        lock?.release()
        lock = null
        channel?.close()
        channel = null
    }
}
