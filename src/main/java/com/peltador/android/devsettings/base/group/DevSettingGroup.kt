/*
 * Describes a composable item that holds child items, with a flag for searching them.
 */
package com.peltador.android.devsettings.base.group

import com.peltador.android.devsettings.base.item.DevSettingComposeItem

interface DevSettingGroup : DevSettingComposeItem {
    val items: List<DevSettingComposeItem>
    val areItemsSearchable: Boolean
}
