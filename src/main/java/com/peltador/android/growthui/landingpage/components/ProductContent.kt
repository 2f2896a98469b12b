/*
 * Stacks a product's value props above the page's terms, using the theme's content colour.
 */
package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.components.ValueProps
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/** A product's value props above the page's terms. */
@Composable
fun ProductContent(
    valueProps: List<ValueProp>,
    terms: String,
) {
    Column {
        // Value props get 16dp above and below, then terms follow with 12dp.
        ValueProps(
            valueProps = valueProps,
            textColor = LocalGrowthUITheme.colors.content.resolve(),
            modifier = Modifier.padding(vertical = 16.dp),
        )
        Terms(Modifier.padding(vertical = 12.dp), terms)
    }
}
