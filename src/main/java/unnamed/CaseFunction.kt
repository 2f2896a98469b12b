/*
 * Runs one of twenty fixed bodies picked by a case number, so a single Function1 class can stand
 * in for many small callbacks. The constructor captures a target and an extra argument, and invoke
 * supplies the third value, which is a database connection, a DisposableEffectScope, an app update
 * result, a Modifier, a String or an IOException depending on the case. Most cases pass the three
 * values to a DAO helper or read rows themselves. Others register an observer or update transition
 * state and return the disposable object built for that case. Each cast assumes the values were
 * paired with the right case number when the object was built.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.ActualJvm_jvmAndAndroidKt
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.ClickableKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.UploadStatusTypeConverter
import com.peltador.android.eventtracker.buffer.db.ValidationStatusTypeConverter
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.statsig.integration.createCustomStoreParameter
import com.peltador.android.statsig.integration.createListStoreParameter
import com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao_Impl
import com.peltador.android.subauth.core.util.ControlledRunner
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao_Impl
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao_Impl
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.designsystem.utils.`DeeplinkAwareLifecycleEffectKt$DeeplinkAwareLifecycleEffect$lambda$0$0$$inlined$onDispose$1`
import com.peltador.games.designsystem.utils.`OnLifecycleEventKt$OnLifecycleEventAndStateChange$lambda$0$0$$inlined$onDispose$1`
import com.peltador.games.features.home.models.HomeScreenBanner
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.internal.cache.DiskLruCache
import timber.log.Timber

/**
 * Single-argument function that runs one of several bodies, chosen by [caseId],
 * using the captured [target] and [arg].
 */
