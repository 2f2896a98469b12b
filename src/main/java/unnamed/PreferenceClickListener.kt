package unnamed

import android.content.Intent
import android.net.Uri

import androidx.preference.Preference

import com.peltador.games.core.activity.SettingsActivity
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity

// kind 0 opens push settings, 1 opens friend management, any other value restores the puzzle defaults
class PreferenceClickListener(val fragment: SettingsActivity.CrosswordPreferenceFragment, val kind: Int) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when(kind) {
            1 -> {
                // Nothing is started when the fragment has no activity. The same rule holds for the
                // push settings branch.
                if (fragment.activity != null) {
                    fragment.requireActivity().startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse("nytxwd://manage_friends") })
                }
            }
            // Every kind outside 0..1 lands here, not only 2.
            !in 0..1 -> {
                fragment.crosswordPuzzlePreferences.restoreDefaults()
            }
            else -> {
                val context = fragment.activity
                if (context != null) {
                    context.startActivity(Intent(context, PushSettingsActivity::class.java))
                }
            }

        }
        // Always true, so the click is reported as handled in every branch, including the ones
        // that start nothing.
        return true
    }
}
