@file:JvmName("PostAuthDataKt")

package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.isActive

/**
 * Returns the SKU of the first active entry in [PostAuthData.automatedSkuChanges]
 * whose [PostAuthSkuOverrideData.sku] is non-blank, or `null` when there is none.
 */
fun PostAuthData.findActiveSkuOverrideText(): String? =
    automatedSkuChanges
        ?.firstOrNull { it.isActive && it.sku.isNotBlank() }
        ?.sku
