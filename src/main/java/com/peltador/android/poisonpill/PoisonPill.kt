package com.peltador.android.poisonpill

interface PoisonPill {

    class Factory {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var poisonPill: PoisonPill
    }
}
