/*
 * Lists value props in a full-width column with rows 12dp apart. Each row puts a small icon beside
 * a bold title and, when present, a description, all in the caller's textColor.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/** A product's value props, one row each: its icon, title and (when it has one) description. */
@Composable
fun ValueProps(
    valueProps: List<ValueProp>,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // An empty list gives an empty column with no rows.
        valueProps.forEach { prop ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Size comes before padding, so the 4dp top padding sits inside the 16dp box. That
                // leaves 16 by 12dp for the image and pushes the icon down toward the title's
                // first line.
                Image(
                    painter = painterResource(prop.icon.resource),
                    contentDescription = prop.icon.contentDescription,
                    modifier = Modifier.size(16.dp).padding(top = 4.dp),
                )
                Column {
                    Text(text = prop.title, color = textColor, style = LocalGrowthUITheme.typography.boldTextStyle)
                    // A description that is empty or only whitespace drops the second text
                    // entirely rather than leaving a blank line.
                    if (prop.description.isNotBlank()) {
                        Text(text = prop.description, color = textColor, style = LocalGrowthUITheme.typography.contentTextStyle)
                    }
                }
            }
        }
    }
}
