package com.peltador.android.devsettings.base.item

/**
 * Base contract for every dev setting entry.
 */
interface DevSettingItem {
    val title: String
    var section: DevSettingSection?
    val sortKey: String

    /*
     * Whether or not this item requires restarting in order to load properly
     */
    var requestRestart: Boolean
}
