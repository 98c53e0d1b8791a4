/*
 * Function object that reads a DisplayRelease's episode, typed loosely as Any?.
 */
package com.torririo.seriesorganizer.desktop.feed

private object EpisodeSelector : (DisplayRelease) -> Any? {
    override fun invoke(receiver: DisplayRelease): Any? = receiver.episode
}
