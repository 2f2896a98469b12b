/*
 * Builds the bonus hub ribbon badge from layers stacked in a Box: flat fold tabs come first so
 * they sit behind a shadowed, shape-filled body that holds a Rive animation, or a blank spacer in
 * previews. BonusHubRibbon is the fixed-size notched variant with one top fold. FullBonusHubRibbon
 * uses the rounded body, adds a bottom fold, picks the animation resource and fill color, and can
 * overlay a pill label. Both read the reduced-motion setting once per context and feed it to
 * autoplay and to the animation's state machine.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.rive.runtime.kotlin.core.Fit
import com.peltador.crossword.R
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.components.PillLabel
import com.peltador.games.designsystem.modifiers.Shadow
import com.peltador.games.designsystem.modifiers.dropShadow
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import com.peltador.games.features.home.models.BonusHubCardAccessory

/**
 * One shadow shared by both ribbon bodies, so the notched and rounded ribbons cast matching
 * shadows.
 */
private val ribbonShadow = Shadow(2.dp, Color.Black, 0.15f, DpOffset((-1).dp, 1.dp))

/**
 * Autoplay is isNew && !reducedMotion: isNew true with reduced motion off starts the animation,
 * and either one false leaves it idle.
 */
@Composable
fun BonusHubRibbon(
    isNew: Boolean,
    modifier: Modifier = Modifier,
) {
    val extendedSizes = GamesTheme.extendedSizes.bonusHubLargeCard
    val extendedColors = GamesTheme.extendedColors.bonusHubColors
    // Keyed on the notch depth, so the shape is rebuilt only when that theme size changes. The raw
    // Dp value is passed because the shape converts it back to pixels itself and caps it at the
    // ribbon height.
    val ribbonShapeNotched = remember(extendedSizes.ribbonNotchDepth) { BonusHubNotchedRibbonShape(extendedSizes.ribbonNotchDepth.value) }
    val context = LocalContext.current
    // Read once per context, so a change to the system setting while this stays composed is not
    // seen until the context changes.
    val isReducedMotionEnabled = remember(context) { context.isReducedMotionEnabled() }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.size(
                width = extendedSizes.ribbonWidth,
                height = extendedSizes.ribbonHeight
            )
        ) {
            // Composed first, so the fold is drawn under the body; the negative x offset shifts it
            // left of the start edge, and only the part outside the body stays visible.
            RibbonBox(
                foldWidth = extendedSizes.ribbonJointWidth,
                foldHeight = extendedSizes.ribbonOverhangTop,
                color = extendedColors.ribbonFold,
                shape = BonusHubRibbonFoldTopShape,
                modifier = Modifier.align(Alignment.TopStart).offset(x = -extendedSizes.ribbonJointXOffset)
            )
            // Shadow and fill use the same notched shape, so the shadow follows the V cut into the
            // bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .dropShadow(shape = ribbonShapeNotched, shadow = ribbonShadow)
                    .background(shape = ribbonShapeNotched, color = extendedColors.ribbonBackground)
            ) {
                // Previews get a spacer of the same size instead of the Rive animation, so the
                // layout stays identical.
                if (LocalInspectionMode.current) {
                    Spacer(modifier = Modifier.fillMaxSize())
                } else {
                    RiveAnimation(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(x = -3f.dp),
                        resId = R.raw.playcard_freshdrop,
                        fit = Fit.COVER,
                        autoplay = isNew && !isReducedMotionEnabled,
                        stateMachineInputs = mapOf("reducedMotion" to isReducedMotionEnabled)
                    )
                }
            }
        }
    }
}

/**
 * The fill color follows ribbon.isNonSubscriber(), while the isNonSubscriber parameter only
 * decides whether the animation autoplays.
 */
