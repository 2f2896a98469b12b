/*
 * Holds the data for one product: nullable icons, a header, value props, a description that
 * defaults to empty, an offers state and a product type.
 */
package com.peltador.android.growthui.common.models.config

import com.peltador.android.growthui.common.collections.ImmutableList

data class Product(
    val icons: ImmutableList<Icon>?,
    val header: Header,
    val valueProps: ImmutableList<ValueProp>,
    val description: String = "",
    val offersState: OffersState,
    val type: ProductType
)
