package com.peltador.games.core.util.imageprocessor

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Always reports support and holds nothing to release, so destroy has no work.
 */
@StabilityInferred
class RsToolkitImageProcessor : ImageProcessor {
    override val isSupported: Boolean
        get() = true

    override fun destroy() {}
}
