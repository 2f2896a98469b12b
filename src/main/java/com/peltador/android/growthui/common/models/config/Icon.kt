/*
 * Pairs a drawable resource id with its accessibility description.
 */
package com.peltador.android.growthui.common.models.config

import androidx.annotation.DrawableRes

data class Icon(
    val contentDescription: String,
    @DrawableRes val resource: Int,
)
