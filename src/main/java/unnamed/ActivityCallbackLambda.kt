/*
 * Runs one of many zero-argument callbacks, chosen by the integer kind given at construction and
 * applied to the single target object. Each kind casts target to the one type it expects. Some
 * kinds act on that target (finishing an activity, disposing a handle, cancelling a socket call,
 * dispatching a back press) and return Unit. The others build and return a value: an input
 * connection, an error message, a serial descriptor, a Dp, an analytics event action, a key, or a
 * list of resource roots. No state is kept between calls apart from kind and target, so a callback
 * can be invoked any number of times.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.MathHelpersKt
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.okio.OkioStorage
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import coil3.RealImageLoader
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthAnalytics
import com.peltador.android.internal.auth.key.data.KeyHolder
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventDao_Impl
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase_Impl
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.hybrid.games.letterboxed.LetterBoxedErrorFragment
import com.peltador.games.features.hybrid.games.pips.PipsErrorFragment
import com.peltador.games.features.maintenance.MaintenanceActivity
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity
import kotlinx.coroutines.DisposableHandle
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import okhttp3.internal._UtilCommonKt
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Path
import okio.internal.ACAGE
import okio.internal.ResourceFileSystem
import okio.internal.ZipFilesKt
import java.io.File
import java.net.URI

/**
 * Zero-argument callbacks; [kind] picks which one runs on [target].
 */
