/*
 * Control plus a fake arm, each carrying its variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class FakeTestVariants(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    FakeTest("1_FakeTest");
}
