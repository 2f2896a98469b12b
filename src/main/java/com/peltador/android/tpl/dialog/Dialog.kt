/*
 * Builds the design system's modal dialogs on Compose's Dialog window. CustomDialog picks
 * WeightedDialog, which has a shadowed surface, when both a secondary button and a positive
 * elevation are given, and ScrollableDialog otherwise. SimpleDialog is a CustomDialog with no
 * secondary button and no animation. Both variants follow the same path: ThemedDialog installs a
 * theme built from the DialogTheme, AnimatedDialogContent may animate, and a rounded Surface holds
 * a scrolling column of the optional secondary button and DialogLayout, with a close DialogButton
 * laid over its top end. One callback serves both the window's dismiss request and the close
 * button.
 */
package com.peltador.android.tpl.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.peltador.android.tpl.TPLColorBehavior
import com.peltador.android.tpl.darkThemeLocal
import com.peltador.android.tpl.rememberTheme
import com.peltador.android.tpl.themeLocal
import com.peltador.android.tpl.button.IconButton
import com.peltador.android.tpl.button.IconButtonProperties.Weight
import com.peltador.android.tpl.icon.Icon
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * Shows [content], animated with [transitionSpec] when both it and [transitionState] are given.
 */
@Composable
internal fun AnimatedDialogContent(
    transitionState: MutableTransitionState<Boolean>?,
    transitionSpec: DialogTransitionSpec?,
    content: @Composable () -> Unit
) {
    if ((transitionSpec == null) != (transitionState == null)) {
        SideEffect {
            // Only one of spec and state was given, so the dialog shows without animation
        }
    }

    // Animation needs both values. AnimatedVisibility then follows transitionState and plays the
    // spec's enter and exit. If either value is missing, content is composed directly and appears
    // at once.
    if (transitionSpec != null && transitionState != null) {
        AnimatedVisibility(
            visibleState = transitionState,
            enter = transitionSpec.enter,
            exit = transitionSpec.exit
        ) {
            content()
        }
    } else {
        content()
    }
}

/**
 * Passes no DialogProperties, so Compose's defaults decide back-press and outside-tap dismissal.
 * onDismiss receives every dismiss request the window raises.
 */
@Composable
internal fun ThemedDialog(theme: DialogTheme, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Dialog content sees a theme built from the given dialog theme
    CompositionLocalProvider(themeLocal provides rememberTheme { dialogTheme = theme }) {
        // The theme provider sits outside Dialog, and Compose carries composition locals into the
        // dialog window, so content still reads it.
        Dialog(onDismissRequest = onDismiss) {
            content()
        }
    }
}

/**
 * Same as the internal overload but forwards caller-chosen DialogProperties. Both dialog variants
 * use this overload so they can control back-press and outside-tap dismissal.
 */
@Composable
private fun ThemedDialog(
    theme: DialogTheme,
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(themeLocal provides rememberTheme { dialogTheme = theme }) {
        Dialog(onDismissRequest = onDismiss, properties = properties) {
            content()
        }
    }
}

/**
 * Lays out a dialog body as padded content followed by an action column. with(scope.theme) lets
 * spacing, padding and the other unqualified names resolve from the scope's theme.
 */
@Composable
internal fun DialogLayout(
    scope: DialogScope,
    useSpacing: Boolean,
    hasMedia: Boolean = false,
    content: @Composable DialogScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) = with(scope.theme) {
    // The top inset depends on useSpacing, which the callers here set to true only when no
    // secondary button sits above. Without one the top gap is spacing; with one it is padding.
    // Sides and bottom always use padding.
    Column(
        modifier = Modifier
            .padding(top = if (useSpacing) spacing else padding)
            .padding(horizontal = padding)
            .padding(bottom = padding)
    ) {

        // When hasMedia is true, 12dp is kept free at the end so content does not run under the
        // close button overlaid at the top end.
        Box(modifier = Modifier.padding(end = if (hasMedia) 12.dp else 0.dp)) {
            scope.content()
        }


        // Fixed gap between content and actions, equal to the theme's spacing.
        Spacer(Modifier.size(spacing))

        // Actions follow the dialog theme of the surrounding TPL theme
        val theme = themeLocal.current.dialogTheme

        // Actions stack with actionInnerSpacing between them, centered within any extra height and
        // aligned horizontally per the theme, across the full width.
        Column(
            verticalArrangement = Arrangement.spacedBy(theme.actionInnerSpacing, Alignment.CenterVertically),
            horizontalAlignment = theme.horizontalAlignment,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            actions()
        }
    }
}

