/*
 * Builds the Supabase client configuration by preferring non-blank environment variables and
 * falling back to values read from a bundled classpath properties file. Callers obtain the bundled
 * map from bundled() and pass it to resolve along with the environment.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.data.auth.SupabaseClientConfiguration
import java.util.Properties

object DesktopSupabaseConfiguration {
    private const val RESOURCE_NAME = "desktop-auth.properties"
    private const val URL_KEY = "SUPABASE_URL"
    private const val PUBLISHABLE_KEY = "SUPABASE_PUBLISHABLE_KEY"

    fun bundled(): Map<String, String> {
        val properties = Properties()
        // If the resource is missing, the properties stay empty, so both bundled entries default
        // to empty strings rather than null.
        javaClass.classLoader.getResourceAsStream(RESOURCE_NAME)?.use(properties::load)
        return mapOf(
            URL_KEY to properties.getProperty(URL_KEY, ""),
            PUBLISHABLE_KEY to properties.getProperty(PUBLISHABLE_KEY, "")
        )
    }

    fun resolve(
        environment: Map<String, String>,
        bundled: Map<String, String>
    ): SupabaseClientConfiguration? {
        // A key that is absent or blank in the environment falls through to the bundled value, and
        // SupabaseClientConfiguration.from decides whether the pair yields a configuration or
        // null.
        val supabaseUrl = environment[URL_KEY]?.takeIf(String::isNotBlank) ?: bundled[URL_KEY].orEmpty()
        val publishableKey = environment[PUBLISHABLE_KEY]?.takeIf(String::isNotBlank)
            ?: bundled[PUBLISHABLE_KEY].orEmpty()
        return SupabaseClientConfiguration.from(supabaseUrl, publishableKey)
    }
}
