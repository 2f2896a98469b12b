/*
 * Pairs a product type with the name of its tab.
 */
package com.peltador.android.growthui.common.models.config

data class ProductTab(
    val type: ProductType,
    val name: String
)
