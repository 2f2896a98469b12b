/*
 * Builds a one-argument function that poses as a reference to the activity's applyTheme and styles
 * the system bars for a Theme. LIGHT gives a white status bar and DARK a black one, with the icon
 * appearance on both status and navigation bars set to match. The hybrid container's parent gets
 * the same color.
 */
package com.peltador.games.core.activity

import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.view.BaseGamesHybridHostActivity
import com.peltador.games.integrations.hybrid.view.Theme
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal fun ThemeStatusBarStyler(activity: BaseGamesHybridHostActivity): FunctionReferenceImpl =
    object : FunctionReferenceImpl(
        1,
        activity,
        activity.javaClass,
        "applyTheme",
        "applyTheme(Lcom/peltador/games/integrations/hybrid/view/Theme;)V",
        0,
    ),
        Function1<Theme, Any?> {
        override fun invoke(p1: Theme) {
            // Status bar and the container's parent share one background color.
            val color = when (p1) {
                Theme.LIGHT -> Color.WHITE
                Theme.DARK -> Color.BLACK
            }

            activity.window.let {
                WindowInsetsControllerCompat(
                    it,
                    it.decorView
                ).apply {
                    // Light appearance means dark icons, which stay readable on the white
                    // background.
                    isAppearanceLightStatusBars = (p1 == Theme.LIGHT)
                    isAppearanceLightNavigationBars = (p1 == Theme.LIGHT)
                }
                it.statusBarColor = color
                // Skipped when the container is absent or its parent is not a View.
                activity.findViewById<View>(R.id.hybrid_container)?.parent?.let { parent ->
                    (parent as? View)?.setBackgroundColor(color)
                }
            }
        }
    }
