/*
 * Lists every page the desktop profile screen can show, including HELP for the topic menu and
 * HELP_ARTICLE for a single help topic.
 */
package com.torririo.seriesorganizer.desktop.profile

/**
 * Pages of the desktop profile screen.
 */
internal enum class DesktopProfilePage {
    HOME,
    GENERAL,
    NAVIGATION,
    ACCOUNT,
    LIBRARY_PREFERENCES,
    VIEWING_ACTIVITY,
    ACHIEVEMENTS,
    RELEASE_FEED,
    BROWSER_WATCH,
    LOCAL_MEDIA,
    LIBRARY,
    UP_NEXT,
    MAINTENANCE,
    CONTENT,
    STREAMING_REGION,
    STREAMING_SERVICES,
    LANGUAGE,
    APPEARANCE,
    THEMES,
    ACTION_BUTTONS,
    TEXT_ALIGNMENT,
    ABOUT,
    HELP,
    HELP_ARTICLE,
}
