/*
 * Control or free-trial arm; unlike the other configs, these variantName strings are lowercase.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class PostAuthFreeTrialVariant(override val variantName: String) : AbraVariant {
    Control("0_control"),
    FreeTrial("1_free_trial"),
}
