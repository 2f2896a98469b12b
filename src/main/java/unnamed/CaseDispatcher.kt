/*
 * Bundles many unrelated one-argument callbacks into one Function1, choosing the behaviour from an
 * integer case and a captured data object. Each call to invoke casts data and its argument p1 to
 * the types that case expects, then does that case's work. The work ranges from building toString
 * text, Compose semantics, graphics-layer and drawing steps, and dispose handlers, to Room
 * queries, analytics, navigation, error display, dev-settings search and flagging disk caches
 * after I/O errors. A case either returns Unit after a side effect or returns a computed value. No
 * state is kept between calls apart from the two constructor values.
 */
package unnamed

import android.content.Intent
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.Handle
import androidx.compose.material3.BaseDatePickerStateImpl
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.h
import androidx.compose.ui.text.intl.Locale
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.devsettings.base.item.DevSettingXmlItem
import com.peltador.android.devsettings.home.DevSettingsXmlActivity
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.UploadStatusTypeConverter
import com.peltador.android.eventtracker.buffer.db.ValidationStatusTypeConverter
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.session.CrossAppSessionProvider
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.puzzleReferenceOf
import com.peltador.games.core.CrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao_Impl
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.features.home.CrosswordDetailItem
import com.peltador.games.features.home.CrosswordDetailItemKey
import com.peltador.games.features.home.GameConfig
import com.peltador.games.features.home.detailItems
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.hybrid.HybridCookieManager
import com.peltador.games.integrations.hybrid.utils.CookieUtils
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.Callable

import okhttp3.WebSocket
import okhttp3.internal.cache.DiskLruCache

import timber.log.Timber

/**
 * An instance is valid only if data matches the type its case casts to. Any mismatch, in data or
 * in the argument, fails with ClassCastException the first time invoke runs, not when the instance
 * is built.
 */
