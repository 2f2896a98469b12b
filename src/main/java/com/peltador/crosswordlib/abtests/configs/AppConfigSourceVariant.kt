/*
 * Two AbraVariant constants, Production and Staging, each exposing its fixed variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class AppConfigSourceVariant(override val variantName: String) : AbraVariant {
    Production("0_abra_v12_prd"),
    Staging("0_abra_v12_stg");
}
