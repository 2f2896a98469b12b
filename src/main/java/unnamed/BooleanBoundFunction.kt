/*
 * Holds one Boolean and applies it to the receiver that kind selects: consent on an analytics
 * processor, a copy of pack metadata, or a semantics property.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.m

import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor

import kotlin.Unit
import kotlin.jvm.functions.Function1

class BooleanBoundFunction(val kind: Int, val value: Boolean): Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any {
        return when(kind) {
            0 -> {
                val processor = p1 as AnalyticsProcessor
                processor.setConsent(value)
                Unit
            }
            1 -> {
                val packMeta = p1 as PackMeta
                // Unlike the other branches, this one returns the result of copy rather than Unit.
                packMeta.copy(value)
            }
            else -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.m(value)
                Unit
            }
        }
    }
}
