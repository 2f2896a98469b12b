/*
 * Renders a card that compares a basic tier against a premium tier, built from a list of
 * ComparisonValueProp entries. ComparisonList draws a fixed heading and then walks the list. The
 * entry at index 0 feeds ComparisonColumnHeader, and every later entry becomes a ComparisonRow.
 * Each row shows a label and an optional detail, followed by a basic cell and a premium cell, both
 * filled by ComparisonValueCell. The premium column looks like one continuous tinted band because
 * every piece uses the same color and 50 dp width. The header rounds only its top corners, middle
 * rows stay square, and the last row rounds only its bottom corners.
 */
package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.ComparisonValueProp
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.RuleTokenValues
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.rule.Rule
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * The title box takes all width left of the premium column and sits at its bottom-right, so the
 * title lines up with the baseline of the premium label. Because of Alignment.Bottom, a taller
 * title or label pushes the shorter one down, and the heightIn minimums keep both at least 28 dp.
 */
@Composable
internal fun ComparisonColumnHeader(title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        Box(
            modifier = Modifier
                .weight(1f, true)
                .heightIn(min = 28.dp)
                .padding(end = 16.dp), contentAlignment = Alignment.BottomEnd,
        ) {
            Text(
                text = title,
                style = LocalGrowthUITheme.current.typography.caption.resolveTextStyle(),
                color = LocalGrowthUITheme.current.colors.text.value
            )
        }
        // Only the top corners are rounded, so the square bottom joins flush with the rectangular
        // premium cell of the first ComparisonRow below it.
        Box(
            modifier = Modifier
                .width(50.dp)
                .heightIn(min = 28.dp)
                .background(
                    color = Color(0xFFBED6FA),
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            Text(
                text = subtitle, modifier = Modifier.padding(horizontal = 2.dp),

                style = TextStyle(
                    color = TPLColor.paletteWhiteBlack.value,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = NYTFontFamily.value
                )
            )
        }
    }
}

/**
 * The caller's modifier is applied before the surface background and the 16/24 dp padding, so any
 * size it sets includes the padding.
 */
@Composable
internal fun ComparisonList(modifier: Modifier, list: ImmutableList<ComparisonValueProp>) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(
                color = LocalGrowthUITheme.current.colors.surface.value,
                shape = RoundedCornerShape(9.dp)
            )
            .padding(horizontal = 16.dp, vertical = 24.dp)

    ) {
        // minLines and maxLines are both 2, so the heading always takes exactly two lines of
        // height whatever its length. The 240 dp cap makes it wrap.
        Text(
            text = "What's included in your subscription",
            color = LocalGrowthUITheme.current.colors.text.value,
            style = LocalGrowthUITheme.current.typography.subtitle.resolveTextStyle(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            modifier = Modifier
                .widthIn(max = 240.dp)
                .padding(bottom = 4.dp)
                .wrapContentHeight()
        )
        // The last flag compares the index with list.size - 1. For entries at indices 0 to 3 with
        // a size of 4, index 0 becomes the header, rows 1 and 2 get a divider, and row 3 gets the
        // rounded bottom. A list with one entry shows only the header.
        list.items.forEachIndexed { index, prop ->
            // The first entry describes the column headers rather than a feature row
            if (index == 0) {
                ComparisonColumnHeader(
                    title = prop.basicValue,
                    subtitle = prop.premiumValue
                )
            } else {
                ComparisonRow(
                    prop = prop,
                    last = index == list.size - 1
                )
            }
        }
    }

}

/**
 * The icon depends only on the highlighted flag, not on the data. An empty premium value always
 * shows the available icon, and an empty basic value always shows the unavailable icon.
 */
@Composable
private fun ComparisonValueCell(
    text: String,
    highlighted: Boolean
) {
    // An empty value is rendered as an availability icon instead of text
    if (text.isEmpty())
            if (highlighted) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_available),
                    contentDescription = "Available",
                    tint = TPLColor.paletteWhiteBlack.value
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_unavailable),
                    contentDescription = "Unavailable",
                    tint = LocalGrowthUITheme.current.colors.muted.value,
                )
            }
    else Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 4.dp),
        color = LocalGrowthUITheme.current.colors.text.value,
       style = LocalGrowthUITheme.current.typography.caption.resolveTextStyle()
    )
}


/**
 * IntrinsicSize.Min sets the Row height to its tallest child, usually the label column. This lets
 * the fillMaxHeight boxes stretch to the full row height, leaving no gaps in the tinted premium
 * band.
 */
@Composable
private fun ComparisonRow(
    prop: ComparisonValueProp,
    last: Boolean,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
        // The bottom padding is chained after an explicit 0 dp bottom, so the net bottom padding
        // is 12 dp for middle rows and 8 dp for the last row.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 0.dp, top = 12.dp, end = 6.dp, bottom = 0.dp)
                .then(if (!last) Modifier.padding(bottom = 12.dp) else Modifier.padding(bottom = 8.dp))
        ) {
            Text(
                text = prop.label,
                color = LocalGrowthUITheme.current.colors.text.value,
                style = LocalGrowthUITheme.current.typography.label.resolveTextStyle()
            )
            // The detail line and its 4 dp spacer are skipped entirely when detail is empty, so
            // the row holds only the label.
            if (prop.detail.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = prop.detail,
                    color = LocalGrowthUITheme.current.colors.secondaryText.value,
                    style = LocalGrowthUITheme.current.typography.small.resolveTextStyle()
                )
            }
        }
        // The basic cell is at least 54 dp wide and grows with longer text, which narrows the
        // weighted label column.
        Box(
            modifier = Modifier
                .widthIn(min = 54.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            ComparisonValueCell(
                prop.basicValue,
                highlighted = false
            )
        }
        // The premium cell uses the same width and color as the header's subtitle box. Its shape
        // changes only for the last row, which closes the band with rounded bottom corners.
        Box(
            modifier = Modifier
                .width(50.dp)
                .fillMaxHeight()
                .background(
                    color = Color(0xFFBED6FA),
                    shape = when {
                        last -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp)
                        else -> RectangleShape
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            ComparisonValueCell(
                prop.premiumValue,
                highlighted = true
            )
        }
    }
        // The divider spans the full row width below every row except the last, so the card ends
        // on the rounded premium band.
        if (!last) {
            Rule(rule = RuleTokenValues.thinHorizontalRule)
        }
    }
}
