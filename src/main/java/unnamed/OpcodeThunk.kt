/*
 * Dispatches one untyped payload to one of many unrelated actions chosen by opcode, and returns
 * whatever that action yields: DAOs, one-element lists, lookups, booleans or Unit for side
 * effects. Each branch casts the payload to the type it expects, so a mismatched opcode and
 * payload fails with a ClassCastException when invoked. Opcodes 0 through 28 each have their own
 * branch. Every other opcode falls through to the last branch, which treats the payload as a
 * SubscriptionStartDateListener. Nothing is cached between calls, so each invocation repeats its
 * work.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.core.os.bundleOf
import androidx.datastore.core.FileStorage
import androidx.datastore.core.okio.OkioStorage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.preference.PreferenceManager
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.layout.SafeWindowLayoutComponentProvider
import coil3.decode.Decoder
import com.peltador.android.abra.io.AbraFileSystem
import com.peltador.android.abra.io.createStore
import com.peltador.android.abra.models.AbraPackage
import com.peltador.android.abra.sources.AbraLocalSource
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase_Impl
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDao_Impl
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase_Impl
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao_Impl
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase_Impl
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.subauth.core.api.providers.freeTrial.ThirdPartyFreeTrialProvider
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.games.features.home.SubscriptionStartDateListener
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.SubauthDestination
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.io.File
import java.time.ZonedDateTime
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLPeerUnverifiedException
import okio.Path

/**
 * Runs one of several deferred computations, selected by [opcode], on [payload].
 */
