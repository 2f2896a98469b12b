/*
 * Shows one expandable developer-settings group as a column of its items. With kind 0 the column
 * is bare; with any other kind it sits inside a Card with 2dp vertical and 8dp horizontal padding.
 * An item gets a forward arrow when its title matches the shared selectedTitle state, and because
 * that state is read while composing, the rows update when it changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.devsettings.base.group.DevSettingPreferenceGroupExpandable

class DevSettingGroupContent(
    val group: DevSettingPreferenceGroupExpandable,
    val selectedTitle: MutableState<String>,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                GroupColumn()
            }
            else -> {
                Card(
                    modifier = Modifier.padding(vertical = 2.dp, horizontal = 8.dp)
                ) { GroupColumn() }
            }
        }
    }

    @Composable
    private fun GroupColumn() {
        Column() {
            group.items.forEach { child ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This is plain string equality, so items that share a title all show the
                    // arrow.
                    if (child.title == selectedTitle.value) {
                        Icon(
                            imageVector = Icons.Filled.ArrowForward,
                            contentDescription = "Chosen"
                        )
                    }
                    // The 16dp gap is always drawn, so only selected rows are shifted right by the
                    // icon's width.
                    Spacer(modifier = Modifier.width(16.dp))
                    child.Compose()
                }
            }
        }
    }
}
