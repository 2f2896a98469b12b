/*
 * Builds the all-access landing page in Compose as a scrolling content column above an offer
 * drawer, with every screen-dependent size taken from AllAccessLayoutParams. The caller gets those
 * sizes from allAccessLayoutParams, which reads the screen type, the theme headline style and the
 * orientation, and passes them to AllAccessLayout, which hands them on to AllAccessContent. The
 * content shows the product's header, value props, icons, subscription comment and terms. The
 * drawer shows the product cards and passes taps out through onOfferClick.
 */
package com.peltador.android.growthui.landingpage.layouts

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Configuration.ORIENTATION_UNDEFINED
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.common.components.HtmlText
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.components.ValueProps
import com.peltador.android.growthui.common.components.utils.colorBorder
import com.peltador.android.growthui.common.layout.ScreenType
import com.peltador.android.growthui.common.layout.screenType
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import com.peltador.android.growthui.landingpage.components.AllAccessHeadline
import com.peltador.android.growthui.landingpage.components.OfferButtonDrawer
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.tpl.typography.textStyleOf

/**
 * Stacks the content over the drawer in one full-size column; the content takes the weighted space
 * and the drawer only its own height, so the offer buttons stay below the scrolling content.
 */
@Composable
fun AllAccessLayout(
    modifier: Modifier = Modifier,
    product: Product,
    termsText: String,
    params: AllAccessLayoutParams,
    onOfferClick: (Any?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the only weighted child of this column, so it gets all the height the drawer
        // leaves whatever params.weight is (0.5f still fills it); the value then matters as the
        // width fraction inside AllAccessContent.
        AllAccessContent(product = product, termsText = termsText, params = params)
        // Wraps its own height, aligned to the bottom; the cards come from product.productCards
        // and onOfferClick is passed straight through.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .colorBorder(LocalGrowthUITheme.colors.drawerBorder.current)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
            productCards = product.productCards,
            onOfferClick
        )
    }
}

/**
 * Declared on ColumnScope so it can use Modifier.weight, which means it must be called inside a
 * Column, as AllAccessLayout does.
 */
@Composable
fun ColumnScope.AllAccessContent(
    product: Product,
    termsText: String,
    params: AllAccessLayoutParams
) {
    val scrollState = rememberScrollState()
    // Scroll comes before padding, so the padding lies inside the scrolled area. params.weight
    // also sets the width fraction: 1f fills the width on mobile, 0.75f on a tablet in portrait
    // and 0.5f in landscape, each centred by the parent's alignment.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = params.innerPadding)
            .weight(params.weight)
            .fillMaxWidth(params.weight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // run lets the header's title, coverUrl and subheading be passed by name without repeating
        // product.header.
        product.header.run {
            AllAccessHeadline(
                title = title,
                titleTextStyle = params.headlineTextStyle,
                coverUrl = coverUrl,
                subheading = subheading,
                subheadlineTextSize = params.subheadlineTextSize,
                modifier = Modifier
            )
        }

        Divider(
            modifier = Modifier.padding(top = 24.dp, bottom = 18.dp),
            color = LocalGrowthUITheme.colors.divider.current
        )

        // Starts from the theme's bullet-point style and overrides only size and weight, so the
        // other parts of that style carry over.
        ValueProps(
            modifier = Modifier.fillMaxWidth(),
            valueProps = product.valueProps,
            checkBoxSelectedColor = LocalGrowthUITheme.colors.checkBoxSelected.current,
            textStyle = textStyleOf(LocalGrowthUITheme.typography.bulletPoint).copy(
                fontSize = params.bulletPointsTextSize,
                fontWeight = FontWeight.Normal
            )
        )
        IconRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            iconNames = product.iconNames,
            iconSize = 32.dp,
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            rtl = false
        )
        // HtmlText takes a plain Float size and an ARGB Int colour, hence the Float parameter and
        // toArgb() here.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            html = product.subscriptionComment,
            textSize = params.subscriptionCommentTextSize,
            color = LocalGrowthUITheme.colors.subscriptionComment.current.toArgb()
        )

        Divider(color = LocalGrowthUITheme.colors.divider.current)
        Spacer(modifier = Modifier.height(24.dp))

        Terms(
            modifier = Modifier
                .background(LocalGrowthUITheme.colors.termsBackground.current, RectangleShape)
                .padding(12.dp), term = termsText, isDoorwayInstance = false
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Picks layout sizes for the current screen type and orientation; remember keeps the same instance
 * until one of its three keys changes.
 */
@Composable
fun allAccessLayoutParams(): AllAccessLayoutParams {
    val screenType = screenType()
    val textStyle = textStyleOf(LocalGrowthUITheme.typography.headline)
    val orientation = LocalConfiguration.current.orientation
    return remember(screenType, textStyle, orientation) {
        when (screenType) {

            // Mobile keeps the theme headline style as is, fills the full width with weight 1f and
            // adds 20dp side padding inside the scroll column.
            ScreenType.MOBILE -> AllAccessLayoutParams(
                headlineTextStyle = textStyle,
                subheadlineTextSize = 16.sp,
                bulletPointsTextSize = 18.sp,
                subscriptionCommentTextSize = 13f,
                weight = 1f,
                innerPadding = 20.dp,
                pageHeaderPaddingValues = PaddingValues(20.dp, 18.dp, 20.dp, 18.dp),
                buttonOrientation = Orientation.Vertical,
                buttonArrangeSpacing = 0.dp,
                drawerPaddingValues = PaddingValues(20.dp, 14.dp, 20.dp, 14.dp)
            )
            ScreenType.TABLET -> {
                // The tablet base uses a 50sp headline on 55sp lines over the theme style, no
                // inner padding, horizontal buttons 24dp apart and 60dp side padding.
                val standardLayout = AllAccessLayoutParams(
                    headlineTextStyle = textStyle.copy(fontSize = 50.sp, lineHeight = 55.sp),
                    subheadlineTextSize = 18.sp,
                    bulletPointsTextSize = 16.sp,
                    subscriptionCommentTextSize = 14f,
                    weight = 0.75f,
                    innerPadding = 0.dp,
                    pageHeaderPaddingValues = PaddingValues(60.dp, 60.dp, 60.dp, 60.dp),
                    buttonOrientation = Orientation.Horizontal,
                    buttonArrangeSpacing = 24.dp,
                    drawerPaddingValues = PaddingValues(60.dp, 14.dp, 60.dp, 14.dp)
                )
                // Portrait and undefined orientation keep the base. Any other value, such as
                // landscape, copies it with weight 0.5f, which halves the content width, and with
                // 30dp instead of 60dp vertical header padding.
                when (orientation) {
                    ORIENTATION_UNDEFINED,
                    ORIENTATION_PORTRAIT -> standardLayout
                    else -> standardLayout.copy(
                        weight = 0.5f,
                        pageHeaderPaddingValues = PaddingValues(60.dp, 30.dp, 60.dp, 30.dp)
                    )
                }
            }
        }
    }
}
