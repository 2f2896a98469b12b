/*
 * Refreshes an override preference when shared preferences change. Kind 0 refreshes on every
 * change, and any other kind refreshes only when the changed key equals overrideKey().
 */
package unnamed

import android.content.SharedPreferences
import com.peltador.android.subauth.devsettings.purr.override.PurrDirectiveOverridePreference

class PurrOverrideChangeListener(val preference: PurrDirectiveOverridePreference, val kind: Int) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (this@PurrOverrideChangeListener.kind) {
            0 -> this@PurrOverrideChangeListener.preference.refresh()
            else -> if (key == this@PurrOverrideChangeListener.preference.overrideKey()) {
                this@PurrOverrideChangeListener.preference.refresh()
            }
        }
    }
}
