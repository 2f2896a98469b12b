/*
 * Provides three single-argument callbacks from one class, each picked by the constructor used.
 * Each constructor fixes kind and stores one Int and two objects. Kind 0 prunes buffered events on
 * a SQLite connection, kind 1 removes stale tracked instances from a recompose scope, and kind 2
 * fills a keyframes configuration.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.unit.Density
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.UploadStatusTypeConverter
import com.peltador.android.eventtracker.buffer.db.ValidationStatusTypeConverter

// One class for several single-argument lambdas; kind selects the body that runs.
class DispatchingLambda : (Any?) -> Any? {
    val kind: Int
    /**
     * Holds the limit for kind 0, the token for kind 1 and the delay in milliseconds for kind 2.
     */
    val value: Int
    val first: Any?
    val second: Any?

    constructor(dao: BufferedEventDao_Impl, uploadStatus: UploadStatus, validatedStatus: ValidationStatus, limit: Int) {
        kind = 0
        value = limit
        first = uploadStatus
        second = validatedStatus
    }

    constructor(recomposeScopeImpl: RecomposeScopeImpl, i: Int, mutableObjectIntMap: MutableObjectIntMap<*>) {
        kind = 1
        value = i
        first = recomposeScopeImpl
        second = mutableObjectIntMap
    }

    constructor(delay: Int, easing: CubicBezierEasing, density: Density) {
        kind = 2
        value = delay
        first = easing
        second = density
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val uploadStatus = first as UploadStatus
                val validatedStatus = second as ValidationStatus
                val connection = obj as SQLiteConnection

                // Deletes matching events except the newest limit rows by id. For example, with a
                // limit of 100 and 150 matching rows, the 50 with the lowest ids are deleted. A
                // limit of 0 deletes every matching row.
                val statement = connection.prepare("DELETE FROM events WHERE uploadStatus = ? AND validatedStatus != ? AND id NOT IN (SELECT id FROM events WHERE uploadStatus = ? AND validatedStatus != ? ORDER BY id DESC LIMIT ?)")
                val changedRows = try {
                    statement.bindText(1, UploadStatusTypeConverter.fromUploadStatus(uploadStatus))
                    statement.bindText(2, ValidationStatusTypeConverter.fromValidationStatus(validatedStatus))
                    // Placeholders 3 and 4 in the subquery take the enum name, while placeholders
                    // 1 and 2 take the converters' output.
                    statement.bindText(3, uploadStatus.name)
                    statement.bindText(4, validatedStatus.name)
                    statement.bindLong(5, value.toLong())
                    statement.T0()
                    SQLiteConnectionUtil.b(connection)
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close()
                }
                return changedRows
            }
            1 -> {
                val scope = first as RecomposeScopeImpl
                val trackedInstances = second as MutableObjectIntMap<*>
                val composition = obj as Composition
                // Pruning happens only when the scope still holds this token in e and still owns
                // this map in f. Otherwise the call does nothing.
                if (scope.e == value && trackedInstances == scope.f && composition is CompositionImpl) {
                    // Drop instances whose token differs from this one, together with their observations
                    trackedInstances.removeIf { instance, token ->
                        val stale = token != this@DispatchingLambda.value
                        if (stale) {
                            val observations = composition.r
                            ScopeMap.c(observations, instance, scope)
                            if (instance is DerivedState<*>) {
                                // Derived-state instances get extra cleanup, and the call on
                                // composition.w runs only when c returns false for the instance.
                                if (!observations.c(instance)) {
                                    ScopeMap.d(composition.w, instance)
                                }
                                scope.g?.l(instance)
                            }
                        }
                        stale
                    }
                }
                return Unit
            }
            else -> {
                val easing = first as CubicBezierEasing
                val density = second as Density
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                val delay = value

                // Runs for 1000 ms after the given delay. The value stays at 0 until 200 ms, then
                // moves through density-converted offsets at 400, 500, 600 and 800 ms, and returns
                // to 0 at 1000 ms.
                with(config) {
                    durationMillis = 1000
                    delayMillis = delay
                    (0.0f at 0).easing = easing
                    (0.0f at 200).easing = easing
                    (density.E0(-30.0f) at 400).easing = easing
                    (density.E0(5.0f) at 500).easing = easing
                    (density.E0(-15.0f) at 600).easing = easing
                    (density.E0(2.0f) at 800).easing = easing
                    // Each keyframe's easing applies to the interval that starts at that keyframe,
                    // so the final keyframe needs none.
                    0.0f at 1000
                }
                return Unit
            }
        }
    }
}
