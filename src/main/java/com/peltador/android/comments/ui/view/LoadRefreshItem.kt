package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.button.ViewAllRepliesButton

/**
 * Composable function to display a load/refresh item.
 *
 * This function displays a load/refresh item based on the loading state. If loading is true,
 * it shows a circular progress indicator. Otherwise, it shows a "View All Replies" button.
 *
 * @param loading A Boolean indicating whether the item is currently loading.
 * @param modifier A Modifier to be applied to the component.
 * @param color The color of the loading indicator.
 * @param onClick A lambda function to be executed when the "View All Replies" button is clicked.
 */
@Composable
fun LoadRefreshItem(
    loading: Boolean,
    modifier: Modifier = Modifier,
    color: Color = LocalCommentsTheme.current.progressIndicatorColor,
    onClick: () -> Unit,
) {
    // Both branches end with the same 24 dp bottom spacer, so the next item stays in place whether
    // or not a load is in progress.
    if (loading) {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The indicator takes its color from the caller, which defaults to the comments
            // theme's progress color.
            CircularProgressIndicator(color = color)
        }
    } else {
        // This 32 dp spacer matches the indicator row's horizontal padding. It is emitted straight
        // into the caller's layout rather than into a row of its own.
        Spacer(Modifier.width(32.dp))
        // Passing null for isExpanded leaves the button without an expanded or collapsed state.
        ViewAllRepliesButton(modifier = modifier, isExpanded = null, onClick = onClick)
    }
    // The spacer is emitted after either branch, so its gap follows the indicator row or the
    // button.
    Spacer(Modifier.height(24.dp))
}
