/*
 * Gives MainActivity three two-argument callbacks selected by kind. Kinds 0 and 1 render the
 * activity's screen content, and the last kind reacts to a boolean change.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.peltador.games.core.activity.MainActivity

// One class for several two-argument lambdas of MainActivity; kind selects the body that runs.
class MainActivityLambda(val activity: MainActivity, val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // Builds the variant selected by the kind that is passed.
    constructor(activity: MainActivity, kind: Int) : this(activity, kind, 0)

    override fun invoke(c: Any?, i: Any?): Any? = when (kind) {
        0 -> {
            val changed = i as Int
            val composer = c as GapComposer
            // Screen content is emitted only when S returns true. Otherwise V is called instead.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                this@MainActivityLambda.activity.screenContent(composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        1 -> {
            this@MainActivityLambda.activity.screenContent(c as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        else -> {
            val previous = c as Boolean
            val current = i as Boolean
            // The permission handler runs only on a false-to-true change. For example, false then
            // true calls it and returns false.
            if (!previous && current) {
                this@MainActivityLambda.activity.pushPermissionHandler.handlePermissionGranted(this@MainActivityLambda.activity)
            }
            previous == current
        }
    }
}
