/*
 * Orders items by sortKey, ignoring case; each argument is cast to DevSettingItem, so any other
 * type throws ClassCastException.
 */
package com.peltador.android.devsettings.base.composables

import com.peltador.android.devsettings.base.item.DevSettingItem

class DevSettingLabelComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            (a as DevSettingItem).sortKey.lowercase(),
            (b as DevSettingItem).sortKey.lowercase(),
        )
}
