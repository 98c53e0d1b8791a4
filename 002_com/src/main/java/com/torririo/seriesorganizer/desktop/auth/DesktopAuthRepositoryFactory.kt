/*
 * Builds the desktop authentication components and falls back to a signed-out set whenever a step
 * fails. create resolves the backend configuration from environment variables and a bundled map,
 * then requires a Windows host. It then builds one backend client that keeps its session in a file
 * through WindowsDpapiSessionManager, and hands that client to every repository. Each failure path
 * logs under the AUTH tag and returns signedOut().
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.data.account.SupabaseAccountDeletionRepository
import com.torririo.seriesorganizer.data.accountsync.SupabaseAccountSyncCloudRepository
import com.torririo.seriesorganizer.data.auth.SupabaseAuthGateway
import com.torririo.seriesorganizer.data.auth.SupabaseAuthRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupDownloadRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupPresenceRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupUploadRepository
import com.torririo.seriesorganizer.data.backup.SupabaseInitialBackupUploadRepository
import com.torririo.seriesorganizer.data.preferencesync.SupabasePreferenceSyncCloudRepository
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.SignedOutAuthRepository

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.FlowType
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.postgrest.Postgrest

import java.nio.file.Path

internal object DesktopAuthRepositoryFactory {
    /**
     * Errors from resolving the configuration or building the client are caught and turned into
     * the signed-out components rather than thrown.
     */
    fun create(
        dataDirectory: Path,
        environment: Map<String, String> = System.getenv(),
        bundledConfiguration: Map<String, String>? = null,
    ): DesktopAuthComponents {
        // When bundledConfiguration is null, DesktopSupabaseConfiguration.bundled() supplies the
        // map; that call is inside the try, so its failures also lead to signed-out.
        val configuration = try {
            DesktopSupabaseConfiguration.resolve(
                environment = environment,
                bundled = bundledConfiguration ?: DesktopSupabaseConfiguration.bundled(),
            )
        } catch (failure: Throwable) {
            // Only the exception's class name is logged, never its message.
            DesktopAppLog.w("AUTH", "Desktop authentication configuration is invalid error=${failure::class.simpleName}")
            return signedOut()
        }
        // A null result means no configuration was found. This is logged as info, while an invalid
        // configuration above is logged as a warning.
        if (configuration == null) {
            DesktopAppLog.i("AUTH", "Desktop authentication is not configured")
            return signedOut()
        }
        // The session is stored with DPAPI, which only exists on Windows.
        if (!System.getProperty("os.name").startsWith("Windows", ignoreCase = true)) {
            DesktopAppLog.w("AUTH", "Desktop authentication requires Windows secure storage")
            return signedOut()
        }
        return try {
            // This one client is passed to the auth gateway and to all repositories below, so they
            // all act under the same session.
            val client = createSupabaseClient(configuration.url, configuration.publishableKey) {
                defaultLogLevel = LogLevel.NONE
                install(Auth) {
                    // Uses the PKCE sign-in flow. With the next three settings, a saved session is
                    // loaded at startup, new sessions are saved, and tokens are refreshed
                    // automatically.
                    flowType = FlowType.PKCE
                    alwaysAutoRefresh = true
                    autoLoadFromStorage = true
                    autoSaveToStorage = true
                    // The session is read from and written to
                    // dataDirectory/auth/supabase_session_v1.bin, in the format
                    // WindowsDpapiSessionManager uses.
                    sessionManager = WindowsDpapiSessionManager(
                        dataDirectory.resolve("auth").resolve("supabase_session_v1.bin"),
                    )
                }
                // Database and functions plugins are installed on the same client so the
                // repositories built from it can use them.
                install(Postgrest)
                install(Functions)
            }
            DesktopAppLog.i("AUTH", "Desktop authentication adapter ready")
            // Reaching this point means the client was built, so available is true and every
            // optional repository is non-null.
            DesktopAuthComponents(
                repository = SupabaseAuthRepository(
                    gateway = SupabaseAuthGateway(client),
                    logger = DesktopAuthRepositoryLogger,
                ),
                available = true,
                accountDeletionRepository = SupabaseAccountDeletionRepository(client),
                cloudBackupPresenceRepository = SupabaseCloudBackupPresenceRepository(client),
                cloudBackupDownloadRepository = SupabaseCloudBackupDownloadRepository(client),
                initialBackupUploadRepository = SupabaseInitialBackupUploadRepository(client),
                cloudBackupUploadRepository = SupabaseCloudBackupUploadRepository(client),
                accountSyncCloudRepository = SupabaseAccountSyncCloudRepository(client),
                preferenceSyncCloudRepository = SupabasePreferenceSyncCloudRepository(client),
            )
        } catch (failure: Throwable) {
            // A failure while building the client or any repository gives the same signed-out
            // result as missing configuration.
            DesktopAppLog.w("AUTH", "Desktop authentication adapter could not be created error=${failure::class.simpleName}")
            signedOut()
        }
    }

    /**
     * Shared fallback: a SignedOutAuthRepository, available false, and every cloud repository
     * null, so callers must null-check those repositories before use.
     */
    private fun signedOut(): DesktopAuthComponents =
        DesktopAuthComponents(
            repository = SignedOutAuthRepository(),
            available = false,
            accountDeletionRepository = null,
            cloudBackupPresenceRepository = null,
            cloudBackupDownloadRepository = null,
            initialBackupUploadRepository = null,
            cloudBackupUploadRepository = null,
            accountSyncCloudRepository = null,
            preferenceSyncCloudRepository = null,
        )
}
