/*
 * Sections an item can belong to; Custom compares by title, while Extras instances compare by
 * identity.
 */
package com.peltador.android.devsettings.base.item

sealed class DevSettingSection(val title: String) {
    data class Custom(private val customTitle: String) : DevSettingSection(customTitle)

    class Extras(section: String) : DevSettingSection(section) {
        companion object {
            val EXTRAS = Extras("Extras")
        }
    }
}
