/*
 * Compose building blocks for a landing page: an offer button with an optional caption and corner
 * badge, a pill-shaped tab indicator that follows a pager, and styled tab text. OfferButton stacks
 * its button and caption in a Column, then draws Badge in the same Box so the badge sits over the
 * button's top-end corner. The button's width comes from isLargeScreen, which reads a boolean
 * resource, so it depends on the device's resource configuration. CustomIndicator animates its
 * left and right edges toward the TabPosition of the pager's current page and places an empty
 * TabText inside to give the pill its height.
 */
package com.peltador.crosswordlib.landingpage.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.landingpage.ui.model.ButtonBadge
import com.peltador.crosswordlib.landingpage.ui.theme.Colors
import com.peltador.crosswordlib.landingpage.ui.theme.Franklin

object Components {

    @Composable
    fun Badge(text: String, modifier: Modifier = Modifier) {
        // End and bottom padding on the outer Box pull the badge inward from the corner where
        // OfferButton aligns it, so the upward offset there lets it overlap the button edge.
        Box(modifier = modifier.padding(end = 20.dp, bottom = 10.dp)) {
            // The border is drawn with 16dp corners before the clip is applied, while the white
            // background is filled inside the 100dp clip, which rounds the badge into a pill.
            Text(
                text = text,
                modifier = Modifier
                    .border(BorderStroke(2.dp, Colors.charcoal), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(100.dp))
                    .background(Colors.white)
                    .align(Alignment.TopCenter)
                    .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                style = TextStyle(fontFamily = FontFamily(Franklin.regularFont))
            )
        }
    }

    @Composable
    fun CustomIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
        // The transition is keyed on currentPage, so a page change restarts both edge animations
        // toward the new tab.
        val transition = updateTransition(pagerState.currentPage, label = null)
        // A damping ratio of 1 is critically damped, so the edges settle without overshooting past
        // the target tab.
        val indicatorStart by transition.animateDp(
            transitionSpec = {
                spring(dampingRatio = 1f, stiffness = 200f)
            }, label = ""
        ) {
            // tabPositions needs an entry for every page index; a currentPage beyond its last
            // index throws.
            tabPositions[it].left
        }

        val indicatorEnd by transition.animateDp(
            transitionSpec = {
                spring(dampingRatio = 1f, stiffness = 200f)
            }, label = ""
        ) {
            tabPositions[it].right
        }
        // Moving from a tab spanning 0–120dp to one spanning 120–240dp slides the offset from 0 to
        // 120dp while the width stays 120dp. Tabs of unequal size also animate the width.
        // wrapContentSize keeps incoming constraints from overriding that width.
        Box(
            Modifier
                .offset(x = indicatorStart)
                .wrapContentSize(Alignment.TopStart)
                .width(indicatorEnd - indicatorStart)
                .background(Colors.mint, RoundedCornerShape(50))
        ) {
            // The empty text adds no characters but still measures one 18sp line plus 8dp padding,
            // which sets the pill's height.
            TabText()
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("LongParameterList")
    @Composable
    fun OfferButton(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        offerText: String,
        paddingValues: PaddingValues = PaddingValues(top = 17.dp, start = 10.dp, bottom = 15.dp, end = 10.dp),
        badge: ButtonBadge,
        showBottomText: Boolean = true,
        label: String,
        action: () -> Unit
    ) {
        Box(modifier) {
            Column {
                Button(
                    modifier = Modifier
                        .padding(paddingValues)
                        .semantics(mergeDescendants = false) {
                            // With label "Annual" this reads "Annual button". Because descendants
                            // are not merged, the inner text keeps its own "Annual text"
                            // description.
                            contentDescription = "$label button"
                        }
                        .height(60.dp)
                        .width(
                            if (isLargeScreen(LocalContext.current)) {
                                420.dp
                            } else {
                                340.dp
                            }
                        ),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Colors.black),
                    onClick = { action.invoke() }
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .semantics(mergeDescendants = false) {
                                contentDescription = "$label text"
                            },
                        text = text,
                        color = Colors.silver,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Franklin.regularFont)
                        )
                    )
                }
                // When showBottomText is false the caption is left out entirely and takes no
                // space. When it is true, the caption animates in or out as offerText changes
                // between blank and non-blank.
                if (showBottomText) {
                    AnimatedVisibility(
                        visible = offerText.isNotBlank(),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                    ) {
                        Text(
                            text = offerText,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            style = TextStyle(
                                color = Colors.sand,
                                fontFamily = FontFamily(Franklin.mediumFont)
                            )
                        )
                    }
                }
            }
            // Declared after the Column in the same Box, so the badge draws on top of the button.
            // The -4dp offset raises it above the Box's top edge.
            if (badge.isVisible) {
                Badge(
                    text = badge.text,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(y = (-4).dp)
                )
            }
        }
    }

    /**
     * A simple composable for the text of a tab.
     */
    @Composable
    fun TabText(text: String = "", color: Color = Color.Unspecified, modifier: Modifier = Modifier) {
        // remember keeps the same interaction source across recompositions. A null indication
        // draws nothing for it.
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            text = text,
            color = color,
            modifier = modifier
                .padding(8.dp)
                .indication(interactionSource, null),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Franklin.boldFont),
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * Checks if the app is running on a large screen
     */
    fun isLargeScreen(context: Context): Boolean {
        // The value is resolved through resource qualifiers. getBoolean throws
        // Resources.NotFoundException if no is_large_screen resource applies.
        return context.resources.getBoolean(R.bool.is_large_screen)
    }
}
