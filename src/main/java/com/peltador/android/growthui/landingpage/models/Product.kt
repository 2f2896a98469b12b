package com.peltador.android.growthui.landingpage.models

import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.ValueProp

/** One product of a landing page: its header, icons, value props and offers. */
data class Product(
    val icons: ImmutableList<Icon>?,
    val header: Header,
    val valueProps: ImmutableList<ValueProp>,
    val offers: OffersState,
    val productType: ProductType,
    val description: String = "",
)
