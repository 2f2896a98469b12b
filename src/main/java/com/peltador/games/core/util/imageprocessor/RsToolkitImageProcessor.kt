/*
 * An ImageProcessor that always reports itself supported and whose destroy does nothing.
 */
package com.peltador.games.core.util.imageprocessor


class RsToolkitImageProcessor : ImageProcessor {
    override val isSupported: Boolean
        get() = true

    override fun destroy() {}
}