class CaseFunction(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
    @JvmField val arg: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Shortcut for case 14, with the list and function in the opposite order from the main
     * constructor. For example, CaseFunction(list, fn) stores target = fn, caseId = 14 and arg =
     * list. invoke(name) then calls createListStoreParameter(list, fn, name).
     */
    constructor(
        arg: List<*>,
        target: kotlin.jvm.functions.Function1<*, *>
    ) : this(target, 14, arg)

    /**
     * The target and arg values are fixed when the object is built, and arg1 is the only value
     * that changes between calls. A value of the wrong type for the stored case fails its cast
     * with ClassCastException before any work is done.
     */
    override fun invoke(arg1: Any?): Any? {
        // Case numbers are matched exactly, and any value outside 0..19 falls to the else branch,
        // which saves Wordle puzzles.
        when (caseId) {
            0 -> return ActivePuzzlesDao_Impl.insertActivePuzzles(target as ActivePuzzlesDao_Impl, arg as List<*>, arg1 as SQLiteConnection)
            1 -> {
                val dao = target as BufferedEventDao_Impl
                val event = arg as BufferedEvent
                val connection = arg1 as SQLiteConnection
                return dao.insertAdapter.insertAndReturnId(connection, event)
            }
            2 -> {
                val value = target as String
                val dao = arg as BufferedEventDao_Impl
                val connection = arg1 as SQLiteConnection
                // The bound value is wrapped in '%' on both sides, so any event whose text
                // contains it matches. An empty value gives '%%', which matches every row with a
                // non-null event, while rows whose event is NULL never match LIKE.
                val _sql = "SELECT * FROM events WHERE event LIKE '%' || ? || '%'"
                val _stmt = connection.X0(_sql)
                try {
                    var _argIndex = 1
                    // The single placeholder sits at index 1, which is why the counter starts at 1
                    // rather than 0.
                    _stmt.G(_argIndex, value)
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every BufferedEvent built below.
                    val _columnIndexOfId = SQLiteStatementUtil.a(_stmt, "id")
                    val _columnIndexOfCreated = SQLiteStatementUtil.a(_stmt, "created")
                    val _columnIndexOfUpdated = SQLiteStatementUtil.a(_stmt, "updated")
                    val _columnIndexOfValidatedStatus = SQLiteStatementUtil.a(_stmt, "validatedStatus")
                    val _columnIndexOfUploadStatus = SQLiteStatementUtil.a(_stmt, "uploadStatus")
                    val _columnIndexOfArchive = SQLiteStatementUtil.a(_stmt, "archive")
                    val _columnIndexOfEvent = SQLiteStatementUtil.a(_stmt, "event")
                    val _result = mutableListOf<BufferedEvent>()
                    // Each pass of the loop builds exactly one BufferedEvent and appends it, so
                    // the result keeps the order in which the statement yields them.
                    while (_stmt.T0()) {
                        val _item: BufferedEvent
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCreated: Long
                        _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                        val _tmpUpdated: Long
                        _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated)
                        val _tmpValidatedStatus: ValidationStatus
                        val _tmp: String
                        _tmp = _stmt.D0(_columnIndexOfValidatedStatus)
                        _tmpValidatedStatus = ValidationStatusTypeConverter.toValidationStatus(_tmp)
                        val _tmpUploadStatus: UploadStatus
                        val _tmp_1: String
                        _tmp_1 = _stmt.D0(_columnIndexOfUploadStatus)
                        _tmpUploadStatus = UploadStatusTypeConverter.toUploadStatus(_tmp_1)
                        val _tmpArchive: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfArchive).toInt()
                        // Any non-zero stored value counts as archived, so 1 and 2 both give true
                        // and only 0 gives false.
                        _tmpArchive = _tmp_2 != 0
                        val _tmpEvent: Event?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfEvent)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.D0(_columnIndexOfEvent)
                        }
                        _tmpEvent = dao.eventConverter.toEvent(_tmp_3)
                        _item = BufferedEvent(_tmpId, _tmpCreated, _tmpUpdated, _tmpValidatedStatus, _tmpUploadStatus, _tmpArchive, _tmpEvent)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The statement is closed here even if a type converter throws partway through
                    // the rows.
                    _stmt.close()
                }
            }
            3 -> return ConnectionsPuzzleDao_Impl.insertConnectionsPuzzles(target as ConnectionsPuzzleDao_Impl, arg as List<*>, arg1 as SQLiteConnection)
            4 -> {
                val runner = target as ControlledRunner<*>
                // The runner's runningTask and the captured Deferred are handed to the helper
                // together. Case 5 does the same for the push-messaging runner type.
                CommonHelpers.clearReference(runner.runningTask, arg as Deferred<*>)
                return Unit
            }
            5 -> {
                val runner = target as com.peltador.android.internal.pushmessaging.util.ControlledRunner<*>
                CommonHelpers.clearReference(runner.runningTask, arg as Deferred<*>)
                return Unit
            }
            6 -> {
                val lifecycleOwner = target as LifecycleOwner
                val rememberUpdatedState = arg as MutableState<*>
                val it = arg1 as DisposableEffectScope
                // A fresh LongRef is created on every invoke, so each effect run starts with its
                // own counter shared only with the observer built next.
                val lifecycleEventLambdaHasBeenRun = Ref.LongRef()
                val lifecycleObserver =
                    TwoCaptureLifecycleObserver(lifecycleEventLambdaHasBeenRun, 0, rememberUpdatedState)
                lifecycleOwner.lifecycle.a(lifecycleObserver)
                // The same observer instance and owner go into the disposable object, so disposal
                // refers to exactly the observer created in this call.
                return `DeeplinkAwareLifecycleEffectKt$DeeplinkAwareLifecycleEffect$lambda$0$0$$inlined$onDispose$1`(lifecycleOwner, lifecycleObserver)
            }
            7 -> {
                val diskLruCache = target as DiskLruCache
                val entry = arg as DiskLruCache.Editor
                val e = arg1 as IOException
                // The call is made while holding the cache's own monitor, so it is serialized with
                // any other code that synchronizes on the same DiskLruCache.
                synchronized(diskLruCache) { entry.c() }
                return Unit
            }
            8 -> return GameDatabaseDao_Impl.insertGameDataInTransaction(
                target as GameDatabaseDao_Impl,
                arg as GameData,
                arg1 as SQLiteConnection
            )
            // The banner and the captured two-argument callback are bundled into a CaseAction with
            // case 6, and the result is built on top of the incoming Modifier.
            9 -> return ClickableKt.c(arg1 as Modifier, false, null, null, CaseAction(target as Function2<*, *, *>, arg as HomeScreenBanner, 6), 15)
            10 -> {
                val state = target as MutableState<*>
                val onLifeCycleEvent = arg as MutableState<*>
                val scope = arg1 as DisposableEffectScope
                // The lifecycle owner is read from state on each invoke, so a re-run picks up the
                // current owner rather than one captured earlier.
                val lifecycleOwner = state.value as LifecycleOwner
                val lifecycle = lifecycleOwner.lifecycle
                val lifecycleObserver = VariantStateObserver(2, onLifeCycleEvent)
                lifecycle.a(lifecycleObserver)
                return `OnLifecycleEventKt$OnLifecycleEventAndStateChange$lambda$0$0$$inlined$onDispose$1`(lifecycle, lifecycleObserver)
            }
            11 -> {
                val poisonPill = target as PoisonPillImpl
                val appCompatActivity = arg as LifecycleOwner
                val appUpdateInfo = arg1 as AppUpdateInfo
                val availability = appUpdateInfo.b()
                // The update info is stored before the availability check, so the state reflects
                // the latest result even when no update flow is started.
                poisonPill.appUpdateInfoState.value = appUpdateInfo
                // Only an availability value of 3 goes on to start an update flow; every other
                // value returns here.
                if (availability != 3) {
                    return Unit
                }
                val forest = Timber.a
                forest.p("PoisonPill")
                forest.c("Starting Update Poison Pill Flow from Developer Trigger Update In Progress")
                val appUpdateManager = poisonPill.appUpdateManager
                val e = arg1 as AppUpdateInfo
                // This cast requires the captured lifecycle owner to be an AppCompatActivity; any
                // other owner throws ClassCastException at this point.
                val activity = (appCompatActivity as AppCompatActivity)
                val appUpdateType = 1
                val options = AppUpdateOptions.a(appUpdateType).a()
                val err = Result.a(PoisonPillImpl.startUpdateFlow(appUpdateManager, e, activity, options))
                // A null err means the update flow call completed without a captured failure, so
                // nothing is logged.
                if (err == null) {
                    return Unit
                }
                forest.p("PoisonPill")
                // The failure's message is added to the text, and the throwable itself is passed
                // to the logger as well.
                forest.e(("Failed to start update flow in onResume: " + (err as Throwable).message), arrayOf<Any?>(), err)
                return Unit
            }
            12 -> return SkuPurchaseDao_Impl.insertAllPurchases(
                target as SkuPurchaseDao_Impl,
                arg as Set<*>,
                arg1 as SQLiteConnection
            )
            13 -> return createCustomStoreParameter(target, arg as kotlin.jvm.functions.Function1<*, *>, arg1 as String)
            14 -> return createListStoreParameter(arg as List<*>, target as kotlin.jvm.functions.Function1<*, *>, arg1 as String)
            15 -> return StrandsActivePuzzlesDao_Impl.insertStrandsActivePuzzles(
                target as StrandsActivePuzzlesDao_Impl,
                arg as List<*>,
                arg1 as SQLiteConnection
            )
            16 -> return StrandsPuzzleDao_Impl.saveStrandsPuzzlesTx(
                target as StrandsPuzzleDao_Impl,
                arg as List<*>,
                arg1 as SQLiteConnection
            )
            17 -> {
                val transitionState = target as TransitionState<*>
                val scope = arg as CoroutineScope
                val rememberDisposableEffectScope = arg1 as DisposableEffectScope
                val dispatcher = ActualJvm_jvmAndAndroidKt.a()
                val snapshotStateObserver = SnapshotStateObserver(androidx.compose.animation.core.ACAGE(dispatcher, 1, scope))
                // This cast requires the transition state to be a SeekableTransitionState; any
                // other TransitionState throws here.
                val seekableTransitionState = transitionState as SeekableTransitionState<*>
                seekableTransitionState.r(snapshotStateObserver)
                val transitionRememberDisposable = `TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`(transitionState)
                return transitionRememberDisposable
            }
            18 -> {
                val transition1 = target as Transition<*>
                val transition2 = arg as Transition<*>
                val rememberDisposableEffectScope = arg1 as DisposableEffectScope
                val childTransitions = transition1.j
                // The child is added to the parent's list before the disposable is returned. The
                // disposable holds both transitions, so it can refer back to this pairing later.
                childTransitions.add(transition2)
                return `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(transition1, transition2)
            }
            19 -> {
                val transition = target as Transition<*>
                val deferredAnimation = arg as Transition<*>.DeferredAnimation<*, *>
                val rememberDisposableEffectScope = arg1 as DisposableEffectScope
                return `TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`(
                    transition,
                    deferredAnimation
                )
            }
            else -> return WordlePuzzleDao_Impl.saveWordlePuzzlesAction(
                target as WordlePuzzleDao_Impl,
                arg as List<*>,
                arg1 as SQLiteConnection
            )
        }
    }
}