@Composable
internal fun FullBonusHubRibbon(
    isFirstImpression: Boolean,
    isNonSubscriber: Boolean,
    ribbon: BonusHubCardAccessory.FullRibbon,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val isReducedMotionEnabled = remember(context) { context.isReducedMotionEnabled() }
    // A first impression shows the never-played animation; every other case uses the standard
    // ribbon animation.
    val rawResAnimation = if (isFirstImpression) {
        R.raw.playcard_neverplayed
    } else {
        R.raw.bonus_card_ribbon_animation
    }
    val colors = GamesTheme.extendedColors.bonusHubColors
    val fillColor = if (ribbon.isNonSubscriber()) colors.ribbonBackgroundNonSub else colors.ribbonBackground
    val themeExtendedSizes = GamesTheme.extendedSizes
    val extendedBonusHubSizes = themeExtendedSizes.bonusHubLargeCard
    val ribbonSize = extendedBonusHubSizes.ribbonWidth
    val ribbonHeight = extendedBonusHubSizes.ribbonHeight

    // Example: not a first impression, non-subscriber, reduced motion off gives true; with reduced
    // motion on it is false whatever the other two flags are.
    val shouldAnimate: Boolean =
        (isFirstImpression || isNonSubscriber) && !isReducedMotionEnabled

    // Only the width is fixed here; the height comes from the caller's modifier and the children.
    Box(
        modifier = modifier.width(ribbonSize)
    ) {
        RibbonBox(
            foldWidth = extendedBonusHubSizes.ribbonJointWidth,
            foldHeight = extendedBonusHubSizes.ribbonOverhangTop,
            color = colors.ribbonFold,
            shape = BonusHubRibbonFoldTopShape,
            modifier = Modifier.align(Alignment.TopStart).offset(x = -extendedBonusHubSizes.ribbonJointXOffset)
        )

        // The bottom fold has its own width, height and x offset, and is pinned to the
        // bottom-start corner.
        RibbonBox(
            foldWidth = extendedBonusHubSizes.ribbonJointWidthBottom,
            foldHeight = extendedBonusHubSizes.ribbonOverhangBottom,
            color = colors.ribbonFold,
            shape = BonusHubRibbonFoldBottomShape,
            modifier = Modifier.align(Alignment.BottomStart).offset(
                x = -extendedBonusHubSizes.ribbonJointXOffsetBottom
            )
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .dropShadow(shape = BonusHubRibbonShape, shadow = ribbonShadow)
                .background(shape = BonusHubRibbonShape, color = fillColor)
        ) {
            // Keyed so the animation starts over whenever shouldAnimate changes
            key(shouldAnimate) {
                val ins = LocalInspectionMode.current

                if (ins) {
                    Spacer(modifier = Modifier.fillMaxSize())
                } else {
                    // heightIn keeps the animation at least ribbonHeight tall; CONTAIN scales it
                    // to fit without cropping.
                    RiveAnimation(
                        modifier = Modifier
                            .fillMaxSize()
                            .heightIn(min = ribbonHeight),
                        resId = rawResAnimation,
                        fit = Fit.CONTAIN,
                        autoplay = shouldAnimate,
                        stateMachineInputs = mapOf("reducedMotion" to isReducedMotionEnabled),
                    )
                }
            }

            // Composed after the animation, so the pill draws on top of it, centered 17 dp below
            // the top edge.
            if (ribbon.isNew()) {
                val newLabelYOffset = 17

                PillLabel(
                    modifier = Modifier.align(Alignment.TopCenter)
                        .offset(y = newLabelYOffset.dp),
                    backgroundColor = GamesTheme.coreThemeColors.pillBackground,
                    textColor = GamesTheme.coreThemeColors.pillContent,
                    text = stringResource(R.string.new_label_text),
                )
            }
        }
    }
}

/**
 * A flat box with no shadow, so the fold reads as lying behind the shadowed body.
 */
@Composable
private fun RibbonBox(
    foldWidth: Dp,
    foldHeight: Dp,
    color: Color,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(foldWidth)
            .height(foldHeight)
            .background(shape = shape, color = color)
    )
}