/**
 * A basic composable designed to create a Custom Dialog containing
 * the [content] composable function, along with the [actions].
 */
@Composable
fun CustomDialog(
    onDismissRequest: () -> Unit,

    theme: DialogTheme = themeLocal.current.dialogTheme,
    elevation: Float,

    scrollState: ScrollState = rememberScrollState(),
    dismissOnClickOutside: Boolean = true,
    secondaryButton: (@Composable () -> Unit)?,
    dismissOnBack: Boolean = secondaryButton == null,
    colorBehavior: TPLColorBehavior = TPLColorBehavior.UserDefault,
    transitionSpec: DialogTransitionSpec?,
    transitionState: MutableTransitionState<Boolean>?,
    content: @Composable DialogScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) {
    // Weight only reaches the close button. For example, elevation 4f with a secondary button goes
    // to WeightedDialog with Standard weight and a 4dp shadow, while elevation 4f without one goes
    // to ScrollableDialog with Light weight and no shadow.
    val weight = if (secondaryButton != null) Weight.Standard else Weight.Light
    // Elevation only applies together with a secondary button
    if (elevation > 0f && secondaryButton != null) {
        // WeightedDialog takes no back-press flag, so dismissOnBack has effect only in the
        // ScrollableDialog branch. colorBehavior.isDark() becomes the close button's enabled value
        // in both branches.
        WeightedDialog(
            weight = weight,
            enabled = colorBehavior.isDark(),

            onClick = onDismissRequest,
            elevation = elevation,
            theme = theme,
            scrollState = scrollState,
            dismissible = dismissOnClickOutside,
            transitionSpec = transitionSpec,
            transitionState = transitionState,
            secondaryButton = secondaryButton,
            content = content,
            actions = actions
        )
    } else {
        // Here dismissOnBack becomes cancelable. It gates back-press dismissal and, together with
        // dismissOnClickOutside, whether the close button shows.
        ScrollableDialog(
            weight = weight,
            enabled = colorBehavior.isDark(),

            onClick = onDismissRequest,
            theme = theme,
            scrollState = scrollState,
            dismissible = dismissOnClickOutside,
            secondaryButton = secondaryButton,
            transitionSpec = transitionSpec,
            transitionState = transitionState,
            cancelable = dismissOnBack,
            content = content,
            actions = actions
        )
    }
}


/**
 * A simple composable designed to simplify the creation of a [CustomDialog]
 *  by offering easy-to-use, parameterizable content and actions within the Compose UI Design System.
 */
@Composable
fun SimpleDialog(
    onDismissRequest: () -> Unit,

    theme: DialogTheme = themeLocal.current.dialogTheme,
    scrollState: ScrollState = rememberScrollState(),
    dismissOnClickOutside: Boolean = true,
    onClick: () -> Unit = {},
    dismissOnBack: Boolean = true,
    colorBehavior: TPLColorBehavior = TPLColorBehavior.UserDefault,
    content: @Composable DialogScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) = CustomDialog(
    onDismissRequest = onDismissRequest,
    theme = theme,
    elevation = 0f,

    scrollState = scrollState,
    dismissOnClickOutside = dismissOnClickOutside,
    secondaryButton = null,
    dismissOnBack = dismissOnBack,
    colorBehavior = colorBehavior,
    transitionSpec = null,
    transitionState = null,
    content = content,
    actions = actions
)

/**
 * Close button used by both dialog variants. enabled is provided as darkThemeLocal to the
 * IconButton below rather than used as an enabled flag.
 */
@Composable
fun DialogButton(
    weight: Weight = Weight.Standard,
    enabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit
) = CompositionLocalProvider(darkThemeLocal provides enabled) {
    // isLoading is handed on as onMedia; both dialog variants pass false.
    IconButton(onClick = onClick, weight = weight, onMedia = isLoading) { Icon(Icon.Close) }
}

/**
 * Shadowed dialog variant with the same structure as ScrollableDialog. Here outside-tap dismissal
 * and the close button both depend on dismissible alone, and back-press dismissal keeps the
 * DialogProperties default.
 */
