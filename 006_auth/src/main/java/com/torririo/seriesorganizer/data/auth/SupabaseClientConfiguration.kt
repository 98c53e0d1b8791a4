/*
 * Turns raw URL and key strings into a Supabase client configuration: if both are blank it returns
 * null, meaning auth is off, while one blank value or a non-HTTPS URL throws
 * IllegalArgumentException.
 */
package com.torririo.seriesorganizer.data.auth

data class SupabaseClientConfiguration(
    val url: String,
    val publishableKey: String,
) {
    companion object {
        fun from(url: String, publishableKey: String): SupabaseClientConfiguration? {
            val normalizedUrl = url.trim()
            val normalizedKey = publishableKey.trim()
            if (normalizedUrl.isEmpty() && normalizedKey.isEmpty()) return null

            require(normalizedUrl.isNotEmpty()) {
                "SUPABASE_URL is required when Supabase authentication is configured."
            }
            require(normalizedKey.isNotEmpty()) {
                "SUPABASE_PUBLISHABLE_KEY is required when Supabase authentication is configured."
            }
            require(normalizedUrl.startsWith("https://")) {
                "SUPABASE_URL must use HTTPS."
            }

            // Only one trailing slash is removed after trimming, so a URL ending in two slashes
            // keeps one.
            return SupabaseClientConfiguration(
                url = normalizedUrl.removeSuffix("/"),
                publishableKey = normalizedKey,
            )
        }
    }
}
