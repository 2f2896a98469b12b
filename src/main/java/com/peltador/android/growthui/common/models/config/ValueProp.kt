/*
 * One selling point: an icon, a title and a possibly blank description.
 */
package com.peltador.android.growthui.common.models.config

data class ValueProp(
    val icon: Icon,
    val title: String,
    val description: String,
)
