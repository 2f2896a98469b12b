/*
 * Gives composables one entry point to the Material colors, the custom colors, typography built
 * from them, and a configuration that setConfig replaces or that falls back to resource defaults.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.peltador.subauth.userui.models.DefaultSubauthConfig
import com.peltador.subauth.userui.models.SubauthConfig

object SubauthTheme {
    private var config: SubauthConfig? = null

    val colors: Colors
        @Composable
        get() = MaterialTheme.colors

    val customColors
        @Composable
        get() = localSubauthColors.current

    val customTypography
        @Composable
        get() = SubauthTypography(customColors)

    /**
     * Until setConfig runs, every read builds a new default from the current context's resources.
     */
    val subauthConfig
        @Composable
        get() = config ?: DefaultSubauthConfig(LocalContext.current.resources).toSubauthConfig()

    /**
     * A plain var, not Compose state, so set it before the screens compose.
     */
    fun setConfig(config: SubauthConfig) {
        this.config = config
    }
}
