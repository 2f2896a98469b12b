/*
 * Draws the landing page close control: a standard-height, light icon button pinned to the end
 * edge of the enclosing Column. It shows the shared close icon and calls onCloseClicked when
 * tapped. The V2 flag widens its end inset, and its spoken label is set through semantics because
 * the icon itself has none.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.tpl.button.IconButton
import com.peltador.android.tpl.button.IconButtonProperties

@Composable
internal fun ColumnScope.CloseButton(
    modifier: Modifier,
    isShowingV2: Boolean,
    onCloseClicked: () -> Unit
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the semantics block below.
    val description = stringResource(R.string.growthui_close)
    // The end inset is 20dp in V2 and 8dp otherwise.
    val end = remember(isShowingV2) { if (isShowingV2) 20.dp else 8.dp }
    IconButton(
        onClick = onCloseClicked,
        modifier = modifier
            .align(Alignment.End)
            .padding(end = end)
            .semantics {
                contentDescription = description
            },
        height = IconButtonProperties.Height.Standard,
        weight = IconButtonProperties.Weight.Light,
        content = closeButtonLambda
    )
}
