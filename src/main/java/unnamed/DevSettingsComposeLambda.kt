/*
 * Supplies Compose content for the dev settings activity. Kind 0 applies the custom theme and
 * creates a kind-1 instance as the themed content, and kind 1 draws the settings screen from the
 * activity's searchManager. Both kinds decide from the low bits of intValue whether to emit
 * content or call composer.V().
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt
import com.peltador.android.devsettings.di.DevSettingsMaterialTheme
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt
import kotlin.Unit
import kotlin.jvm.functions.Function2

class DevSettingsComposeLambda(val activity: DevSettingsActivity, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        val activity = activity
        if (kind != 0) {
            composer as GapComposer
            // The body runs only when composer.S accepts the lowest bit of intValue together with
            // whether its low two bits differ from 2. Otherwise composer.V() is called.
            if (composer.S(intValue and 1, (intValue and 3) != 2)) {
                // An unset searchManager raises the lateinit exception instead of drawing an empty
                // screen.
                val searchManager = activity.searchManager ?: throw UninitializedPropertyAccessException("lateinit property searchManager has not been initialized")
                DevSettingsScreenKt.b(searchManager, false, composer, 0)
            } else {
                composer.V()
            }
            return
        }

        composer as GapComposer
        if (composer.S(intValue and 1, (intValue and 3) != 2)) {
            val devSettingsMaterialTheme: DevSettingsMaterialTheme = activity.devSettingsMaterialTheme ?: throw UninitializedPropertyAccessException("lateinit property devSettingsMaterialTheme has not been initialized")
            // The nested content reuses this activity, so both levels read the same activity
            // fields.
            val content = ComposableLambdaKt.b(1284862943, DevSettingsComposeLambda(activity, 1), composer)
            DevSettingsCustomThemeKt.a(false, devSettingsMaterialTheme, content, composer, 384, 1)
        } else {
            composer.V()
        }
    }
}
