package unnamed

import androidx.preference.PreferenceManager

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity

/*
 * Mode 0 reads the stored variants, mode 1 finishes the activity,
 * any other mode clears the error, so the screen shows the page again.
 * */
class HybridActivityAction(
    private val activity: HybridComponentActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                var variants: MutableMap<String, String> = LinkedHashMap()
                val string = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                    .getString("SPELLING_BEE_ABRA_VARIANT_KEY", null)
                // With no stored value, an empty map is returned.
                if (string != null) {
                    // Stored as "key=value,key=value"
                    variants = string.split(",")
                        .map { it.split("=") }
                        .associate { it.first() to it.last() } as MutableMap<String, String>
                }
                variants
            }
            1 -> {
                activity.finish()
                Unit
            }
            else -> {
                activity.viewModel.errorState.value = null
                Unit
            }
        }
    }
}
