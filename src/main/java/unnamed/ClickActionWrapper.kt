/*
 * Turns one object into many kinds of callback. Each callback method casts `target` to the type
 * that callback needs and forwards the call to it. `kind` only matters in the methods that branch
 * on it: `accept`, `onActivityResult`, `execute`, `onComplete` and `then`. If a `kind` or `target`
 * does not match the callback that is actually registered, the cast fails with a
 * `ClassCastException` at call time, so the pairing has to be chosen correctly when the wrapper is
 * built.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.compose.State
import androidx.core.splashscreen.SplashScreen
import androidx.preference.Preference
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.rive.runtime.kotlin.RiveAnimationView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ADDRESSED
import com.google.android.datatransport.runtime.scheduling.persistence.AIRPILLO
import com.google.android.datatransport.runtime.scheduling.persistence.APPELLATE
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.peltador.android.logging.NYTLogger
import com.peltador.android.poisonpill.PoisonPillSuccessCallback
import com.peltador.crossword.R
import com.peltador.games.data.library.sharedprefs.invokeClickAction
import com.peltador.games.features.comments.ViewingCommentsActivity
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import com.peltador.games.integrations.hybrid.view.SubscribeFlow
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref
import java.util.HashMap
import java.util.concurrent.ScheduledFuture

// Each kind routes the callback to a different wrapped target.
class ClickActionWrapper(@JvmField val kind: Int, @JvmField val target: Any) : ObservableOnSubscribe<Any>, MaterialShapeDrawable.OnCornerSizeChangeListener, Consumer<Any>, OnSuccessListener<Any>, Preference.OnPreferenceClickListener, Response.ErrorListener, Continuation<Any, Any>, SplashScreen.KeepOnScreenCondition, ActivityResultCallback<Any?>, OnCompleteListener<Any>, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection<Any>, SupportSQLiteOpenHelper.Factory
{
    // Ignores `kind` and passes the success value straight to the `PoisonPillSuccessCallback`.
    override fun onSuccess(obj: Any?) {
        (target as PoisonPillSuccessCallback).invoke(obj)
    }

    override fun accept(obj: Any?) {
        // Kinds 2 to 5 share one target type. Any kind not listed here, including 0 or a typo,
        // falls through to `MultiActionLambda`.
        when (kind) {
            2, 3, 4, 5 -> (target as PackDetailsLambda).invoke(obj)
            8 -> (target as LambdaDispatcher).invoke(obj)
            else -> (target as MultiActionLambda).invoke(obj)
        }
    }

    override fun onActivityResult(obj: Any?) {
        when (kind) {
            // Maps `RESULT_OK` to `Completed` and any other code, such as a cancel, to
            // `Dismissed`. The pending deferred is cleared after it is completed, so a later
            // result cannot reach the same waiter.
            14 -> {
                val flow = target as SubscribeFlow
                val completion = when ((obj as ActivityResult).resultCode) {
                    Activity.RESULT_OK -> AuthCompletion.Completed
                    else -> AuthCompletion.Dismissed
                }
                flow.pendingCompletion?.complete(completion)
                flow.pendingCompletion = null
            }
            else -> {
                val activity = target as ViewingCommentsActivity
                val result = obj as ActivityResult

                // A result code other than OK is ignored, so cancelling the compose screen shows
                // no dialog.
                if (result.resultCode == Activity.RESULT_OK) {
                    // This is null when the result carries no intent or no "ALERT_TYPE" extra.
                    val commentPostResult: WriteNewCommentActivity.Result? = result.data?.getParcelableExtra("ALERT_TYPE")

                    if (commentPostResult == WriteNewCommentActivity.Result.SuccessUnverifiedWithEmail) {
                        activity.showPostSuccessDialog(R.string.success_posting_comment_unverified_with_email_account_dialog_title, R.string.success_posting_comment_unverified_with_email_account_dialog_message)
                    } else if (commentPostResult == WriteNewCommentActivity.Result.SuccessUnverifiedWithoutEmail) {
                        activity.showPostSuccessDialog(R.string.success_posting_comment_unverified_without_email_account_dialog_title, R.string.success_posting_comment_unverified_without_email_account_dialog_message)
                    } else if (commentPostResult == WriteNewCommentActivity.Result.SuccessVerified) {
                        activity.showPostSuccessDialog(R.string.success_posting_comment_verified_account_dialog_title, R.string.success_posting_comment_verified_account_dialog_message)
                    } else if (commentPostResult == null) {
                        NYTLogger.log("Result from WriteNewCommentActivity is null!")
                    }
                }
            }
        }
    }

    // Every subscription replaces the view's click listener, so only the most recent emitter
    // receives clicks.
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        (target as View).setOnClickListener(EmitterClickListener(2, emitter))
    }

    // Runs as a critical section, and `kind` picks which store operation runs.
    override fun execute(): Any? {
        when (kind) {
            // Takes the `Uploader`'s `i` as the store and hands `B` an `APPELLATE` built around
            // that store. The result is null.
            17 -> {
                val store = (target as Uploader).i as SQLiteEventStore
                store.B(APPELLATE(0, store))
                return null
            }
            // Reads the dropped-event rows inside one transaction. `tokenMap` and `builder` go to
            // the `ADDRESSED` row handler together with the store, and `P` returns the finished
            // `ClientMetrics`.
            18 -> {
                val store = target as SQLiteEventStore
                val builder = ClientMetrics.Builder()
                val tokenMap = HashMap<Any?, Any?>()

                val sqliteDatabase = store.g()
                sqliteDatabase.beginTransaction()

                return try {
                    val query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"

                    val metrics = SQLiteEventStore.P(sqliteDatabase.rawQuery(query, arrayOf<String>()), ADDRESSED(store, tokenMap, builder, 0)) as ClientMetrics
                    sqliteDatabase.setTransactionSuccessful()
                    metrics
                } finally {
                    // This runs even if the query or the row handler throws. In that case
                    // `setTransactionSuccessful` was never reached, so the transaction rolls back
                    // and the exception propagates.
                    sqliteDatabase.endTransaction()
                }
            }

            // Returns whatever `a()` on the store yields, unchanged.
            19 -> return (target as SQLiteEventStore).a()
            else -> {
                // The `WorkInitializer`'s `b` is used as the event store and its `c` as the
                // scheduler.
                val wrapItem = target as WorkInitializer

                val sqliteDatabase = (wrapItem.b as SQLiteEventStore).g()
                sqliteDatabase.beginTransaction()

                val contexts = try {
                    // The join with `events` keeps only contexts that still have at least one
                    // stored event. `distinct` prevents a context from being scheduled once per
                    // event.
                    val query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"

                    val list = SQLiteEventStore.P(sqliteDatabase.rawQuery(query, arrayOf<String>()), AIRPILLO(0)) as List<*>
                    sqliteDatabase.setTransactionSuccessful()
                    list
                } finally {
                    sqliteDatabase.endTransaction()
                }

                // Scheduling happens after `endTransaction`, so the database transaction is not
                // held while jobs are scheduled. Each context is passed with the arguments 1 and
                // false.
                for (context in contexts) {
                    (wrapItem.c as JobInfoScheduler).schedule(context as TransportContext, 1, false)
                }

                return null
            }
        }
    }

    // Uses `target` as the context instead of the incoming configuration's context, and copies
    // only the name and callback. With no-backup storage and data loss allowed on recovery, a
    // database that cannot be opened may be deleted and recreated instead of failing.
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(target as Context).apply {
            name(configuration.name)
            callback(configuration.callback)
            noBackupDirectory(true)
            allowDataLossOnRecovery(true)
        }.build())
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // The Boolean from `invokeClickAction` becomes the "click handled" answer that goes back
        // to the preference framework.
        return (target as Function0<*>).invokeClickAction(preference)
    }

    override fun shouldKeepOnScreen(): Boolean {
        // The flag is read on every check, so the splash stays up until whoever holds the shared
        // `BooleanRef` sets it to false.
        return (target as Ref.BooleanRef).element
    }

    override fun onErrorResponse(volleyError: VolleyError) {
        // Passes the target string together with the error to `RiveAnimationView.a`.
        RiveAnimationView.a(target as String, volleyError)
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            15 -> {
                // An exception takes precedence over cancellation. A cancelled task cancels the
                // deferred with no cause, and only a clean finish completes it with the result.
                val deferred = target as CompletableDeferred<Any?>
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        deferred.cancel(null)
                    } else {
                        deferred.complete(task.result)
                    }
                } else {
                    deferred.completeExceptionally(exception)
                }
            }
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun then(task: Task<Any>): Any? {
        when (kind) {
            // Kind 11 forwards to `SessionReportingCoordinator.b`, and every other kind forwards
            // to `Utils.d` with the completion source.
            11 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            else -> return Utils.d(target as TaskCompletionSource<Any>, task)
        }
    }

    override fun onCornerSizeChange(diff: Float) {
        val button = target as MaterialButton
        // The button's inset shift follows a fixed fraction of the corner size change.
        val shift = (diff * 0.11f).toInt()
        // Nothing is recomputed or redrawn unless the shift actually changed.
        if (button.T != shift) {
            button.T = shift
            button.j()
            button.invalidate()
        }
    }

    override fun j(dp: Float): Float {
        // Multiplies by the density from the `State`'s `k`. For example, 8 with a density of 2.75
        // gives 22.0.
        return (target as State).k.density * dp
    }
}
