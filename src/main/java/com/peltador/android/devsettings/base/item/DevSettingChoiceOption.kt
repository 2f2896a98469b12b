package com.peltador.android.devsettings.base.item

/**
 * One selectable option, carrying its selected state and a key used for ordering.
 */
interface DevSettingChoiceOption {
    val isSelected: Boolean
    val title: String
    val summary: String
    val sortKey: String
}
