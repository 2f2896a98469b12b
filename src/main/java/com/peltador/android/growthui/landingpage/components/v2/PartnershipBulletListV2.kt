/*
 * Renders a vertical list of value propositions, one row per ValueProp. Each row shows the
 * ic_available icon followed by text. The text starts with the bold partner name and a space when
 * that name is not blank, then the info in normal weight. Spacing is added only between rows,
 * never after the last one.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.mediumTypography
import com.peltador.android.tpl.typography.toTextStyle

@Composable
fun PartnershipBulletList(
    modifier: Modifier,
    props: ImmutableList<ValueProp>,
) {
    Column(
        modifier = modifier
    ) {
        props.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.Top) {
                // With a null contentDescription, accessibility services skip the icon and read
                // only the row's text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_available),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp),
                    tint = TPLColor.paletteGrayDark.resolve(),
                )
                Spacer(Modifier.width(4.dp))
                val text = buildAnnotatedString {
                    // A blank name, such as an empty or all-space string, drops both the bold name
                    // and its trailing space, so the row starts directly with the info.
                    if (!item.partnerName.isBlank()) {
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        append(item.partnerName)
                        pop()
                        append(" ")
                    }
                    pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
                    append(item.info)
                }
                Text(
                    text = text,
                    color =TPLColor.paletteGrayDark.resolve(),
                    style = 16.sp.mediumTypography().toTextStyle(),
                )
            }
            // Compares against the last index so the 10dp gap goes only between rows. With three
            // props, gaps follow indices 0 and 1 only.
            if (index != props.size - 1) {
                Spacer(Modifier.size(10.dp))
            }
        }
    }
}
