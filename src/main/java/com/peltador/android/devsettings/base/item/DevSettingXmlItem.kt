/*
 * Renders a text row that, when tapped, opens a fragment built from an XML preference resource.
 * Compose looks up the host activity from the current view. If none is found, or the lookup
 * throws, the row still renders but taps do nothing. The click handler is remembered against the
 * activity and this item, so it is rebuilt only when either changes.
 */
package com.peltador.android.devsettings.base.item

import androidx.activity.ComponentActivity
import androidx.annotation.XmlRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentActivity

import com.peltador.android.devsettings.base.composables.PreferenceTextItem
import com.peltador.android.devsettings.utils.findActivity

data class DevSettingXmlItem(
    override val title: String,
    val summary: String? = null,
    @XmlRes val preferenceResId: Int,
    override var section: DevSettingSection? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingComposeItem {

    @Composable
    override fun Compose() {
        val view = LocalView.current
        val activity: ComponentActivity? = try {
            view.findActivity()
        } catch (exception: Exception) {
            null
        }
        val onShowPrefSheet: ((Int) -> Unit)? = if (activity != null) {
            remember(activity) {
                { prefResId: Int ->
                    val fragment = ShowcaseXmlFragment.create(prefResId)
                    // show needs a FragmentManager, which is taken from the activity cast to
                    // FragmentActivity.
                    fragment.show((activity as FragmentActivity).supportFragmentManager, fragment.tag)
                }
            }
        } else {
            null
        }
        val onClick: () -> Unit = remember(onShowPrefSheet, this) {
            { onShowPrefSheet?.invoke(preferenceResId) }
        }
        PreferenceTextItem(
            title = title,
            summary = summary,
            onClick = onClick
        )
    }
}
