/*
 * Implements the event gate DAO over Room's SQLite connection API. Each method runs inside
 * performSuspending, with writes in a transaction and getAll read-only. Each one prepares its
 * statement, binds parameters by 1-based index, steps it and closes it in a finally block. The
 * event and extras columns are converted to JSON text and back by the two converter fields, which
 * the insert adapter reads only when a row is bound.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.android.eventtracker.buffer.db.EventTypeConverter

import kotlin.reflect.KClass

@Suppress("ktlint")
internal class EventGateBufferedEventDao_Impl : EventGateBufferedEventDao {
    private val db: RoomDatabase

    private val __insertAdapterOfEventGateBufferedEvent: EntityInsertAdapter<EventGateBufferedEvent>

    constructor(database: RoomDatabase) {
        this.db = database
        this.__insertAdapterOfEventGateBufferedEvent = object : EntityInsertAdapter<EventGateBufferedEvent>() {
            override fun createQuery(): String {
                // nullif turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id;
                // any other id replaces the row that already has it.
                return "INSERT OR REPLACE INTO `eventgate_events` (`id`,`created`,`event`,`generalExtras`) VALUES (nullif(?, 0),?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: EventGateBufferedEvent) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.created)
                val _tmp: String? = eventTypeConverter.adapter.toJson(entity.event)
                // A null JSON result is bound as SQL NULL rather than as text.
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? = generalExtrasConverter.toJsonString(entity.generalExtras)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
            }
        }
    }

    private val eventTypeConverter: EventTypeConverter = EventTypeConverter()

    private val generalExtrasConverter: GeneralEventGateExtrasTypeConverter = GeneralEventGateExtrasTypeConverter()

    override suspend fun insert(event: EventGateBufferedEvent): Long = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfEventGateBufferedEvent.insertAndReturnId(_connection, event)
    }

    override suspend fun getAll(): List<EventGateBufferedEvent> = performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM eventgate_events ORDER BY id ASC")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfEvent = getColumnIndexOrThrow(_stmt, "event")
            val _columnIndexOfGeneralExtras = getColumnIndexOrThrow(_stmt, "generalExtras")
            val _result = mutableListOf<EventGateBufferedEvent>()
            while (_stmt.step()) {
                _result.add(
                    EventGateBufferedEvent(
                        id = _stmt.getLong(_columnIndexOfId),
                        created = _stmt.getLong(_columnIndexOfCreated),
                        event = eventTypeConverter.toEvent(_stmt.getText(_columnIndexOfEvent)),
                        generalExtras = generalExtrasConverter.fromJsonString(if (_stmt.isNull(_columnIndexOfGeneralExtras)) null else _stmt.getText(_columnIndexOfGeneralExtras)),
                    ),
                )
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    override suspend fun trim(limit: Int): Int = performSuspending(db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM eventgate_events WHERE id NOT IN (SELECT id FROM eventgate_events ORDER BY id DESC LIMIT ?)")
        try {
            _stmt.bindLong(1, limit.toLong())
            _stmt.step()
            // Counts the rows changed by the last statement on this connection, which is the
            // delete just stepped.
            getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    override suspend fun deleteByIds(list: List<Long>): Int {
        var _argIndex: Int
        return performSuspending(this.db, false, true) { _connection ->
            val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM eventgate_events WHERE id IN (")
            val _inputSize: Int = list.size
            // Adds one placeholder per id, so three ids give IN (?,?,?). An empty list gives IN
            // (), which matches no row and returns 0.
            appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")")
            val _sql: String = _stringBuilder.toString()
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            _argIndex = 1
            for (_item: Long? in list) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _item)
                }
                _argIndex++
            }
            try {
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Database_Impl lists this as the DAO's required type converters, so none need to be
         * supplied to the builder; the converters above are built here directly.
         */
        public val emptyList: kotlin.collections.List<KClass<*>>
            get() {
                return emptyList()
            }

    }
}
