/*
 * Lists the two product kinds that tabs and products are keyed by.
 */
package com.peltador.android.growthui.common.models.config

enum class ProductType {
    AllAccess, StandAlone
}
