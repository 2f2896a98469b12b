package com.peltador.android.ads.core.targeting.models

/**
 * The user's ad privacy setting, sent as the "purr" targeting value ("full", "npa", "ltd" or
 * "rdp"); TCF carries the consent string beside its setting.
 */
sealed class AdPrivacy(val value: String) {
    data object FULL : AdPrivacy("full")
    data object NPA : AdPrivacy("npa")
    data object LTD : AdPrivacy("ltd")
    data object RDP : AdPrivacy("rdp")
    data class TCF(val setting: String, val tcfString: String) : AdPrivacy(setting)

    /** The targeting value of this setting. */
    fun rdpStatus(): String = value
}
