/*
 * Turns the bundled token resource into a plaintext string or null. `read` loads the three
 * properties and passes them to `decode`, which checks lengths, decrypts and normalizes the
 * result.
 */
package com.torririo.seriesorganizer.tmdb

import java.util.Base64
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the AES-GCM encrypted read access token from the bundled `tmdb-token.properties` resource
 * (`key`, `iv` and `ciphertext`, each Base64) and decrypts it.
 */
object TmdbEmbeddedReadAccessToken {

    private const val RESOURCE_NAME = "tmdb-token.properties"

    fun read(): String? {
        val properties = Properties()
        // If the resource is missing, `properties` stays empty and each lookup becomes an empty
        // string, which `decode` then rejects by size.
        javaClass.classLoader.getResourceAsStream(RESOURCE_NAME)?.use(properties::load)
        return decode(
            keyBase64 = properties.getProperty("key").orEmpty(),
            ivBase64 = properties.getProperty("iv").orEmpty(),
            ciphertextBase64 = properties.getProperty("ciphertext").orEmpty(),
        )
    }

    internal fun decode(
        keyBase64: String,
        ivBase64: String,
        ciphertextBase64: String,
    ): String? {
        // Any Base64 or cipher failure, including a failed GCM tag check in `doFinal`, turns into
        // null through `getOrNull` instead of being thrown.
        return runCatching {
            val decoder = Base64.getDecoder()
            val key = decoder.decode(keyBase64)
            val iv = decoder.decode(ivBase64)
            val ciphertext = decoder.decode(ciphertextBase64)
            // AES-256 key and 96-bit GCM nonce are required.
            if (key.size != 32 || iv.size != 12 || ciphertext.isEmpty()) {
                return null
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(128, iv),
            )
            val plaintext = cipher.doFinal(ciphertext)
            // Surrounding whitespace is trimmed, and a blank result is reported as null, so
            // callers only receive non-empty tokens.
            String(plaintext, Charsets.UTF_8).trim().takeIf { it.isNotEmpty() }
        }.getOrNull()
    }
}
