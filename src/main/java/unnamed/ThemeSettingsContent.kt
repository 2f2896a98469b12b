/*
 * Shows the theme settings screen for a ThemeSettingsActivity in two steps, chosen by kind. Kind 0
 * reads the view model's appThemeMode through FlowExtKt.c and combines that mode with the system
 * reading in AppThemeManager.isDarkTheme. It then applies the window style for the resulting flag
 * through EdgeToEdge.a and wraps a kind 1 ThemeSettingsContent in AppTheme with that same flag.
 * Any other kind builds a modifier from the theme's background color and the window insets, then
 * shows ThemeSettingsScreen with a back action tied to the activity.
 */
package unnamed

import androidx.activity.EdgeToEdge
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.compose.FlowExtKt

import com.peltador.games.core.activity.ThemeSettingsActivity
import com.peltador.games.core.ui.screens.ThemeSettingsScreenKt
import com.peltador.games.core.ui.screens.ThemeSettingsViewModel
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.ThemeKt

class ThemeSettingsContent(val activity: ThemeSettingsActivity, val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val changed = p2 as Int
        when (kind) {
            0 -> {
                val composer = p1 as GapComposer
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // activity.viewModel.value must be a ThemeSettingsViewModel, or the cast
                    // throws ClassCastException.
                    val appTheme: State<*> = FlowExtKt.c((activity.viewModel.value as ThemeSettingsViewModel).appThemeMode, composer, 0, 7)
                    val systemIsInDarkMode = DarkTheme_androidKt.a(composer)
                    // Fails if the manager was never injected
                    activity.appThemeManager
                    // The State's value must be an AppThemeMode. A change in either the stored
                    // mode or the system reading can change isDarkTheme on the next pass.
                    val isDarkTheme = AppThemeManager.isDarkTheme(appTheme.value as AppThemeMode, systemIsInDarkMode, composer)
                    // Both style arguments come from systemWindowStyle with the same isDarkTheme,
                    // so they always agree with each other.
                    EdgeToEdge.a(
                        activity
                    , ThemeSettingsActivity.systemWindowStyle(isDarkTheme), ThemeSettingsActivity.systemWindowStyle(isDarkTheme))
                    // Unlike the welcome screen, which passes false, this passes the computed dark
                    // flag on to AppTheme.
                    ThemeKt.AppTheme(isDarkTheme, ComposableLambdaKt.b(754738023, ThemeSettingsContent(activity, 1), composer), composer, 48, 0)
                } else composer.V()
            }

            else -> {
                val composer = p1 as GapComposer
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    val background = GamesTheme.colors(composer).background
                    val shape: Shape = RectangleShapeKt.a
                    val modifier = WindowInsetsPaddingKt.c(BackgroundKt.b(Modifier, background, shape),
                        WindowInsets_androidKt.b(composer))
                    val activityChanged = composer.i(activity)
                    var onBackClick = composer.P()
                    // A new DispatchingAction(21, activity) is created only when composer.i
                    // reports true for the activity, or when P returns an object identical to
                    // Composer.Companion.a. Otherwise the value from P is reused.
                    if (activityChanged || onBackClick === Composer.Companion.a) {
                        onBackClick = DispatchingAction(21, activity)
                        composer.m0(onBackClick)
                    }
                    ThemeSettingsScreenKt.ThemeSettingsScreen(onBackClick as Function0<*>, modifier, null, composer, 0)
                } else composer.V()
            }
        }

        return Unit
    }
}
