/*
 * Renders a vertical list of value propositions, each as an icon beside text where an optional
 * bold title runs into the description on the same line. ValuePropList walks the list in order and
 * hands every item to ValuePropRow. ValuePropRow builds the styled text and decides the icon tint
 * from the icon's drawable id.
 */
package com.peltador.android.growthui.postauth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLColor

@Composable
fun ValuePropRow(
    modifier: Modifier = Modifier,
    prop: ValueProp,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = prop.icon.resource),
            contentDescription = prop.icon.contentDescription,
            modifier = Modifier.padding(end = 8.dp),
            // Only the bundled monochrome icons are tinted; others keep their own colors
            tint = if (prop.icon.resource in listOf(
                    R.drawable.ic_main,
                    R.drawable.ic_bullet_point,
                    R.drawable.ic_upsell,
                )
            ) {
                TPLColor.paletteWhiteBlack.resolve()
            } else {
                Color.Unspecified
            },
        )
        // For example, title "Games" and description "Play daily" give "Games Play daily" with
        // only "Games" extra bold. A blank or whitespace-only title drops both the title and the
        // trailing space, leaving just the description.
        val description = buildAnnotatedString {
            if (prop.title.isNotBlank()) {
                pushStyle(SpanStyle(fontWeight = FontWeight.ExtraBold))
                append(prop.title)
                pop()
                append(" ")
            }
            pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
            append(prop.description)
        }
        // The text colour is the same palette colour used to tint the bundled icons, so those
        // icons and the text match.
        Text(
            text = description,
            color = TPLColor.paletteWhiteBlack.resolve(),
            fontFamily = NYTFontFamily.body,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

@Composable
fun ValuePropList(list: ImmutableList<ValueProp>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            ValuePropRow(prop = it)
            // A spacer follows every row, including the last one, so the column ends with 14dp of
            // trailing space. An empty list draws nothing inside the column.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