class CaseDispatcher(
    val case: Int,
    val data: Any?,
) : Function1<Any?, Any?> {
    /**
     * Fixes case to 11, so invoking this instance with an SQLiteConnection runs the pending-events
     * query against the given DAO.
     */
    constructor(dao: BufferedEventDao_Impl) : this(case = 11, data = dao) {
        UploadStatus.PENDING
        ValidationStatus.VALID
    }

    /**
     * Every branch returns, so the when picks both the behaviour and the return value. A case
     * value outside 0 to 28, including a negative one, falls into the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (case) {
            0 -> {
                // Reference equality stops a collection that contains itself from recursing
                // forever while it renders its elements. A null element gives "null" through
                // Kotlin's nullable toString.
                if (p1 === data as AbstractCollection<*>) {
                    return "(this Collection)"
                } else {
                    return p1.toString()
                }
            }

            1 -> {
                val thisMap = data as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                val sb = StringBuilder()
                // Keys and values are each checked against the map by identity. For a map
                // {a=itself}, the entry renders as "a=(this Map)" rather than recursing.
                val keyStr = if (key === thisMap) "(this Map)" else key.toString()
                sb.append(keyStr)
                sb.append('=')
                val valueStr = if (value === thisMap) "(this Map)" else value.toString()
                sb.append(valueStr)
                return sb.toString()
            }

            2 -> {
                val activity = data as AccountDeleteActivity
                val it = p1 as AccountDeleteViewModel.AccountDeleteDialogState
                activity.viewModel.updateDialogState(it)
                return Unit
            }

            3 -> {
                val tracker = data as AnalyticsProcessor
                val it = p1 as AnalyticsEvent
                tracker.trackEvent(it)
                return Unit
            }

            4 -> {
                val offsetProvider = data as OffsetProvider
                val receiver = p1 as SemanticsPropertyReceiver
                // provide() is read each time the semantics block runs, so the cursor handle info
                // records the offset at that moment. It is anchored in the middle and the final
                // flag is passed as true.
                receiver.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        offsetProvider.provide(),
                        SelectionHandleAnchor.Middle,
                        true,
                    ),
                )
                return Unit
            }

            5 -> {
                val shape = data as Shape
                val graphicsLayer = p1 as GraphicsLayerScope
                // This cast succeeds only for the ReusableGraphicsLayerScope implementation. Any
                // other GraphicsLayerScope fails here before clip or shape is set.
                val layerScope = graphicsLayer as ReusableGraphicsLayerScope
                layerScope.clip = true
                layerScope.shape = shape
                return Unit
            }

            6 -> {
                val fadingEdgeScrollState = data as ScrollState
                val contentScope = p1 as ContentDrawScope
                val drawScope = contentScope as LayoutNodeDrawScope
                drawScope.a()
                val canvasScope = drawScope.a
                if (fadingEdgeScrollState.d()) {
                    // Gradient over the bottom edge, never taller than the content itself
                    val edgeHeight = drawScope.E0(24f)
                    val fadeHeight = Float.fromBits((canvasScope.i() and 0xFFFFFFFFL).toInt())
                    // Taking the smaller value caps the gradient. With a value of 100 and an edge
                    // of 60, height is 60 and top is 40. With a value of 30, height is 30 and top
                    // is 0.
                    val height = minOf(edgeHeight, fadeHeight)
                    val top = Float.fromBits((canvasScope.i() and 0xFFFFFFFFL).toInt()) - height
                    val bottom = height
                    val list = arrayOf<Color>(Color(Color.b), Color(Color.i)).toList()
                    val colors = Brush.Companion.a(
                        list,
                        top,
                        Float.fromBits((canvasScope.i() and 0xFFFFFFFFL).toInt()),
                        8
                    )
                    // Two Floats are packed into one Long: 0 sits in the high 32 bits and top in
                    // the low 32 bits.
                    val offset = 0.0f.toRawBits().toLong().shl(32) or
                            top.toRawBits().toLong().and(4294967295L)
                    // The high 32 bits of canvasScope.i() go into the high half and bottom, which
                    // equals the capped height, goes into the low half. The rectangle therefore
                    // starts at top and is height tall.
                    val size = Float.fromBits((canvasScope.i() shr 32).toInt()).toRawBits().toLong().shl(32) or
                            bottom.toRawBits().toLong().and(4294967295L)
                    DrawScope.B(
                        drawScope,
                        colors,
                        offset,
                        size,
                        0f,
                        null,
                        56,
                    )
                }
                return Unit
            }

            7 -> {
                val manager = data as HybridCookieManager
                val cookieValue = p1 as String
                // The raw string is turned into a cookie object before it is handed to the
                // manager.
                val cookie = CookieUtils.createCookie(cookieValue)
                manager.setCookie(cookie)
                return Unit
            }

            8 -> {
                val view = data as BaseHybridFragment
                val throwable = p1 as Throwable
                // The error is always logged before the fragment shows anything.
                Timber.a.f(throwable)
                // Only UnknownHostException and its subclasses count as offline. Every other
                // throwable, including other I/O errors, shows the generic error.
                if (throwable is UnknownHostException) {
                    view.showError(ErrorType.OFFLINE)
                } else {
                    view.showError(ErrorType.GENERIC)
                }
                return Unit
            }

            9 -> {
                val textContextMenuProvider = data as BasicTextContextMenuProvider
                val scope = p1 as DisposableEffectScope
                // The DisposableEffectResult from onDispose is returned so Compose can run the
                // cancel when the effect leaves composition.
                return scope.onDispose {
                    textContextMenuProvider.cancel()
                }
            }

            10 -> {
                val tooltipState = data as TooltipState
                val scope = p1 as DisposableEffectScope
                // Works the same way as case 9, except that the tooltip state's own onDispose runs
                // when the effect is disposed.
                return scope.onDispose {
                    tooltipState.onDispose()
                }
            }

            11 -> {
                val dao = data as BufferedEventDao_Impl
                val status = UploadStatus.PENDING
                val validatedStatus = ValidationStatus.VALID
                val db = p1 as SQLiteConnection
                val uploadStatus = "PENDING"
                val excludedStatus = "INVALID"
                val limit = 100L
                // Oldest pending events that have not been marked invalid, in batches of 100
                val sql = db.prepare(
                    "SELECT * from events where uploadStatus = ? and validatedStatus != ? ORDER BY id ASC LIMIT ?",
                )
                try {
                    // Bind indexes start at 1 and follow the order of the ? placeholders: upload
                    // status, then the excluded validation status, then the row limit.
                    sql.bindText(1, uploadStatus)
                    sql.bindText(2, excludedStatus)
                    sql.bindLong(3, limit)
                    // Column indexes are looked up by name once, before stepping. This keeps the
                    // reads inside the loop independent of the column order that SELECT *
                    // produces.
                    val _cursor = SQLiteStatementUtil.a(sql, "id")
                    val _cursorIndexOfCreated = SQLiteStatementUtil.a(sql, "created")
                    val _cursorIndexOfUpdated = SQLiteStatementUtil.a(sql, "updated")
                    val _cursorIndexOfValidatedStatus = SQLiteStatementUtil.a(sql, "validatedStatus")
                    val _cursorIndexOfUploadStatus = SQLiteStatementUtil.a(sql, "uploadStatus")
                    val _cursorIndexOfArchive = SQLiteStatementUtil.a(sql, "archive")
                    val _cursorIndexOfEvent = SQLiteStatementUtil.a(sql, "event")
                    val _result = ArrayList<BufferedEvent>()
                    // Each step moves to the next row. The loop adds at most 100 events, in
                    // ascending id order, and an empty table yields an empty list.
                    while (sql.step()) {
                        val _tmpId: Long
                        _tmpId = sql.getLong(_cursor)
                        val _tmpCreated: Long
                        _tmpCreated = sql.getLong(_cursorIndexOfCreated)
                        val _tmpUpdated: Long
                        _tmpUpdated = sql.getLong(_cursorIndexOfUpdated)
                        val _tmpValidatedStatus: ValidationStatus
                        val _tmp: String
                        // Status columns are read as text and mapped back to enums through the
                        // type converters.
                        _tmp = sql.D0(_cursorIndexOfValidatedStatus)
                        _tmpValidatedStatus = ValidationStatusTypeConverter.toStatus(_tmp)
                        val _tmpUploadStatus: UploadStatus
                        val _tmp_1: String
                        _tmp_1 = sql.D0(_cursorIndexOfUploadStatus)
                        _tmpUploadStatus = UploadStatusTypeConverter.toStatus(_tmp_1)
                        val _tmpArchive: Boolean
                        val _tmp_2: Int
                        _tmp_2 = sql.getLong(_cursorIndexOfArchive).toInt()
                        // archive is stored as an integer, and any nonzero value becomes true.
                        _tmpArchive = _tmp_2 != 0
                        val _tmpEvent: Event
                        val _tmp_3: String?
                        if (sql.isNull(_cursorIndexOfEvent)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = sql.D0(_cursorIndexOfEvent)
                        }
                        _tmpEvent = dao.eventConverter.toEvent(_tmp_3)
                        _result.add(
                            BufferedEvent(
                                id = _tmpId,
                                created = _tmpCreated,
                                updated = _tmpUpdated,
                                validatedStatus = _tmpValidatedStatus,
                                uploadStatus = _tmpUploadStatus,
                                archive = _tmpArchive,
                                event = _tmpEvent,
                            ),
                        )
                    }
                    return _result
                } finally {
                    // The statement is closed in finally, so it is released even when binding,
                    // stepping or conversion throws.
                    sql.close()
                }
            }

            12 -> {
                val activity = data as BugReportingActivity
                val message = p1 as String
                // The toast is created from the activity and shown, and then the activity is
                // finished.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                activity.finish()
                return Unit
            }

            13 -> {
                val data = data as Map<String, String>
                val key = p1 as String
                // A key missing from the map is rendered with "null". For example, "os" against an
                // empty map gives "os: null".
                return key + ": " + data[key]
            }

            14 -> {
                val crossword = data as GameConfig.Crossword
                val it = p1 as LazyListScope
                val items = detailItems
                // Each entry in detailItems is emitted as one lazy-list item, with its key from
                // CrosswordDetailItemKey, and is drawn for the captured crossword config.
                it.itemsIndexed(items, key = CrosswordDetailItemKey()) { _, item ->
                    CrosswordDetailItem(item, crossword)
                }
                return Unit
            }

            15 -> {
                val sheet = data as ComposeContentBottomSheet
                val crosswordType = p1 as String
                val navigator = sheet.navigator
                // When the sheet has no navigator, the failure is logged and null is returned
                // instead of Unit. A non-null navigator must be a MainActivity, or the cast
                // throws.
                if (navigator != null) {
                    (navigator as MainActivity).navigate(crosswordType)
                    return Unit
                } else {
                    AppLog.error("Unable to navigate")
                    return null
                }
            }

            16 -> {
                val callable = data as Callable<*>
                val connection = p1 as SQLiteConnection
                // The callable runs on the caller's thread, and its result is returned as is.
                return callable.call()
            }

            17 -> {
                val provider = data as CrossAppSessionProvider
                val t = p1 as Throwable
                // Any throwable reaching this callback counts the provider's latch down once.
                provider.latch.countDown()
                return Unit
            }

            18 -> {
                val application = data as CrosswordApplication
                val puzzleId = p1 as String
                val tracker = application.analyticsManager
                // Every call sends the same CaseLambda(6) to the analytics client.
                tracker.client.track(CaseLambda(6))
                return Unit
            }

            19 -> {
                val useCase = data as CrosswordArchivePuzzleProgressesUseCase
                val progresses = p1 as List<ActivePuzzleProgress>
                // Passes the list straight through and returns whatever the use case produces.
                return useCase.observeProgresses(progresses)
            }

            20 -> {
                val dao = data as CrosswordArchiveStreakDao_Impl
                val db = p1 as SQLiteConnection
                // Runs the DAO's streak query on the connection the caller supplies.
                return dao.queryAllStreaks(db)
            }

            21 -> {
                val crosswordType = data as CrosswordType
                val archivePuzzleProgress = p1 as ActivePuzzleProgress
                // The reference is built from the captured crossword type and the print date of
                // the progress's active puzzle.
                return puzzleReferenceOf(
                    crosswordType,
                    archivePuzzleProgress.activePuzzle.printDate,
                )
            }

            22 -> {
                val puzzleId = data as Pair<*, *>
                val receiver = p1 as SemanticsPropertyReceiver
                // The pair's second element must be a String, or the cast throws before h runs.
                h(receiver, puzzleId.second as String)
                return Unit
            }

            23 -> {
                val state = data as DatePickerState
                val dateInMillis = p1 as Long
                val stateImpl = state as BaseDatePickerStateImpl
                // stateImpl.e is updated only when the check on newDate.a passes. Both paths
                // return Unit, so the caller cannot tell whether anything was stored.
                val newDate = stateImpl.c.a(dateInMillis)
                if (stateImpl.a.d(newDate.a)) {
                    stateImpl.e.value = newDate
                    return Unit
                } else {
                    return Unit
                }
            }

            24 -> {
                val socket = data as WebSocket
                val t = p1 as Throwable
                // The socket is closed with status 1001 and no reason, whatever throwable arrived.
                socket.close(1001, null)
                return Unit
            }

            25 -> {
                val activity = data as ComponentActivity
                val item = p1 as DevSettingXmlItem
                // The title and preference resource id of the tapped item travel as the TITLE and
                // XML_RES_ID extras.
                activity.startActivity(
                    Intent(activity, DevSettingsXmlActivity::class.java)
                        .putExtra("TITLE", item.title)
                        .putExtra("XML_RES_ID", item.preferenceResId),
                )
                return Unit
            }

            26 -> {
                val dev = data as DevSettingsSearchManager
                val query = p1 as String
                // The query is trimmed and then lowercased with Locale.current. For example, "
                // Net " becomes "net" and matches a key such as "Network logging".
                val queryTrimmed = query.trim().toString()
                val locale = Locale.current
                val queryLowerCase = queryTrimmed.lowercase(locale.a)
                val resultsPipe = dev.searchResults
                // An empty query publishes null rather than an empty list, so observers can tell
                // "no search" apart from "no matches".
                val matchingDevSettings = if (queryLowerCase.length > 0) {
                    // Keys are compared ignoring case, and the matching settings are sorted by
                    // their title before they are published.
                    val destination = dev.settingsByTitle.filterKeys { key ->
                        key.contains(queryLowerCase, true)
                    }
                    val combined = destination.values.sortedBy { it.title }
                    combined
                } else {
                    null
                }
                resultsPipe.value = matchingDevSettings
                return Unit
            }

            27 -> {
                val cache = data as DiskLruCache
                val e = p1 as IOException
                // On an IOException the OkHttp cache's x flag is set to true.
                cache.x = true
                return Unit
            }

            28 -> {
                val cache = data as coil3.disk.DiskLruCache
                val e = p1 as IOException
                // Works the same way as case 27, but for Coil's DiskLruCache, where the y flag is
                // set.
                cache.y = true
                return Unit
            }

            else -> {
                val callback = data as DragCallback
                val it = p1 as PointerInputChange
                // The pointer change is only cast, never read, so the callback runs once for every
                // change passed in.
                callback.invoke()
                return Unit
            }
        }
    }
}
