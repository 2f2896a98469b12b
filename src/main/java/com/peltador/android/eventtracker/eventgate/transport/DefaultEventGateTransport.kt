/*
 * Collects tracked events into a persistent buffer and uploads them to EventGate in the
 * background. Each insert from sendEvent schedules a flush, and only one flush job is started
 * while another is active. A flush trims the buffer to its limit, drains it, and sends the events
 * in chunks of 30. Each chunk is split across the general, push and session endpoints. Buffered
 * rows are deleted after a success or a non-retryable rejection, and are kept for a later flush
 * after retryable failures or exceptions.
 */
package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.eventgate.BurstEventGateSubjects
import com.peltador.android.eventtracker.eventgate.EventGateBuffer
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.eventgate.EventGateEventStream
import com.peltador.android.eventtracker.eventgate.EventGateRoute
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent
import com.peltador.android.eventtracker.eventgate.envelope.EventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.GeneralEventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGatePayload
import com.peltador.android.eventtracker.eventgate.mapper.EventGateClientSdkBuilder
import com.peltador.android.eventtracker.eventgate.mapper.GeneralEventGateMapper
import com.peltador.android.eventtracker.eventgate.mapper.PushEventGateMapper
import com.peltador.android.eventtracker.eventgate.mapper.SessionEventGateMapper
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.threading.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class DefaultEventGateTransport internal constructor(
    private val buffer: EventGateBuffer,
    private val api: EventGateApi,
    private val dispatchers: CoroutineDispatchers,
    version: Int,
    private val bufferLimit: Int,
    private val eventStream: EventGateEventStream?,
    metadata: Metadata?,
    private val environment: EventGateEnvironment,
) : EventGateTransport, CoroutineScope {
    /**
     * Coroutines launched from this class (sendEvent, scheduleFlush) run on the IO dispatcher
     * through this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val sessionMapper: SessionEventGateMapper
    private val pushMapper: PushEventGateMapper
    private val generalMapper: GeneralEventGateMapper
    /**
     * Holds the last flush coroutine so scheduleFlush can skip starting a second one while it is
     * still active.
     */
    private var flushJob: Job? = null
    /**
     * Guards every buffer mutation (insert, trim plus drain, delete) so inserts and deletes cannot
     * interleave with a drain.
     */
    private val retryMutex: Mutex
    /**
     * Serializes whole flushes, so two flushBuffer calls never send the same drained events.
     */
    private val flushMutex: Mutex

    init {
        // Session and general mappers share one client SDK builder
        val builder = EventGateClientSdkBuilder(metadata)
        sessionMapper = SessionEventGateMapper(builder, version)
        pushMapper = PushEventGateMapper
        generalMapper = GeneralEventGateMapper(builder)
        retryMutex = Mutex()
        flushMutex = Mutex()
    }

    private suspend fun flushBuffer() {
        // Trim and drain share one retryMutex hold, so an insert cannot land between trimming to
        // the limit and reading the rows out.
        flushMutex.withLock {
            val events = retryMutex.withLock {
                // Any positive count that trim reports is only logged, never retried.
                val dropped = buffer.trim(bufferLimit)
                if (dropped > 0) {
                    Timber.tag("ET2").w(
                        "EventGate buffer exceeded $bufferLimit; dropped $dropped oldest events",
                    )
                }
                buffer.drain()
            }
            if (events.isEmpty()) {
                return
            }
            // For example, 65 drained events become three chunks of 30, 30 and 5, each split and
            // sent before the next chunk.
            events.chunked(30).forEach { batch ->
                val general = batch.filter { it.generalExtras != null }
                val generalWithoutExtras = batch.filterNot { it.generalExtras != null }
                val push = generalWithoutExtras.filter { it.event.subject == "push_notification_delivery" }
                val others = generalWithoutExtras.filterNot { it.event.subject == "push_notification_delivery" }

                sendByRoute(others) { route, payload, env ->
                    api.postEvent(env.url, route.eventType, EventGatePayload(payload.map { sessionMapper.toEnvelope(it.event) }))
                }
                sendByRoute(push) { route, payload, env ->
                    api.postPushEvent(env.url, route.eventType, PushEventGatePayload(payload.map { pushMapper.toPushEnvelope(it.event) }))
                }
                if (general.isNotEmpty()) {
                    // General events always use the standard route and the configured environment
                    // URL, without subject-based routing.
                    val route = EventGateRoute.StandardEventGateRoute
                    sendGroup(general) { api.postGeneralEvent(environment.url, route.eventType, GeneralEventGatePayload(it.map(generalMapper::toEnvelope))) }
                }
            }
        }
    }

    private fun scheduleFlush() {
        // If a flush is already running, no new job starts; the new insert waits for the next call
        // that reaches this point.
        if (flushJob?.isActive == true) {
            return
        }
        flushJob = launch {
            flushBuffer()
        }
    }

    private suspend fun sendByRoute(
        batch: List<EventGateBufferedEvent>,
        send: suspend (EventGateRoute, List<EventGateBufferedEvent>, EventGateEnvironment) -> Response<ResponseBody>,
    ) {
        // One request is made per distinct route. For example, session_start and session_update
        // events both map to the session burst route and are posted together.
        val grouped = batch.groupBy { routeFor(it.event.subject) }
        grouped.forEach { (route, events) ->
            sendGroup(events) { send(route, it, environment) }
        }
    }

    private suspend fun sendGroup(
        batch: List<EventGateBufferedEvent>,
        send: suspend (List<EventGateBufferedEvent>) -> Response<ResponseBody>,
    ) {
        try {
            logRequest(batch)
            val response = send(batch)
            logResponse(response)
            // Success follows the raw OkHttp response, which counts only 2xx codes as successful.
            val success = response.raw().isSuccessful
            val code = response.raw().code
            eventStream?.emitUploaded(
                batchSize = batch.size,
                statusCode = code,
                succeeded = success,
            )
            if (success) {
                retryMutex.withLock {
                    buffer.delete(batch)
                }
            } else if (code < 400 || code >= 500 || code == 408 || code == 429) {
                // Server errors, timeouts and throttling keep the events for a later attempt
                Timber.tag("ET2").w(
                    "EventGate retryable failure (code=$code); keeping ${batch.size} buffered events for retry",
                )
            } else {
                Timber.tag("ET2").e(
                    "EventGate declined request (code=$code); dropping ${batch.size} buffered events",
                )
                retryMutex.withLock {
                    buffer.delete(batch)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // After a thrown exception nothing is deleted, so the batch stays buffered and is sent
            // again by a later flush. The stream event reports a null status code.
            val subjects = batch.map { it.event.subject }.distinct()
            Timber.tag("ET2").e(e, "EventGate request failed (subjects=$subjects)")
            eventStream?.emitUploaded(
                batchSize = batch.size,
                statusCode = null,
                succeeded = false,
            )
        }
    }

    override fun sendEvent(event: Event, info: EventGateInfo?, state: Map<String, Any?>?) {
        // The insert is done under retryMutex before scheduling, so the flush that follows can see
        // this event when it drains.
        launch {
            retryMutex.withLock {
                buffer.insert(event, info, state)
            }
            scheduleFlush()
        }
    }

    private fun sendEvents(events: List<Event>) {
        launch {
            events.forEach { event ->
                sendEvent(event, info = null, state = null)
            }
        }
    }

    private suspend fun uploadPushDeliveryEvent(event: Event): Result<Unit> {
        return withContext(dispatchers.io) {
            handleUploadResult(api.postPushEvent(environment.url, "push_notification", PushEventGatePayload(listOf(pushMapper.toPushEnvelope(event)))))
        }
    }

    private fun logRequest(batch: List<EventGateBufferedEvent>) {
        val subjects = batch.map { it.event.subject }.distinct()
        // The source app is taken from the first event only and falls back to "unknown" for an
        // empty batch.
        val sourceApp = batch.firstOrNull()?.event?.sourceApp ?: "unknown"
        Timber.tag("ET2").d("EventGate request: count=${batch.size} source_app=$sourceApp subjects=$subjects")
    }

    private fun logResponse(response: Response<ResponseBody>) {
        // errorBody is null for successful responses, so the log shows an empty error then.
        val errorBody = response.errorBody()?.string().orEmpty()
        Timber.tag("ET2").d(
            "EventGate response: code=${response.raw().code} success=${response.raw().isSuccessful} error=$errorBody",
        )
    }

    private fun routeFor(subject: String): EventGateRoute {
        // Only subjects in the burst set get a per-subject path. For example,
        // push_notification_delivery becomes "push_notification", and any other burst subject
        // keeps its own name as the path.
        return if (BurstEventGateSubjects.burstSubjects.contains(subject)) {
            val path = when (subject) {
                "push_notification_delivery" -> "push_notification"
                "session_start", "session_update" -> "session"
                else -> subject
            }
            EventGateRoute.BurstEventGateRoute(path)
        } else {
            EventGateRoute.StandardEventGateRoute
        }
    }

    private fun handleUploadResult(response: Response<ResponseBody>): Result<Unit> {
        // A 2xx response maps to success. Any other code becomes an IOException failure carrying
        // the status code, rather than an exception being thrown.
        if (response.raw().isSuccessful) {
            return Result.success(Unit)
        }
        return Result.failure(IOException("EventGate push delivery upload failed (code=${response.raw().code})"))
    }
}
