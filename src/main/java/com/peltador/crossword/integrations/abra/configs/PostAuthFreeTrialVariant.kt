/*
 * Lists the post-auth free trial variants. Their lowercase names must match assigned strings
 * exactly.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class PostAuthFreeTrialVariant(override val variantName: String) : AbraVariant {
    Control(variantName = "0_control"),
    FreeTrial(variantName = "1_free_trial")
}