class OpcodeThunk(
    val opcode: Int,
    val payload: Any
) : () -> Any? {
    override fun invoke(): Any? = when (opcode) {
        0 -> run {
            // Opcodes 0 to 2 each pass the payload itself to its own type's createValue.
            AbraLocalSource.createValue(payload as AbraLocalSource)
        }
        1 -> run {
            AbraPackage.createValue(payload as AbraPackage)
        }
        2 -> run {
            AppEvent.createValue(payload as AppEvent)
        }
        3 -> run {
            val registrar = payload as SelectionRegistrarImpl
            registrar.b()
        }
        4 -> run {
            val db = payload as BufferedEventDatabase_Impl
            // Opcodes 4, 8 and 17 construct a new DAO over the given database on each call, so
            // repeated invocations return distinct instances.
            BufferedEventDao_Impl(db)
        }
        5 -> run {
            val pair = payload as Pair<*, *>
            // Opcodes 5 and 6 wrap the payload in a one-element list.
            listOf(pair)
        }
        6 -> run {
            val factory = payload as Decoder.Factory
            listOf(factory)
        }
        7 -> run {
            val context = payload as Context
            PreferenceManager.a(context)
        }
        8 -> run {
            val db = payload as EventGateBufferedEventDatabase_Impl
            EventGateBufferedEventDao_Impl(db)
        }
        9 -> run {
            val file = payload as File
            // The removal runs while holding the lock object e, so it does not interleave with
            // other code synchronized on e. The map d is keyed by the absolute path string, and
            // the removed value is discarded.
            synchronized(FileStorage.e) {
                FileStorage.d.remove(file.absolutePath)
            }
            Unit
        }
        10 -> run {
            val composer = payload as GapComposer
            composer.n()
        }
        11 -> run {
            val lambda = payload as () -> Any?
            try {
                // Only SSLPeerUnverifiedException becomes an empty list. Any other exception from
                // the lambda, or a null or non-List result, propagates as an exception.
                lambda() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
        }
        12 -> run {
            // Returns the same list instance, only cast.
            payload as List<*>
        }
        13 -> run {
            val state = payload as LazyListState
            val result = state.h()
            // The measure result from h() must be a LazyListMeasureResult or the cast throws; its
            // n is returned.
            val lazyListResult = result as LazyListMeasureResult
            lazyListResult.n
        }
        14 -> run {
            val entry = payload as NavBackStackEntry
            entry.s.b()
        }
        15 -> run {
            val storage = payload as OkioStorage<*>
            // Follows the same pattern as opcode 9, using the lock g and the map f. The key is
            // derived from the Path held in e.
            synchronized(OkioStorage.g) {
                OkioStorage.f.remove(
                    (storage.e.value as Path).a.v()
                )
            }
            Unit
        }
        16 -> run {
            val activity: ComponentActivity = (payload as AppCompatActivity)
            // The lifecycle must be a LifecycleRegistry or the cast throws. The branch returns the
            // negation of d.a(CREATED).
            !(activity.lifecycle as LifecycleRegistry).d.a(Lifecycle.State.CREATED)
        }
        17 -> run {
            val db = payload as PushMessagingDatabase_Impl
            PushMessagingDao_Impl(db)
        }
        18 -> run {
            val runnable = payload as Runnable
            // Opcodes 18 and 19 run the task on the calling thread. Opcode 18 discards any result,
            // while 19 returns the value of call() and lets its exceptions propagate.
            runnable.run()
            Unit
        }
        19 -> run {
            val callable = payload as Callable<*>
            callable.call()
        }
        20 -> run {
            val d = payload as AtomicReference<Disposable>
            // getAndSet swaps in EmptyDisposable atomically, so among racing callers only one
            // receives the previous disposable to dispose. A null previous value is skipped.
            val readyToDisposeStatus = d.getAndSet(EmptyDisposable.INSTANCE)
            readyToDisposeStatus?.dispose()
            Unit
        }
        21 -> run {
            val parent = payload as SafeWindowLayoutComponentProvider
            SafeWindowLayoutComponentProvider.d(parent)
        }
        22 -> run {
            val registryWrapper = payload as SaveableStateRegistryWrapper
            // When d is null, the branch yields null without building a bundle.
            registryWrapper.d?.let { controller ->
                emptyMap<String, Any?>()
                // The bundle starts with no entries, so anything present after b(...) came from
                // the controller.
                val bundle = bundleOf(*arrayOf<Pair<String, Any?>>())
                controller.b(bundle)
                // An empty saved state is reported as no state at all
                bundle.takeUnless { SavedStateReader.q(it) }
            }
        }
        23 -> run {
            val owner = payload as ViewModelStoreOwner
            SavedStateHandleSupport.c(owner)
        }
        24 -> run {
            val owner = payload as SavedStateRegistryOwner
            owner.lifecycle
                .a(Recreator(owner))
            Unit
        }
        25 -> run {
            val statement = payload as SharedSQLiteStatement
            statement.b().let {
                // The SQL text from b() is compiled against database a, giving a new compiled
                // statement per call.
                statement.a.compileStatement(it)
            }
        }
        26 -> run {
            val fileSystem = payload as AbraFileSystem
            createStore(fileSystem)
        }
        27 -> run {
            val destination = payload as SubauthDestination
            // Yields the first entry whose route equals destination.c.e, or null when none
            // matches.
            Routes.Subauth.entries.find { it.route == destination.c.e }
        }
        28 -> run {
            val clientImpl = payload as SubauthEntitlementClientImpl
            val entities = clientImpl.subauth.providers.freeTrialProviderBuilder()
            val entitlements = setOf(UserSubscriptionEntitlement.Games)
            require(entitlements.isNotEmpty()) { "FreeTrialProvider entitlements cannot be empty" }
            // The provider gets the builder's databaseProvider and debugOverrideSource, with Games
            // as its only entitlement.
            ThirdPartyFreeTrialProvider(entities.databaseProvider, entitlements, entities.debugOverrideSource)
        }
        else -> run {
            val confirmedUnsubListener = payload as SubscriptionStartDateListener
            // The time is read from the listener's clock, so a fixed clock makes this result
            // deterministic.
            ZonedDateTime.now(confirmedUnsubListener.clock)
        }
    }
}
