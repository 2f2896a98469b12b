/*
 * Adapts one object to many callback interfaces: Play Services task continuations and listeners,
 * an RxJava single source, a Compose link measure policy, a transport synchronization critical
 * section and a future resolver. Each method casts target and argument to the types it needs, so
 * an instance works only for the callbacks that match what it was built with; any other use fails
 * with ClassCastException. Where one interface method serves several jobs, kind picks the branch.
 * execute singles out 11, onFailure singles out 4, and the task continuation switches on 1, 2 and
 * 3; any other kind takes the last branch. The other methods ignore kind.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.roundToIntRect
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.work.DirectExecutor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.peltador.android.external.fs3.FSReader
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.games.core.util.TextFileSaver
import com.peltador.games.data.library.di.StoreModule
import io.reactivex.MaybeEmitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okio.RealBufferedSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlin.jvm.functions.Function0

class CompositeCallback(val target: Any?, val kind: Int, val argument: Any?) : SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, OnFailureListener, OnCompleteListener<Any?>, SingleOnSubscribe<Any>, TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * The incoming result o is ignored. The container is stored as an already-completed task while
     * the cache client's monitor is held, so code that synchronizes on the same client sees either
     * the old task or the new one. The caller then receives a separate completed task that holds
     * the same container.
     */
    override fun then(o: Any?): Task<Any?> {
        val c = target as ConfigCacheClient
        val d = argument as ConfigContainer
        synchronized(c) {
            c.c = Tasks.forResult(d)
        }
        return Tasks.forResult<Any?>(d)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val executor = target as Executor
        val block = argument as Function0<*>
        // The same AtomicBoolean goes to both runnables, so a change made by the listener is
        // visible to the work running on the other executor.
        val cancelled = AtomicBoolean(false)

        val flagSet = FlagSetRunnable(cancelled, 1)
        // The listener is attached before the work is submitted, and it runs inline on whichever
        // thread completes the future. If completer.c is null, no listener is attached.
        completer.c?.addListener(flagSet, DirectExecutor.INSTANCE)
        executor.execute(FutureCompleterRunnable(cancelled, completer, block, 1))
        // Unit is returned as the resolver's tag object.
        return Unit
    }

    /**
     * Joins each element's toString with no separator, writes the text through the saver's lazily
     * created writer, and emits the File named fileName in the activity's files directory. For
     * example, ["a", 1] writes "a1".
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val list = target as List<*>
        val saver = argument as TextFileSaver
        val lazyContent = saver.lazyContent
        try {
            val stringBuilder = StringBuilder()
            list.forEach { content -> stringBuilder.append(content.toString()) }
            val content = stringBuilder.toString()
            (lazyContent.value as OutputStreamWriter).use { it.write(content) }
            emitter.onSuccess(File(saver.activity.filesDir, saver.fileName))
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        val c = target as TextLinkScope
        val d = argument as AnnotatedString.Range<*>
        // If no layout has been produced yet, the link is measured as 0 by 0.
        val textLayoutResult = (c.a as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
            ?: return TextRangeLayoutMeasureResult(0, 0, ComposeNothing(14))

        // A range that TextLinkScope.c cannot map onto this layout is also measured as 0 by 0.
        val range = TextLinkScope.c(d, textLayoutResult)
            ?: return TextRangeLayoutMeasureResult(0, 0, ComposeNothing(15))

        // The bounds of the path covering the range are rounded to an integer rectangle. Two
        // values from that rectangle become the result's first two arguments, and ComposeRect
        // carries the rectangle itself.
        val rect = textLayoutResult.getPathForRange(range.b, range.c).g().roundToIntRect()
        return TextRangeLayoutMeasureResult(
            rect.d(),
            rect.b(),
            ComposeRect(20, rect)
        )
    }

    /**
     * Runs inside the uploader's synchronization guard, so both branches see the event store
     * without interleaved writes through the same guard. The method always returns null.
     */
    override fun execute(): Any? {
        val uploader = target as Uploader
        val d = argument
        when (kind) {
            11 -> {
                val contains = d as Iterable<*>
                val eventStore = uploader.c as SQLiteEventStore
                // When the id collection is empty, no statement runs. Otherwise the text from
                // SQLiteEventStore.N is appended directly after IN and compiled.
                if (contains.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + SQLiteEventStore.N(contains)
                    eventStore.g().compileStatement(statement).execute()
                }
            }
            else -> {
                // Keys are cast to String and values to Int, then widened to Long. For example, an
                // entry "x" to 3 leads to K(3L, INVALID_PAYLOD, "x"). Entries follow HashMap
                // iteration order, not the order they were added.
                val map = d as HashMap<*, *>
                for (entry in map.entries) {
                    (uploader.i as SQLiteEventStore).apply {
                        K((entry.value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, (entry.key as String))
                    }
                }
            }
        }
        return null
    }

    override fun onFailure(e: Exception) {
        when(kind) {
            4 -> {
                val controller = target as CredentialProviderBeginSignInController
                val signal = argument as CancellationSignal?
                val errorCode = if (e is ApiException && CredentialProviderBaseController.b.contains((e as ApiException).b())) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"
                val exceptionErrorMessage =
                    "During begin sign in, failure response from one tap: ${e.message}"
                val exc: GetCredentialException = CredentialProviderBaseController.Companion.c(errorCode, exceptionErrorMessage)
                // When this check returns true for the signal, the failure is dropped and no error
                // reaches the controller's callback.
                if (CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    return
                }

                // The error is delivered on the executor returned by e(), not on the thread that
                // ran this failure listener.
                controller.e().execute(GetCredentialErrorRunnable(controller, exc, 2))
            }
            else -> {
                val controller = target as CredentialProviderCreatePasswordController
                val signal = argument as CancellationSignal?
                val errorCode = if (e is ApiException && CredentialProviderBaseController.b.contains((e as ApiException).b())) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN"
                val exceptionErrorMessage =
                    "During save password, found password failure response from one tap ${e.message}"
                val exception: CreateCredentialException = CredentialProviderBaseController.Companion.a(errorCode, exceptionErrorMessage)
                if (CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    return
                }
                // A null executor raises the same exception an unset lateinit property would, so
                // the failure is not silently lost.
                controller.g?.execute(CreateCredentialErrorRunnable(controller, exception, 1))
                    ?: throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
            }
        }

    }

    fun loadFile(emitter: MaybeEmitter<Any>) {
        val fsReader = target as FSReader<*>
        (fsReader.b as BarCodePathResolver).javaClass
        // The file is looked up by the key derived from the barcode, not by the barcode itself.
        val hashedKey = StoreModule.a(argument as BarCode)

        val fileSystem = fsReader.a
        if (fileSystem.exists(hashedKey)) {
            var source: RealBufferedSource? = null
            try {
                source = fileSystem.a(hashedKey)
                emitter.onSuccess(source)
                // A Maybe emitter ignores onComplete after onSuccess, so the sequence ends with
                // the success.
                emitter.onComplete()
            } catch (e: FileNotFoundException) {
                emitter.onError(e)
            } finally {
                // The source is closed on every path once it has been emitted. Close errors are
                // printed rather than passed to the emitter.
                if (source != null) {
                    try {
                        source.close()
                    } catch (e: IOException) {
                        e.printStackTrace(System.err)
                    }
                }
            }
            // This return keeps the not-found error below from being emitted after a success or a
            // read error.
            return
        }
        emitter.onError(FileNotFoundException(MessageBuilder.concat("resolvedKey does not resolve to a file", hashedKey)))
    }

    override fun onComplete(task: Task<Any?>) {
        val service = target as EnhancedIntentService
        val intent = argument as Intent
        // The intent is forwarded whether the task succeeded or failed.
        service.a(intent)
    }

    override fun then(task: Task<Any?>): Any? {
        when(kind) {
            1 -> {
                val handler = target as ConfigFetchHandler
                val date = argument as Date

                // Kind 1 records the fetch outcome: -1 plus the fetch time on success, 2 for a
                // throttled failure, and 1 for any other failure. A failed task whose exception is
                // null writes nothing. Each write holds metadataClient.b, and the task is returned
                // unchanged so later steps see the same outcome.
                if (task.q()) {
                    val metadataClient = handler.g
                    synchronized(metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val error = task.l()
                    if (error != null) {
                        val isThrottled = error is FirebaseRemoteConfigFetchThrottledException
                        val metadataClient2 = handler.g
                        if (isThrottled) {
                            synchronized(metadataClient2.b) {
                                metadataClient2.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(metadataClient2.b) {
                                metadataClient2.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }

            2 -> {
                val str = target as ConfigFetchHandler
                val time = argument as HashMap<*, *>
                // Kind 2 passes the task on to handler.b with 0L and the map.
                return str.b(task, 0L, time)
            }

            3 -> {
                val client = target as ConfigRealtimeHttpClient
                val d = argument as Task<*>

                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed connect task becomes an IOException, so it takes the same logging
                    // and retry path as network errors.
                    if (!d.q()) {
                        throw IOException(d.l())
                    }
                    synchronized(client) {
                        // client.b stays true while the connection is in use, and the finally
                        // block clears it on every path.
                        client.b = true
                    }
                    connection = d.m() as HttpURLConnection
                    responseCode = connection.responseCode
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.d(0, ConfigMetadataClient.f)

                        client.j(connection).c()
                    }
                } catch (e2: IOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e2)
                } finally {
                    ConfigRealtimeHttpClient.b(connection)
                    synchronized(client) {
                        client.b = false
                    }

                    // Runs on every path, including when another exception is about to propagate
                    val isRetryable = responseCode?.let { ConfigRealtimeHttpClient.d(it) } ?: true
                    // responseCode stays null when the connect task failed or an IOException came
                    // before a response. Null counts as retryable, so the !! below only runs when
                    // a real code arrived.
                    if (isRetryable) {
                        client.n.javaClass
                        client.k(Date(System.currentTimeMillis()))
                    }

                    // A 200 response also reaches client.h(), without the retry timestamp. A
                    // non-retryable code such as 403 is reported through client.g instead.
                    if (isRetryable || responseCode == 200) {
                        client.h()
                    } else {
                        var errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        // For 403, the message comes from the connection's error stream. Other
                        // codes keep the formatted text that includes the status.
                        if (responseCode == 403) {
                            if (connection != null) {
                                errorMessage = ConfigRealtimeHttpClient.f(connection.errorStream)
                            }
                        }

                        client.g(FirebaseRemoteConfigServerException(responseCode!!, errorMessage, 0))
                    }
                }
                // The task always resolves to null. Outcomes are logged or reported through
                // client.g, but an exception other than IOException still propagates once the
                // finally block has run.
                return Tasks.forResult<Any?>(null)
            }
            else -> {
                val context = target as Context
                val intent = argument as Intent
                // In the last branch, a task result of 402 hands the context and intent to
                // FcmBroadcastProcessor.a and chains its task. Any other result returns the
                // original task unchanged.
                return if ((task.m() as Int) == 402) {
                    FcmBroadcastProcessor.a(context, intent).h(ConstantFactory(1), ComposeFailure(0))
                } else task
            }
        }

    }


}
