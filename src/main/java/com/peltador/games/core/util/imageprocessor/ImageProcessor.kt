package com.peltador.games.core.util.imageprocessor

/**
 * An image processor the app holds for its screens: whether it works on this device, and its release.
 */
interface ImageProcessor {
    val isSupported: Boolean

    fun destroy()
}
