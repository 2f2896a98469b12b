/*
 * Adds a composable Compose so an item can draw itself.
 */
package com.peltador.android.devsettings.base.item

import androidx.compose.runtime.Composable

interface DevSettingComposeItem : DevSettingItem {
    @Composable
    fun Compose()
}