@Composable
fun WeightedDialog(
    modifier: Modifier = Modifier,
    weight: Weight,
    enabled: Boolean,

    onClick: () -> Unit = {},
    elevation: Float = 0f,
    theme: DialogTheme,
    scrollState: ScrollState,
    dismissible: Boolean = true,
    transitionSpec: DialogTransitionSpec? = null,
    transitionState: MutableTransitionState<Boolean>? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    content: @Composable DialogScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) {
    val scope = DialogScope(theme)
    // The theme's corner radius shapes the Surface and therefore its clip and shadow outline.
    val shape = RoundedCornerShape(theme.cornerRadius)
    // onClick serves as the dismiss request, so an outside tap (when dismissible) and the close
    // button both end in the same callback.
    ThemedDialog(
        theme = theme,
        properties = DialogProperties(dismissOnClickOutside = dismissible),
        onDismiss = onClick
    ) {
        AnimatedDialogContent(transitionState = transitionState, transitionSpec = transitionSpec) {
            // Surface lays its content in a Box, so the close-button Box below overlays the
            // scrolling column instead of following it.
            Surface(modifier = modifier, shape = shape, shadowElevation = elevation.dp) {
                // Only this column scrolls with scrollState. The secondary button scrolls away
                // together with the content, while the close button stays pinned.
                Column(Modifier.verticalScroll(scrollState)) {
                    secondaryButton?.invoke()
                    // hasMedia mirrors dismissible, the same condition that shows the close
                    // button, so the 12dp gap appears exactly when the button does.
                    DialogLayout(
                        scope = scope,
                        useSpacing = secondaryButton == null,
                        hasMedia = dismissible,
                        content = content,
                        actions = actions
                    )
                }
                if (dismissible) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                        DialogButton(weight = weight, enabled = enabled, isLoading = false, onClick = onClick)
                    }
                }
            }
        }
    }
}

/**
 * Dialog variant without shadow, used by CustomDialog and, through it, by SimpleDialog. cancelable
 * feeds both back-press dismissal and close-button visibility.
 */
@Composable
fun ScrollableDialog(
    modifier: Modifier = Modifier,
    weight: Weight = Weight.Standard,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    theme: DialogTheme,
    scrollState: ScrollState,
    dismissible: Boolean = true,
    secondaryButton: (@Composable () -> Unit)?,
    transitionSpec: DialogTransitionSpec? = null,
    transitionState: MutableTransitionState<Boolean>? = null,
    cancelable: Boolean = true,
    content: @Composable DialogScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) {
    val scope = DialogScope(theme)
    val shape = RoundedCornerShape(theme.cornerRadius)
    // Back press follows cancelable and outside taps follow dismissible; either request calls
    // onClick.
    ThemedDialog(
        theme = theme,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = dismissible),
        onDismiss = onClick
    ) {
        AnimatedDialogContent(transitionState = transitionState, transitionSpec = transitionSpec) {
            Surface(modifier = modifier, shape = shape) {
                Column(Modifier.verticalScroll(scrollState)) {
                    secondaryButton?.invoke()
                    // hasMedia follows cancelable only, while the close button below needs both
                    // cancelable and dismissible.
                    DialogLayout(
                        scope = scope,
                        useSpacing = secondaryButton == null,
                        hasMedia = cancelable,
                        content = content,
                        actions = actions
                    )
                }
                // The close button needs both flags. SimpleDialog with its defaults (true, true)
                // shows it, and dismissOnBack = false hides it.
                if (dismissible && cancelable) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                        DialogButton(weight = weight, enabled = enabled, isLoading = false, onClick = onClick)
                    }
                }
            }
        }
    }
}

/**
 * Styles the standard dialog slots inside one full-width column spaced by the theme's
 * contentInnerSpacing: the optional top label, then the required content styled as a title, then
 * the optional description.
 */
@Composable
fun DialogSlots(
    scope: DialogScope,

    topLabelContent: (@Composable DialogScope.() -> Unit)? = null,

    descriptionContent: (@Composable DialogScope.() -> Unit)?,
    content: @Composable DialogScope.() -> Unit
) = with(scope.theme) {

    Column(
        verticalArrangement = Arrangement.spacedBy(contentInnerSpacing, Alignment.CenterVertically),
        horizontalAlignment = horizontalAlignment,
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // A null slot adds no child, so spacedBy inserts no gap for it.
        if (topLabelContent != null) {
            // Each slot gets its own LocalTextStyle and LocalContentColor from the theme, so text
            // inside picks them up without explicit styling, and the values end with the slot.
            CompositionLocalProvider(
                LocalTextStyle provides topLabel.resolveTextStyle(),
                LocalContentColor provides topLabelColor.resolve()
            ) {
                scope.topLabelContent()
            }
        }

        CompositionLocalProvider(
            LocalTextStyle provides title.resolveTextStyle(),
            LocalContentColor provides titleColor.resolve()
        ) {
            scope.content()
        }

        if (descriptionContent != null) {
            CompositionLocalProvider(
                LocalTextStyle provides description.resolveTextStyle(),
                LocalContentColor provides descriptionColor.resolve()
            ) {
                scope.descriptionContent()
            }
        }
    }
}
