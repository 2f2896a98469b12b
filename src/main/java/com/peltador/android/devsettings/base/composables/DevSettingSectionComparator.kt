/*
 * Orders items by section title; compareValues puts items with no section or null title before
 * titled ones.
 */
package com.peltador.android.devsettings.base.composables

import com.peltador.android.devsettings.base.item.DevSettingItem

class DevSettingSectionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as DevSettingItem).section?.title, (b as DevSettingItem).section?.title)
}