class ActivityCallbackLambda(
    val kind: Int,
    val target: Any
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A target of the wrong type for its kind throws ClassCastException at the cast; any kind
        // not listed, including a negative one, runs the resource-root scan in the last branch.
        when (kind) {
            0 -> {
                val imeRequest = target as LegacyTextInputMethodRequest
                // Passing false to BaseInputConnection creates it without full-editor mode; the
                // view comes from the request's a field.
                return BaseInputConnection(imeRequest.a, false)
            }
            1 -> {
                (target as LetterBoxedErrorFragment).O().onBackPressedDispatcher.d()
                return Unit
            }
            2 -> {
                (target as MainActivity).let { activity ->
                    activity.getViewModel().active.value = false
                    activity.proceed()
                }
                return Unit
            }
            3 -> {
                return MaintenanceActivity.onActionClick(target as MaintenanceActivity)
            }
            4 -> {
                (target as DisposableHandle).dispose()
                return Unit
            }
            // Kinds 5 and 25 behave the same: they run the wrapped ActionLambda, drop its result
            // and return Unit.
            5 -> {
                (target as ActionLambda).invoke()
                return Unit
            }
            6 -> {
                // Returns the current value held at a.d on the loader, without starting any work.
                return (target as RealImageLoader).a.d.value
            }
            7 -> {
                (target as NotificationDevSettingFragment).f()?.onBackPressedDispatcher?.d()
                return Unit
            }
            8 -> {
                // The message ends with whatever b() returns for the operation, so it changes with
                // the operation's state.
                return "Unexpected end of input: yet to parse ${(target as NumberSpanParserOperation).b()}"
            }
            9 -> {
                return (target as ObjectSerializer<*>).let {
                    // Builds an object-kind descriptor named kotlin.Unit with no element
                    // descriptors, handing the serializer itself to a SwitchLambda of kind 21.
                    SerialDescriptorsKt.c("kotlin.Unit", StructureKind.OBJECT, emptyArray<SerialDescriptor>(), SwitchLambda(21, it))
                }
            }
            10 -> {
                val producer = (target as OkioStorage<*>).d
                // The producer is called again on every invocation, so the path is worked out
                // afresh each time.
                val path = producer.invoke() as Path
                // A relative path is rejected, with a message naming both the producer and the
                // path it returned.
                return if (path.isAbsolute) {
                    // An absolute path is returned normalized, so "/data/app/../prefs.pb" comes
                    // back as "/data/prefs.pb".
                    path.normalized()
                } else {
                    StateErrors.fail(
                        "OkioStorage requires absolute paths, but did not get an absolute path from producePath = ",
                        producer,
                        ", instead got ",
                        path
                    )
                    // Null is returned only if the failure call comes back normally.
                    null
                }
            }
            11 -> {
                (target as OmaResponseViewerActivity).finish()
                return Unit
            }
            12 -> {
                // The float from the producer is passed, after the constants 24 and 16, to
                // MathHelpersKt.b, and that result is wrapped as a Dp.
                val raw = MathHelpersKt.b(24.0f, 16.0f, (target as FloatProducer).invoke())
                return Dp(raw)
            }
            13 -> {
                // Gives true when the fragment's lifecycle check against Lifecycle.State.CREATED
                // gives false.
                return !(target as Fragment).m0.d.a(Lifecycle.State.CREATED)
            }
            14 -> {
                (target as PipsErrorFragment).O().onBackPressedDispatcher.d()
                return Unit
            }
            15 -> {
                // The operation's a text is quoted in single quotes, giving "Unexpected end of
                // input: yet to parse 'abc'" for the text abc.
                return StringBuilders.appendAndBuild(StringBuilder("Unexpected end of input: yet to parse '"), (target as PlainStringParserOperation).a, '\'')
            }
            16 -> {
                return (target as PolymorphicSerializer<*>).let {
                    // Builds an open polymorphic descriptor with no element descriptors and a
                    // SwitchLambda of kind 27, then passes it with the serializer's a field to
                    // ContextAwareKt.c.
                    ContextAwareKt.c(SerialDescriptorsKt.c("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, emptyArray<SerialDescriptor>(), SwitchLambda(27, it)), it.a)
                }
            }
            17 -> {
                (target as PostAuthActivity).finish()
                return Unit
            }
            18 -> {
                (target as PostFreeMonthAnalytics).trackDismiss()
                return Unit
            }
            19 -> {
                // Navigates by the literal route text "Your Privacy Choices" with no extra
                // arguments.
                NavController.e(target as NavController, "Your Privacy Choices", null, 6)
                return Unit
            }
            20 -> {
                // Returns the Boolean from the activity's network status check at the moment of
                // the call.
                return (target as PurrUIWebViewActivity).networkStatus.isConnected()
            }
            21 -> {
                return PendingEventDao_Impl(target as PushAnalyticsDatabase_Impl)
            }
            22 -> {
                val launcher = target as PushPermissionHandler
                // Requests the Android notification permission through the handler's launcher,
                // passing null as the second argument.
                launcher.requestPermissionLauncher.a("android.permission.POST_NOTIFICATIONS", null)
                return Unit
            }
            23 -> {
                return NotificationManagerCompat(target as PushSettingsActivity)
            }
            24 -> {
                val event = target as PuzzleCompleted
                val type = event.puzzleType
                val level = event.puzzleLevel
                // The result is chosen by the ordinals of puzzle type and level: type 1 with level
                // 0 gives AF_PUZZLE_COMPLETED_FIRST_MINI, type 2 with level 1 gives
                // AF_PUZZLE_COMPLETED_THIRD_MIDI.
                return when (type.ordinal) {
                    0 -> when (level.ordinal) {
                        0 -> EventAction.AF_PUZZLE_COMPLETED_FIRST_DAILY
                        1 -> EventAction.AF_PUZZLE_COMPLETED_THIRD_DAILY
                        else -> {
                            // A level ordinal other than 0 or 1 calls the unexpected-branch
                            // handler, and null is returned only if that call returns.
                            BranchErrors.unexpected()
                            null
                        }
                    }
                    1 -> when (level.ordinal) {
                        0 -> EventAction.AF_PUZZLE_COMPLETED_FIRST_MINI
                        1 -> EventAction.AF_PUZZLE_COMPLETED_THIRD_MINI
                        else -> {
                            BranchErrors.unexpected()
                            null
                        }
                    }
                    2 -> when (level.ordinal) {
                        0 -> EventAction.AF_PUZZLE_COMPLETED_FIRST_MIDI
                        1 -> EventAction.AF_PUZZLE_COMPLETED_THIRD_MIDI
                        else -> {
                            BranchErrors.unexpected()
                            null
                        }
                    }
                    else -> {
                        // A puzzle type ordinal above 2 goes through the same unexpected-branch
                        // handling.
                        BranchErrors.unexpected()
                        null
                    }
                }
            }
            25 -> {
                (target as ActionLambda).invoke()
                return Unit
            }
            26 -> {
                val invokeResult = (target as KeyHolderProvider).invoke() as KeyHolder
                // Only a SamizdatKey yields a key; any other holder is reported with a fixed
                // message and gives null.
                return if (invokeResult is KeyHolder.SamizdatKey) {
                    invokeResult.key
                } else {
                    ErrorReporter.report("unable to load samizdat key")
                    null
                }
            }
            27 -> {
                _UtilCommonKt.b(target as WebSocketWriter)
                return Unit
            }
            28 -> {
                (target as RealWebSocket).i!!.cancel()
                return Unit
            }
            else -> {
                val system = target as ResourceFileSystem
                val classLoader = system.d
                val root = system.e

                // Asking the class loader for the empty resource name lists the class path's
                // directory roots.
                val directoryUrls = classLoader.getResources("")

                val dirs = directoryUrls.toList().mapNotNull { url ->
                    if (url.protocol == "file") {
                        root to Path.Companion.b(File(url.toURI()))
                    } else {
                        null
                    }
                }

                // Each jar on the class path that carries a manifest is found through that
                // manifest entry.
                val zipUrls = classLoader.getResources("META-INF/MANIFEST.MF")

                val zips = zipUrls.toList().mapNotNull { zipUrl ->
                    val url = zipUrl.toString()
                    val bangIndex = url.indexOf("!")
                    if (url.startsWith("jar:file:") && bangIndex != -1) {
                        // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" the substring from
                        // index 4 up to the bang gives "file:/libs/a.jar", the jar's own file URI.
                        ZipFilesKt.c(
                            Path.Companion.b(File(URI.create(url.substring(4, bangIndex)))),
                            root,
                            ACAGE()
                        ) to ResourceFileSystem.i
                    } else {
                        null
                    }
                }

                // Directory roots come first in the returned list, followed by the jar roots, in
                // the order the class loader reported them.
                return dirs + zips
            }
        }
    }
}
