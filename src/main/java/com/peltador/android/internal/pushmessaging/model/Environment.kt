package com.peltador.android.internal.pushmessaging.model

/** The push messaging backend the app registers with, as the developer settings store it. */
enum class Environment(val preferenceValue: String) {
    Prod("prod"),
    Staging("staging");

    companion object {
        /** The stored choice; none, or an unknown one, is production. */
        fun fromPreferenceValue(value: String?): Environment =
            entries.firstOrNull { it.preferenceValue == value } ?: Prod
    }
}
