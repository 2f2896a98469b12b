package com.peltador.games.features.home.models

import androidx.annotation.RawRes

/** An image a home model shows. */
sealed interface ImageResource {
    /** A packaged Rive animation (R.raw). */
    data class RiveAnimated(@RawRes val animationRes: Int) : ImageResource
}
