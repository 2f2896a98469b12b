/*
 * Renders one of thirteen composable screen pieces, chosen by caseIndex, from two stored values,
 * first and second, and a Boolean flag. Each constructor fills those three fields and either takes
 * caseIndex from its caller or fixes it. The stored values must have the types that the chosen
 * branch casts them to, or invoke throws ClassCastException. invoke receives a GapComposer or
 * Composer as its first argument and, in most branches, an Int of changed bits as its second. It
 * returns Unit whenever it completes. Some branches emit layout nodes and widgets directly; the
 * rest pass the stored values on to another composable.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuItem
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardKt
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt
import com.peltador.android.statsig.devsettings.ui.OverrideInputsKt
import com.peltador.android.tpl.button.IconButtonKt
import com.peltador.android.tpl.button.IconButtonProperties.Height
import com.peltador.android.tpl.button.IconButtonProperties.Weight
import com.peltador.android.tpl.dialog.`ComposableSingletons$DialogKt`
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.archive.PageSelectAction
import com.peltador.games.designsystem.components.FabItem
import com.peltador.games.designsystem.components.FloatingActionBarKt
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.error.StaticErrorScreenKt
import com.peltador.games.designsystem.models.CrosswordTypeKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.ToolbarUiState
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt
import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreenKt
import com.peltador.subauth.ui.ui.widgets.TextFieldsKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 11 each have their own branch, and every other
     * value takes the else branch, including the 12 set by the String/MutableState constructor.
     */
    val caseIndex: Int
    /**
     * Holds the branch's first input with no type; each branch casts it itself. For example,
     * branch 1 reads it as a List of CrosswordType and branch 4 reads it as a
     * HybridComponentActivity.
     */
    val first: Any?
    val flag: Boolean
    /**
     * Holds the branch's second input with no type. For example, branch 1 casts it to PagerState
     * and branches 0, 11 and else cast it to String.
     */
    val second: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(first: Any?, flag: Boolean, second: Any?, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Puts the Modifier in first and the function in second, which matches the branches that cast
     * first to Modifier and second to a function, such as 7 and 8.
     */
    constructor(modifier: Modifier, flag: Boolean, function: Function<*>, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = modifier
        this.flag = flag
        this.second = function
    }

    /**
     * Fixes caseIndex at 12, which reaches the else branch. The MutableState goes into first and
     * the text into second, matching the order in which that branch casts them.
     */
    constructor(text: String, flag: Boolean, state: MutableState<*>) {
        this.caseIndex = 12
        this.second = text
        this.flag = flag
        this.first = state
    }

    /**
     * Fixes caseIndex at 3, the icon-button branch, with onClick in first and the Weight in
     * second.
     */
    constructor(onClick: Function0<*>, weight: Weight, flag: Boolean) {
        this.caseIndex = 3
        this.first = onClick
        this.second = weight
        this.flag = flag
    }

    constructor(flag: Boolean, first: Any?, second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Fixes caseIndex at 2, which passes flag, onDismiss and the ScaffoldState to
     * DeleteMyAccountScaffold.
     */
    constructor(flag: Boolean, onDismiss: Function0<*>, scaffoldState: ScaffoldState, changed: Int) {
        this.caseIndex = 2
        this.flag = flag
        this.first = onDismiss
        this.second = scaffoldState
    }

    /**
     * Fixes caseIndex at 10: the text goes into second and the model into first, as
     * SubauthComposeUi is called with them.
     */
    constructor(text: String, flag: Boolean, model: SubauthScreenModel, changed: Int) {
        this.caseIndex = 10
        this.second = text
        this.flag = flag
        this.first = model
    }

    override fun invoke(
        optional1: Any?,
        optional2: Any?,
    ): Any? {
        val topStart = Alignment.Companion.a
        // Values read back with composer.P() are compared against this marker. A match means
        // nothing has been stored yet, so the branch builds a new value and hands it to
        // composer.m0.
        val empty = Composer.Companion.a
        val modifierCompanion = Modifier.Companion.b
        when (caseIndex) {
            0 -> {
                val style = first as CommentsTabStyle
                val text = second as String
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                // The gate combines two bits of changed. For example, changed = 2 gives (2 and 3)
                // == 2, so the call receives 0 and false; changed = 3 gives 1 and true. When the
                // call returns false, only composer.V() runs and no text is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // flag picks selectedTextColor over unselectedTextColor, and the text style
                    // always comes from the same CommentsTabStyle.
                    TextKt.b(
                        text, null, if (flag) style.selectedTextColor else style.unselectedTextColor,
                        0L, 0L, null, 0L, 2, false, 1, 0, style.textStyle,
                        composer, 0, 3120, 55290
                    )
                } else {
                    composer.V()
                }
            }

            1 -> {
                val list = first as List<CrosswordType>
                val pagerState = second as PagerState
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Outer box holding the pager column and the optional floating action bar
                    val boxPolicy = BoxKt.d(topStart, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = ComposedModifierKt.d(composer, modifierCompanion)
                    // The box and the column below share this node factory and the same
                    // ComposeUiNode setters.
                    val nodeFactory = ComposeUiNode.Companion.b
                    // Depending on composer.S, a node is either created with l(nodeFactory) or
                    // p0() runs. The Updater calls then push the measure policy, locals, key hash
                    // and modifier in the same order for every node.
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.c(composer, boxKeyHash, setKeyHash)
                    val onNewNode = ComposeUiNode.Companion.h
                    Updater.b(composer, onNewNode)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, boxModifier, setModifier)

                    // The column opens only after the box's setters have run, so the column, and
                    // the pager inside it, nest in the box.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = ComposedModifierKt.d(composer, modifierCompanion)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, columnLocals, setLocals)
                    // Handles the column's key hash and onNewNode in one helper call, where the
                    // box used two separate Updater calls.
                    ComposeNodeUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onNewNode)
                    Updater.c(composer, columnModifier, setModifier)

                    // Wraps SizeKt.c in a nested-scroll modifier that uses the interop connection
                    // obtained from the composer.
                    val pagerModifier = NestedScrollModifierKt.a(
                        SizeKt.c,
                        NestedScrollInteropConnectionKt.d(composer), null
                    )
                    // IndexedCallback(22) depends on no input, so it is built once, on the first
                    // pass when only the empty marker is stored, and reused after that.
                    var pageCallback = composer.P()
                    if (pageCallback === empty) {
                        pageCallback = IndexedCallback(22)
                        composer.m0(pageCallback)
                    }
                    // The page content captures the crossword type list, so each page can read the
                    // types that the action bar also lists.
                    val pageContent = ComposableLambdaKt.b(-45661840, IndexedContent(2, list), composer)
                    // flag is passed to the pager here and also decides below whether the floating
                    // action bar is drawn.
                    PagerKt.a(
                        pagerState, pagerModifier, null, null, 2, 0.0F, null, null, flag,
                        pageCallback as Function1<*, *>, null, null, null,
                        pageContent, composer, 24576, 24582, 15084
                    )
                    composer.q(true)
                    // With flag set, a floating action bar is laid over the pager inside the box.
                    // It has one FabItem per CrosswordType, in list order, each with that type's
                    // theme color, icon and display name.
                    if (flag) {
                        composer.b0(-1824837886)
                        composer.b0(-1859980824)
                        val fabItems = list.map { type ->
                            val color = CrosswordTypeKt.themeColor(type, composer)
                            val icon = CrosswordTypeKt.iconRes(type)
                            val label = CrosswordTypeKt.displayName(type)
                            FabItem(color, label, icon)
                        }
                        composer.q(false)
                        // The coroutine scope is created once and stored, so the same scope lives
                        // across recompositions.
                        var scope = composer.P()
                        if (scope === empty) {
                            scope = EffectsKt.j(EmptyCoroutineContext, composer)
                            composer.m0(scope)
                        }
                        val coroutineScope = scope as CoroutineScope
                        val barModifier = BoxScopeInstance.a.d(modifierCompanion, Alignment.Companion.h)
                        val gradientStart = GamesTheme.colors(composer).gradientStart
                        val gradientEnd = GamesTheme.colors(composer).gradientEnd
                        // The bar's background is a brush running from the theme's gradientStart
                        // color to its gradientEnd color.
                        val backgroundModifier = BackgroundKt.a(
                            barModifier,
                            Brush.Companion.a(listOf(Color(gradientStart), Color(gradientEnd)), 0.0F, 0.0F, 14)
                        )
                        val currentPage = pagerState.d.a()
                        // onSelect is rebuilt whenever the coroutine scope or the PagerState
                        // changed, so PageSelectAction always holds the current pair.
                        val changedInputs = composer.i(coroutineScope) or composer.g(pagerState)
                        var onSelect = composer.P()
                        if (changedInputs || onSelect === empty) {
                            onSelect = PageSelectAction(coroutineScope, pagerState)
                            composer.m0(onSelect)
                        }
                        // The bar receives the items, the current page read from pagerState and
                        // the selection action.
                        FloatingActionBarKt.FloatingActionBar(
                            backgroundModifier, fabItems, currentPage,
                            onSelect as Function1<*, *>, composer, 0
                        )
                        composer.q(false)
                    } else {
                        // Without flag, only a group key is opened and closed, and no bar is
                        // emitted.
                        composer.b0(-1823583781)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.V()
                }
            }

            2 -> {
                // Passes optional1 on as the Composer; optional2 is not read, and a fixed value
                // from RecomposeScopeImplKt.a takes its place.
                DeleteMyAccountScreenKt.DeleteMyAccountScaffold(
                    flag,
                    first as Function0<*>,
                    second as ScaffoldState,
                    optional1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
            }

            3 -> {
                val onClick = first as Function0<*>
                val weight = second as Weight
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Places the button's modifier at 1000.0F through ZIndexModifierKt.
                    val modifier = ZIndexModifierKt.a(modifierCompanion, 1000.0F)
                    // The click action is rebuilt when onClick changed, so IndexedAction(10,
                    // onClick) always wraps the latest onClick.
                    val changedClick = composer.g(onClick)
                    var clickAction = composer.P()
                    if (changedClick || clickAction === empty) {
                        clickAction = IndexedAction(10, onClick)
                        composer.m0(clickAction)
                    }
                    // Draws a compact-height icon button with the stored weight and flag.
                    IconButtonKt.IconButton(
                        clickAction as Function0<*>, modifier, null, false, Height.Compact,
                        weight, flag, null, `ComposableSingletons$DialogKt`.a,
                        composer, 805503024, 284
                    )
                } else {
                    composer.V()
                }
            }

            4 -> {
                val activity = first as HybridComponentActivity
                val toolbarState = second as State<*>
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // With flag unset, the branch draws the activity's toolbar. Otherwise it draws
                    // a full-size error screen.
                    if (!flag) {
                        composer.b0(358121682)
                        // Pads the toolbar box by the window insets obtained from the composer.
                        val modifier = WindowInsetsPaddingKt.c(modifierCompanion, WindowInsets_androidKt.a(composer))
                        val boxPolicy = BoxKt.d(topStart, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val boxModifier = ComposedModifierKt.d(composer, modifier)
                        val nodeFactory = ComposeUiNode.Companion.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f)
                        Updater.c(composer, locals, ComposeUiNode.Companion.e)
                        Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
                        Updater.b(composer, ComposeUiNode.Companion.h)
                        Updater.c(composer, boxModifier, ComposeUiNode.Companion.d)
                        // The toolbar state is read from toolbarState.value and cast to
                        // ToolbarUiState on every pass, so a value of another type throws here.
                        activity.Toolbar(toolbarState.value as ToolbarUiState, composer, 0)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(358406975)
                        // The game's own background color, if it is set and parses
                        val game = activity.componentData as? HybridComponentData.DynamicGame
                        // If parseColor rejects a non-blank string, it throws
                        // IllegalArgumentException. runCatching turns that into null, and the
                        // theme background is used instead.
                        val color = game?.backgroundColor
                            ?.takeUnless { it.isBlank() }
                            ?.let { hex ->
                                runCatching { Color(ColorKt.b(android.graphics.Color.parseColor(hex))) }.getOrNull()
                            }
                        val background: Long
                        if (color == null) {
                            composer.b0(-265523334)
                            background = GamesTheme.colors(composer).background
                            composer.q(false)
                        } else {
                            composer.b0(-265532355)
                            composer.q(false)
                            background = color.a
                        }
                        // The error type depends on the activity's network status: GenericType
                        // when connected, OfflineType when not.
                        val type = if (activity.networkStatus.isConnected()) {
                            ErrorViewType.GenericType()
                        } else {
                            ErrorViewType.OfflineType()
                        }
                        // The error screen fills the available size and paints the chosen
                        // background on a rectangle shape.
                        val modifier = BackgroundKt.b(SizeKt.c, background, RectangleShapeKt.a)
                        val changedActivity = composer.i(activity)
                        var onRetry = composer.P()
                        // The retry action is rebuilt whenever the activity changed, so
                        // HybridActivityAction always refers to the current activity.
                        if (changedActivity || onRetry === empty) {
                            onRetry = HybridActivityAction(activity, 2)
                            composer.m0(onRetry)
                        }
                        StaticErrorScreenKt.StaticErrorScreen(modifier, type, onRetry as Function0<*>, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
            }

            5 -> {
                // Passes flag, the interstitial scope and the Modifier to InterstitialAdContainer,
                // together with a fixed value in place of optional2.
                InterstitialComponentsKt.InterstitialAdContainer(
                    first as InterstitialComposeScopeInstance,
                    second as Modifier,
                    flag,
                    optional1 as Composer,
                    RecomposeScopeImplKt.a(3073)
                )
            }

            6 -> {
                // flag picks selectedIconColor over iconColor for the menu item's icon.
                val item = first as KebabMenuItem
                val style = second as DropdownMenuStyle
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    IconKt.b(
                        item.icon, null, null,
                        if (flag) style.selectedIconColor else style.iconColor,
                        composer, 48, 4
                    )
                } else {
                    composer.V()
                }
            }

            7 -> {
                // Passes the Modifier, flag and the Function1 in second to OverrideInput.
                OverrideInputsKt.OverrideInput(
                    first as Modifier,
                    flag,
                    second as Function1<*, *>,
                    optional1 as Composer,
                    RecomposeScopeImplKt.a(385)
                )
            }

            8 -> {
                // PacksScreen takes its arguments in a different order: the fixed value, then the
                // Composer, the Modifier, the Function0 and flag last.
                PacksScreenKt.PacksScreen(
                    RecomposeScopeImplKt.a(1),
                    optional1 as Composer,
                    first as Modifier,
                    second as Function0<*>,
                    flag
                )
            }

            9 -> {
                val onSubscribe = first as Function1<*, *>
                val onDismiss = second as Function0<*>
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The card model is rebuilt from flag and true on every pass, and the card
                    // receives both callbacks unchanged.
                    PostFreeMonthOfferCardKt.PostFreeMonthOfferCard(
                        PostFreeMonthOfferScreenKt.offerCardModel(flag, true),
                        onSubscribe, onDismiss, composer, 0
                    )
                } else {
                    composer.V()
                }
            }

            10 -> {
                // Passes the text, flag and the screen model to SubauthComposeUi.
                SubauthComposeUIKt.SubauthComposeUi(
                    second as String,
                    flag,
                    first as SubauthScreenModel,
                    optional1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
            }

            11 -> {
                // Passes the Modifier, the text and flag to SuccessScreen.
                SuccessScreenKt.SuccessScreen(
                    first as Modifier,
                    second as String,
                    flag,
                    optional1 as Composer,
                    RecomposeScopeImplKt.a(385)
                )
            }

            else -> {
                val text = second as String
                val state = first as MutableState<*>
                val composer = optional1 as GapComposer
                val changed = optional2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The state value must be a Boolean; a null or non-Boolean value makes this
                    // cast throw.
                    val value = state.value as Boolean
                    TextFieldsKt.TextFields(text, flag, value, false, null, composer, 0, 16)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch that completes ends here, so callers always get Unit.
        return Unit
    }
}
