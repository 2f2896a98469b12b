/*
 * Wraps a target, an argument and an integer kind in one zero-argument function, so that invoke
 * runs one of eleven bodies. Kinds 0 to 9 each have their own branch, and every other value falls
 * through to the window-tracker branch. Each branch casts target and argument to the types it
 * expects, so a mismatched pair fails with ClassCastException only when invoke runs, not when the
 * instance is built. Kinds 0, 2, 6 and 8 return a computed value; the other branches run only for
 * their side effects and return Unit.
 */
package unnamed

import android.database.ContentObserver
import android.database.MatrixCursor
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.window.layout.WindowInfoTrackerImpl
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.sharedkeyvalue.internal.StoreObserver
import com.peltador.android.sharedkeyvalue.provider.ProviderConstants
import com.peltador.android.sharedkeyvalue.provider.SharedKeyValueContentProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.core.ratings.HybridGamesInAppReviewController
import com.peltador.games.data.library.di.FirstInstall
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.data.library.utils.InitialAppStartChecker
import com.peltador.games.features.home.models.fam.FamAnalyticAction
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import com.peltador.games.features.home.screens.home.GamesHomeViewModel
import com.peltador.games.integrations.et2.models.ET2PageMeta
import kotlin.jvm.functions.Function0
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import timber.log.Timber

/**
 * Zero-argument function whose body is picked by [kind]; [target] and [argument]
 * hold the values the body works on.
 */
class TargetArgumentFunction0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppEvent.lazyValue(target as AppEvent, argument as Function0<*>)
            1 -> {
                val navigator = target as DialogNavigator
                val entry = argument as NavBackStackEntry
                navigator.g(entry, false)
                Unit
            }
            2 -> {
                val serializer = target as EnumSerializer<*>
                val serialName = argument as String
                // A descriptor the serializer already holds is returned unchanged; a new one is
                // built only when that field is null.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    // The new descriptor is sized to the number of enum values, and each value
                    // name is added as a non-optional element (the false flag) in array order. An
                    // enum with three values therefore yields a three-element descriptor named
                    // after the argument string.
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            3 -> {
                val viewModel = target as GamesHomeViewModel
                val model = argument as DynamicFamUIModel
                viewModel.handleFamAnalyticAction(model, FamAnalyticAction.SCREEN_APPEAR_ACTION)
                Unit
            }
            4 -> {
                val onBanner = target as Function1<SaleBannerState.ShowBanner, Any?>
                onBanner.invoke(argument as SaleBannerState.ShowBanner)
                Unit
            }
            5 -> {
                val controller = target as HybridGamesInAppReviewController
                val activity = argument as AppCompatActivity
                controller.ratingsManager.requestRating(activity, ET2PageMeta.fromActivity(activity))
                Unit
            }
            // The result of the resolver is returned as is, with both arguments passed through
            // unchanged.
            6 -> InitialAppStartChecker.resolveInitialAppStart(target as AppPreferences, argument as FirstInstall)
            7 -> {
                val modifiedValues = target as MutableScatterSet<Any>
                val composition = argument as ControlledComposition
                // Each element of the set goes to z in turn, and an empty set makes no calls; the
                // cast to CompositionImpl fails at this point for any other ControlledComposition.
                modifiedValues.forEach { value ->
                    (composition as CompositionImpl).z(value)
                }
                Unit
            }
            8 -> {
                val provider = target as SharedKeyValueContentProvider
                val namespace = argument as String
                val cursor = MatrixCursor(ProviderConstants.columnNames)
                // Every row below is built from this one map read from the namespace's
                // preferences.
                val all = provider.getNamespacePrefs(namespace).all
                // Every stored entry has a "kv.<key>.type" preference; collect the bare keys.
                val keys = all.keys
                    .filter { it.startsWith("kv.") && it.endsWith(".type") }
                    .map { it.removePrefix("kv.").removeSuffix(".type") }
                for (key in keys) {
                    val prefix = StringsJVM.concat("kv.", key)
                    // A key whose type entry is missing or not a String is skipped, and so is any
                    // type other than long, boolean, string or bytes, so such entries never
                    // produce a row.
                    val type = all[prefix + ".type"] as? String ?: continue
                    // A missing or mistyped value falls back to a default for its type. For key
                    // "score" with kv.score.type set to "long" and no kv.score.value, the row gets
                    // "0"; booleans fall back to "false", and string or bytes to an empty string.
                    val value = when (type) {
                        "long" -> (all[prefix + ".value"] as? Long)?.toString() ?: "0"
                        "boolean" -> (all[prefix + ".value"] as? Boolean)?.toString() ?: "false"
                        "string", "bytes" -> all[prefix + ".value"] as? String ?: ""
                        else -> continue
                    }
                    // Missing metadata also gets defaults: last-modified 0, writer app empty, and
                    // schema version 1.
                    val lastModified = all[prefix + ".last_modified_ms"] as? Long ?: 0L
                    val writerApp = all[prefix + ".writer_app"] as? String ?: ""
                    // The column gets 1 only when the entry is a Boolean true; an absent or
                    // non-Boolean entry gives 0.
                    val trusted = if ((all[prefix + ".trusted"] as? Boolean) == true) 1 else 0
                    val schemaVersion = all[prefix + ".schema_version"] as? Int ?: 1
                    // The named add overload places each value by column name, so the order of
                    // these calls doesn't matter, and a name missing from
                    // ProviderConstants.columnNames is dropped.
                    cursor.newRow()
                        .add("key", key)
                        .add("type", type)
                        .add("value", value)
                        .add("last_modified_ms", lastModified)
                        .add("writer_app", writerApp)
                        .add("trusted_timestamp", trusted)
                        .add("schema_version", schemaVersion)
                }
                // The cursor is returned unmoved, and it has no rows when the namespace holds no
                // readable entries.
                cursor
            }
            9 -> {
                val storeObserver = target as StoreObserver
                val observer = argument as ContentObserver
                try {
                    // A failed unregister is only logged under the tag below and is not rethrown,
                    // so invoke still returns Unit.
                    storeObserver.resolver.unregisterContentObserver(observer)
                } catch (e: Exception) {
                    Timber.tag("SharedKV-StoreObserver")
                    Timber.e("Failed to unregister ContentObserver", arrayOf<Any>(), e)
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 9 lands here, so an unexpected kind fails with
                // ClassCastException unless the target really is a WindowInfoTrackerImpl.
                val tracker = target as WindowInfoTrackerImpl
                val listener = argument as FragmentStateListener
                tracker.b.b(listener)
                Unit
            }
        }
    }
}
