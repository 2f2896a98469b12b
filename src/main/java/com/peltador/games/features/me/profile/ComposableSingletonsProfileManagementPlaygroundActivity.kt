/*
 * Holds composable lambdas as singleton fields, so each instance is built once and then reused
 * rather than recreated on every composition. Each field is created when the object is first
 * accessed. It calls composableLambdaInstance with a distinct integer key, the flag false, and a
 * wrapper object built from a small integer argument.
 */
package com.peltador.games.features.me.profile

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotLambda2
import unnamed.ComposableSwitchLambda2
import unnamed.NoCaptureContentLambda

// Composable lambdas shared by the playground screen, created once.
internal object ComposableSingletonsProfileManagementPlaygroundActivity {
    @JvmField
    val playgroundHeaderLambda: ComposableLambda = composableLambdaInstance(
        -1314540054, false, ComposableSlotLambda2(4))

    @JvmField
    val playgroundSectionLambda: ComposableLambda = composableLambdaInstance(
        538695187, false, ComposableSlotLambda2(5))

    @JvmField
    val playgroundRowLambda: ComposableLambda = composableLambdaInstance(
        1034876786, false, ComposableSlotLambda2(6))

    @JvmField
    val playgroundSpacerLambda: ComposableLambda = composableLambdaInstance(
        1531058385, false, ComposableSlotLambda2(7))

    @JvmField
    val playgroundDpLambda: ComposableLambda = composableLambdaInstance(
        1546785791, false, NoCaptureContentLambda(1))

    @JvmField
    val playgroundColumnLambda: ComposableLambda = composableLambdaInstance(
        -1186959911, false, ComposableSwitchLambda2(8))

    /**
     * The activity passes this lambda to setContent, so it is the root content of the screen.
     */
    @JvmField
    val mainContent: ComposableLambda = composableLambdaInstance(
        1131110500, false, ComposableSwitchLambda2(9))

    /**
     * Used as the Button content in errorDialogSection.
     */
    @JvmField
    val errorDialogButtonContent: ComposableLambda = composableLambdaInstance(
        1672231954, false,
        ComposableSlotLambda2(8))

    /**
     * Used as the Button content in unsavedDataSection.
     */
    @JvmField
    val unsavedDataButtonContent: ComposableLambda = composableLambdaInstance(
        964587394, false,
        ComposableSlotLambda2(9))

    /**
     * Used as the themed content above the fixed 120.0 label in profileManagementPlayground.
     */
    @JvmField
    val valueLabelContent: ComposableLambda = composableLambdaInstance(
        -1646816396, false,
        ComposableSwitchLambda2(10))
}
