/*
 * Shows HTML by hosting an Android TextView inside Compose. The factory builds the view once with
 * link clicks enabled, and update re-parses the HTML and reapplies colour and size whenever its
 * inputs change.
 */
package com.peltador.android.growthui.common.components

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/** HTML text (bold, breaks, links that open), in a packed ARGB [color] and [fontSize] in sp. */
@Composable
fun HtmlText(
    htmlString: String,
    color: Int,
    fontSize: Float,
    modifier: Modifier = Modifier,
) {
    // Links take the same colour as the text, and TextView reads the float textSize in sp.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        },
        update = { view ->
            view.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_COMPACT)
            view.setTextColor(color)
            view.setLinkTextColor(color)
            view.textSize = fontSize
        },
    )
}
