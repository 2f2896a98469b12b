/*
 * Lists the two variants of an Abra test, each paired with the variant name string that the test
 * spec matches against.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class AppUseTcfPrivacy(
    override val variantName: String,
) : AbraVariant {
    CONTROL(
        variantName =
            "0_Control",
    ),
    TEST(
        variantName =
            "1_Enabled",
    ),
}
