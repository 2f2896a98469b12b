package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceTextItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import kotlinx.coroutines.launch

/**
 * A simple dev setting shows a title, optional summary and an action on click.
 * The dev setting can optionally have an [iconStart] or [iconEnd] as well.
 *
 * Parameters:
 *
 *   * [title] - The title of the setting.
 *   * [summary] - Optional summary of the setting.
 *   * [onClick] - Context aware click listener.
 *   * [iconStart] - The [DevSettingUI] at the start of the layout.
 *   * [iconEnd] - The [DevSettingUI] at the end of the layout.
 *   * [section] - Optional custom section in which to place the setting.
 *   * [sortKey] - Key used when ordering items, defaults to [title].
 *   * [requestRestart] - If true then the dev setting will request an app restart after being clicked.
 */
public data class DevSettingSimpleItem(
    override val title: String,
    public val summary: String? = null,
    public val onClick: (suspend Context.() -> Unit)? = null,
    public val iconStart: DevSettingUI = DevSettingUI.EMPTY,
    public val iconEnd: DevSettingUI = DevSettingUI.EMPTY,
    public override var section: DevSettingSection? = null,
    public override val sortKey: String = title,
    public override var requestRestart: Boolean = false,
) : DevSettingComposeItem {

    /**
     * The click lambda is remembered per scope, handler, context and item, so recomposition keeps
     * the same instance unless one of these changes.
     */
    @Composable
    final override fun Compose() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // A null onClick passes null on to PreferenceTextItem, so the row gets no click action.
        val onClick = onClick?.let { onClick ->
            remember<() -> Unit>(coroutineScope, onClick, context, this) {
                {
                    // The handler is suspend, so it runs in the composition's coroutine scope and
                    // is cancelled if this item leaves composition.
                    coroutineScope.launch {
                        context.onClick()
                        // The restart is requested only after the handler returns, so changes it
                        // makes are applied before the restart is asked for.
                        if (requestRestart) {
                            DevSettingApplyChangesWithRestart.requestRestart()
                        }
                    }
                }
            }
        }

        PreferenceTextItem(
            title = title,
            summary = summary,
            onClick = onClick,
            icon = iconStart.content,
            trailing = iconEnd.content
        )
    }
}
