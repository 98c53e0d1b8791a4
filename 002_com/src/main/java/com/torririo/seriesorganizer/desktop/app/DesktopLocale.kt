/*
 * Turns a stored language tag into the app locale, falling back to the system locale when the tag
 * is null, blank or yields no language.
 */
package com.torririo.seriesorganizer.desktop.app

import java.util.Locale

fun resolveDesktopAppLocale(appLanguage: String?, systemLocale: Locale): Locale {
    val languageTag = appLanguage?.trim().orEmpty()
    if (languageTag.isEmpty()) return systemLocale
    val requestedLocale = Locale.forLanguageTag(languageTag)
    return if (requestedLocale.language.isNotBlank()) requestedLocale else systemLocale
}
