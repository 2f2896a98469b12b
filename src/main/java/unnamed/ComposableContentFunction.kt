/*
 * Emits one of four composable UIs from values captured at construction, with the chosen
 * constructor fixing [mode] and invoke switching on it. Each constructor stores its arguments into
 * the same eight untyped fields under a different mapping, and invoke casts them back, so a
 * field's meaning depends on the mode. Modes 0 and 1 pass their fields straight to a date input
 * and a profile welcome screen. Mode 2 builds a column holding a toolbar followed by error,
 * loading or success packs content, and mode 3 builds a single text field. Modes 2 and 3 call V()
 * instead of emitting when S(...) returns false.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnitKt

import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt
import com.peltador.games.features.packs.components.PacksTopAppBarKt
import com.peltador.games.features.packs.di.PacksSheetContentModuleKt
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt
import com.peltador.games.features.packs.screens.allpacks.PacksUiState

// Composable body; [mode] selects which content is emitted from the captured values.
class ComposableContentFunction : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 3, 0, 1 and 2 in constructor order; invoke treats every
     * value other than 0, 1 and 2 as the text-field case.
     */
    val mode: Int
    /**
     * Holds the font family in mode 3, the selected date millis in mode 0, the title in mode 1 and
     * the outer Modifier in mode 2. invoke casts it back to the type its mode stored, so changing
     * one constructor's mapping means changing the matching branch as well.
     */
    val onAction: Any?
    val function: Any?
    val firstArg: Any?
    val secondArg: Any?
    val event: Any?
    val source: Any?
    val snapshot: Function1<*, *>
    /**
     * Holds the TextFieldColors in mode 3, the FocusRequester in mode 0, the Modifier in mode 1
     * and the onDismiss callback in mode 2.
     */
    val modifier: Any?

    constructor(
        fontFamily: FontFamily,
        onImeAction: Function0<*>,
        text: String,
        onValueChange: Function1<*, *>,
        keyboardOptions: KeyboardOptions,
        interactionSource: MutableInteractionSource,
        placeholder: String,
        colors: TextFieldColors
    ) {
        // Text-field mode; invoke reaches it through its else branch.
        mode = 3
        onAction = fontFamily
        function = onImeAction
        firstArg = text
        snapshot = onValueChange
        secondArg = keyboardOptions
        event = interactionSource
        source = placeholder
        modifier = colors
    }

    constructor(
        selectedDateMillis: Long?,
        onDateSelectionChange: Function1<*, *>,
        calendarModel: CalendarModel,
        yearRange: IntRange,
        dateFormatter: DatePickerFormatter,
        selectableDates: SelectableDates,
        colors: DatePickerColors,
        focusRequester: FocusRequester,
        flags: Int
    ) {
        // Date-input mode; the nullable selectedDateMillis is stored in onAction and cast back to
        // Long?, so a null selection passes through.
        mode = 0
        onAction = selectedDateMillis
        snapshot = onDateSelectionChange
        function = calendarModel
        firstArg = yearRange
        secondArg = dateFormatter
        event = selectableDates
        source = colors
        modifier = focusRequester
    }

    constructor(
        title: String,
        description: String,
        options: List<*>,
        selectedOption: String,
        onSelect: Function1<*, *>,
        onContinue: Function1<*, *>,
        contentPadding: PaddingValuesImpl,
        modifier: Modifier,
        flags: Int
    ) {
        // Profile welcome mode; onSelect goes into snapshot while onContinue goes into event.
        mode = 1
        onAction = title
        function = description
        firstArg = options
        secondArg = selectedOption
        snapshot = onSelect
        event = onContinue
        source = contentPadding
        this.modifier = modifier
    }

    constructor(
        modifier: Modifier,
        uiState: PacksUiState,
        onRetry: Function0<*>,
        onBack: Function0<*>,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        onPackClick: Function1<*, *>,
        onDismiss: Function0<*>
    ) {
        // Packs mode; the modifier stored in onAction is later applied to the column, to the
        // toolbar and to the success screen.
        mode = 2
        onAction = modifier
        function = uiState
        firstArg = onRetry
        secondArg = onBack
        event = onPrimaryAction
        source = onSecondaryAction
        snapshot = onPackClick
        this.modifier = onDismiss
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The changed value passed on is computed by RecomposeScopeImplKt.a from the fixed
                // constant 1, not from the incoming changed argument.
                val changed2 = RecomposeScopeImplKt.a(1)
                DateInputKt.a(
                    onAction as Long?,
                    snapshot,
                    function as CalendarModel,
                    firstArg as IntRange,
                    secondArg as DatePickerFormatter,
                    event as SelectableDates,
                    source as DatePickerColors,
                    modifier as FocusRequester,
                    composer,
                    changed2
                )
            }
            1 -> {
                // Same pattern with its own constant; the arguments go out in the same order the
                // constructor took them.
                val changed2 = RecomposeScopeImplKt.a(12582913)
                EditProfileWelcomeScreenKt.c(
                    onAction as String,
                    function as String,
                    firstArg as List<*>,
                    secondArg as String,
                    snapshot,
                    event as Function1<*, *>,
                    source as PaddingValuesImpl,
                    modifier as Modifier,
                    composer,
                    changed2)
            }
            2 -> {
                val `$composer` = composer as GapComposer
                // The low two bits of changed feed S: bit 0 is its first argument, and whether the
                // pair differs from 2 is its second. For example, changed = 2 gives S(0, false)
                // and changed = 3 gives S(1, true). On false the branch skips to V() at the
                // bottom.
                if (`$composer`.S(changed and 1, (changed and 3) != 2)) {
                    // The column node is emitted by the f0 call and the l-or-p0 choice below. The
                    // Updater calls then pair columnPolicy, localMap, hash, initNode and tier with
                    // their ComposeUiNode.Companion values, and those same values are reused later
                    // for the loading box.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, `$composer`, 0)
                    val hash = `$composer`.T.hashCode()
                    val localMap = `$composer`.m()
                    val tier = ComposedModifierKt.d(`$composer`, onAction as Modifier)
                    val constructor = ComposeUiNode.Companion.b
                    `$composer`.f0()
                    if (`$composer`.S) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.p0()
                    }
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.c(`$composer`, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(`$composer`, localMap, setLocals)
                    val setHash = ComposeUiNode.Companion.g
                    Updater.c(`$composer`, hash, setHash)
                    val initNode = ComposeUiNode.Companion.h
                    Updater.b(`$composer`, initNode)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(`$composer`, tier, setModifier)
                    // The toolbar modifier is the outer modifier passed through SizeKt.f with the
                    // toolbar_height dimension read from resources.
                    val toolbarModifier = SizeKt.f(
                        onAction as Modifier, PrimitiveResources_androidKt.a(
                            `$composer`, R.dimen.toolbar_height))
                    val title = StringResources_androidKt.c(`$composer`, R.string.packs_text)
                    val resources = (`$composer`.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                    // The font size is toolbar_text_size in pixels divided by scaledDensity, so 24
                    // px at scaledDensity 1.5 gives 16. The Context comes from the composition
                    // local AndroidCompositionLocals_androidKt.b.
                    val fontSize = TextUnitKt.f(
                        4294967296L,
                        resources.getDimension(R.dimen.toolbar_text_size) / resources.displayMetrics.scaledDensity)
                    PacksTopAppBarKt.a(
                        toolbarModifier, 0L, title,
                        fontSize, null, null, null, `$composer`, 0, 114)
                    // uiState is matched as Error, Loading or Success, and any other value reaches
                    // the throw at the end. Each branch calls b0 with its own constant and ends
                    // with q(false).
                    val uiState = function as PacksUiState
                    if (uiState is PacksUiState.Error) {
                        `$composer`.b0(1999923377)
                        // Error content receives SizeKt.c, a value derived from the error state by
                        // PacksSheetContentModuleKt.c, and the onRetry callback kept in firstArg.
                        AnimatedErrorScreenKt.b(
                            SizeKt.c, PacksSheetContentModuleKt.c(uiState), firstArg as Function0<*>,
                            `$composer`, 6
                        )
                        `$composer`.q(false)
                    } else if (uiState == PacksUiState.Loading) {
                        `$composer`.b0(2000242057)
                        val loadingText = StringResources_androidKt.c(`$composer`, R.string.packs_loading)
                        val fillMaxSize = SizeKt.c
                        // The semantics lambda is cached in the slot read by P(). A new
                        // StringTaggedLambda(loadingText, 22) is built and stored with m0 only
                        // when g(loadingText) returns true or the slot holds Composer.Empty, so an
                        // unchanged loading string reuses the same lambda.
                        val textChanged = `$composer`.g(loadingText)
                        var forgottenP: Any? = `$composer`.P()
                        if (textChanged || forgottenP == Composer.Empty) {
                            val stringTaggedLambda = StringTaggedLambda(loadingText, 22)
                            forgottenP = stringTaggedLambda
                            `$composer`.m0(stringTaggedLambda)
                        }
                        val semanticsModifier = SemanticsModifierKt.b(
                            fillMaxSize, false, forgottenP as Function1<Any?, Unit>)
                        // The loading box repeats the node sequence used for the column, with
                        // ColumnUpdater.updateComposer in place of the separate hash and init
                        // Updater calls.
                        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                        val boxHash = `$composer`.T.hashCode()
                        val boxLocalMap = `$composer`.m()
                        val boxTier = ComposedModifierKt.d(`$composer`, semanticsModifier)
                        `$composer`.f0()
                        if (`$composer`.S) {
                            `$composer`.l(constructor)
                        } else {
                            `$composer`.p0()
                        }
                        Updater.c(`$composer`, boxPolicy, setPolicy)
                        Updater.c(`$composer`, boxLocalMap, setLocals)
                        ColumnUpdater.updateComposer(boxHash, `$composer`, setHash, `$composer`, initNode)
                        Updater.c(`$composer`, boxTier, setModifier)
                        // The progress indicator is placed inside the box through
                        // BoxScopeInstance.a.d with Alignment.Companion.e.
                        ProgressIndicatorKt.a(
                            BoxScopeInstance.a.d(Modifier, Alignment.Companion.e), 0L, 0.0f, 0L, 0, `$composer`, 0, 30
                        )
                        // q(true) pairs with the f0 made for the box, and q(false) pairs with this
                        // branch's b0.
                        `$composer`.q(true)
                        `$composer`.q(false)
                    } else if (uiState is PacksUiState.Success) {
                        `$composer`.b0(2000872008)
                        // The callbacks are unpacked from the fields: secondArg is onBack, event
                        // is onPrimaryAction, source is onSecondaryAction, snapshot is onPackClick
                        // and modifier is onDismiss. The same outer modifier used for the column
                        // is passed again here.
                        PacksScreenKt.d(uiState, secondArg as Function0<*>, onAction as Modifier, event as Function0<*>,
                            source as Function0<*>, snapshot, modifier as Function0<*>, null, false, `$composer`, 0, 384)
                        `$composer`.q(false)
                    } else {
                        // Reached only when uiState is none of Error, Loading or Success.
                        throw GroupErrors.noMatchingBranch(`$composer`, -212581888, false)
                    }
                    // Pairs with the f0 made for the column node.
                    `$composer`.q(true)
                } else {
                    `$composer`.V()
                }
            }
            else -> {
                val `$composer` = composer as GapComposer
                if (`$composer`.S(changed and 1, (changed and 3) != 2)) {
                    // The field modifier is SizeKt.d(Modifier, 1.0f) followed by SizeKt.f with
                    // this 44.0f height.
                    val height = 44.0f
                    val fillElement = SizeKt.d(Modifier, 1.0f)
                    val fieldModifier = SizeKt.f(fillElement, height)
                    val fontFamily = onAction as FontFamily
                    val bigInt1 = TextUnitKt.e(16)
                    val bigInt2 = TextUnitKt.e(0)
                    // The text style combines the captured font family with TextUnitKt.e(16) as
                    // fontSize and TextUnitKt.e(0) as letterSpacing.
                    val textStyle = TextStyle(fontSize = bigInt1, fontFamily = fontFamily, letterSpacing = bigInt2)
                    // The IME callback wrapper is cached the same way as the loading semantics
                    // lambda. It is rebuilt as ActionCallbackLambda(13, function) only when
                    // g(function) returns true or the slot holds Composer.Empty.
                    val actionChanged = `$composer`.g(function)
                    var forgottenP: Any? = `$composer`.P()
                    if (actionChanged || forgottenP == Composer.Empty) {
                        val keyboardAction = ActionCallbackLambda(13, function as Function0<*>)
                        forgottenP = keyboardAction
                        `$composer`.m0(keyboardAction)
                    }
                    // Only onDone is supplied, so the captured onImeAction runs for the Done
                    // action alone.
                    val keyboardActions = KeyboardActions(
                        onDone = forgottenP as KeyboardActionScope.() -> Unit
                    )
                    val text = firstArg as String
                    // The placeholder, current text, interaction source and colors reach the field
                    // only through this ComposeSectionLambda, which ComposableLambdaKt.b wraps
                    // under a fixed key.
                    val composableLambdaImpl = ComposableLambdaKt.b(146001267,
                        ComposeSectionLambda(
                            source as String,
                            text,
                            event as MutableInteractionSource,
                            modifier as TextFieldColors,
                            6
                        ), `$composer`)
                    // The same MutableInteractionSource goes both to the field and to the section
                    // lambda, and snapshot supplies the onValueChange callback.
                    BasicTextFieldKt.b(
                        text, snapshot, fieldModifier, false, textStyle, secondArg as KeyboardOptions, keyboardActions, true, 0, 0, null, null, event as MutableInteractionSource, null, composableLambdaImpl, `$composer`, 100663680, 199680, 24088
                    )
                } else {
                    `$composer`.V()
                }
            }
        }
    }
}
