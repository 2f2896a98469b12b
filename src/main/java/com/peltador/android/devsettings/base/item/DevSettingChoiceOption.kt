package com.peltador.android.devsettings.base.item

/**
 * One selectable option: the value stored when it is chosen, and whether choosing it needs a
 * restart.
 */
interface DevSettingChoiceOption {
    val prefValue: String
    val title: String
    val summary: String?
    val requestRestart: Boolean
}
