package com.peltador.android.poisonpill

import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import javax.inject.Inject

interface PoisonPill {
    /** How the blocking screen presents the app. */
    val config: PoisonPillUIConfig

    class Factory {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var poisonPill: PoisonPill
    }
}
