/*
 * Implements BufferedEventDao on a RoomDatabase. Each method runs its SQL through
 * performSuspending: reads on a read-only connection, writes inside a transaction. The statuses
 * are stored as text through their converters, the event through one EventTypeConverter, and
 * archive as 1 or 0. readEvents turns each SELECT row back into a BufferedEvent.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import kotlin.reflect.KClass

@Suppress("ktlint")
class BufferedEventDao_Impl(database: RoomDatabase) : BufferedEventDao {
    private val db: RoomDatabase = database

    /**
     * This one converter handles every event that this DAO writes or reads.
     */
    val eventConverter: EventTypeConverter = EventTypeConverter()

    private val __insertAdapterOfBufferedEvent: EntityInsertAdapter<BufferedEvent> = object : EntityInsertAdapter<BufferedEvent>() {
        // nullif(?, 0) turns an id of 0, the BufferedEvent default, into NULL, so SQLite assigns
        // the next rowid. A nonzero id is inserted as given, and OR ABORT makes a clash throw.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `events` (`id`,`created`,`updated`,`validatedStatus`,`uploadStatus`,`archive`,`event`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BufferedEvent) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.created)
            statement.bindLong(3, entity.updated)
            statement.bindText(4, ValidationStatusTypeConverter.fromValidationStatus(entity.validatedStatus))
            statement.bindText(5, UploadStatusTypeConverter.fromUploadStatus(entity.uploadStatus))
            // Written as 1 or 0, the value that the archive = 1 test in deleteArchivedBefore
            // compares against.
            statement.bindLong(6, if (entity.archive) 1L else 0L)
            statement.bindText(7, eventConverter.fromEvent(entity.event))
        }
    }

    private val __updateAdapterOfBufferedEvent: EntityDeleteOrUpdateAdapter<BufferedEvent> = object : EntityDeleteOrUpdateAdapter<BufferedEvent>() {
        // Every column, id included, is written again. The id in WHERE picks the row, so an entity
        // whose id has no row changes nothing.
        override fun createQuery(): String =
            "UPDATE OR ABORT `events` SET `id` = ?,`created` = ?,`updated` = ?,`validatedStatus` = ?,`uploadStatus` = ?,`archive` = ?,`event` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: BufferedEvent) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.created)
            statement.bindLong(3, entity.updated)
            statement.bindText(4, ValidationStatusTypeConverter.fromValidationStatus(entity.validatedStatus))
            statement.bindText(5, UploadStatusTypeConverter.fromUploadStatus(entity.uploadStatus))
            statement.bindLong(6, if (entity.archive) 1L else 0L)
            statement.bindText(7, eventConverter.fromEvent(entity.event))
            // The id is bound a second time for the eighth placeholder, the one in the WHERE
            // clause.
            statement.bindLong(8, entity.id)
        }
    }

    /**
     * Writable connection inside a transaction, as the arguments false and true ask; the result is
     * the new rowid.
     */
    override suspend fun insert(event: BufferedEvent): Long = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfBufferedEvent.insertAndReturnId(_connection, event)
    }

    /**
     * Every entity in the list is updated inside one transaction, so an exception from any row
     * rolls back the whole list.
     */
    override suspend fun update(events: List<BufferedEvent>) = performSuspending(db, false, true) { _connection ->
        __updateAdapterOfBufferedEvent.handleMultiple(_connection, events)
        // Makes the block return Unit and drops the count that handleMultiple gives back.
        Unit
    }

    /**
     * Read-only and without a transaction. For example, PENDING, INVALID and 100 return up to 100
     * rows that are pending and not INVALID, lowest id first.
     */
    override suspend fun eventsToUpload(
        uploadStatus: UploadStatus,
        excludedStatus: ValidationStatus,
        limit: Long,
    ): List<BufferedEvent> = performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * from events where uploadStatus = ? and validatedStatus != ? ORDER BY id ASC LIMIT ?")
        // The finally closes the statement even when binding or reading throws.
        try {
            _stmt.bindText(1, UploadStatusTypeConverter.fromUploadStatus(uploadStatus))
            _stmt.bindText(2, ValidationStatusTypeConverter.fromValidationStatus(excludedStatus))
            _stmt.bindLong(3, limit)
            readEvents(_stmt)
        } finally {
            _stmt.close()
        }
    }

    override suspend fun bufferedEventsForContextId(contextId: String): List<BufferedEvent>? = performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM events WHERE event LIKE '%' || ? || '%'")
        try {
            // contextId is bound as a parameter and wrapped in % inside the SQL, so any % or _ it
            // holds still acts as a LIKE wildcard.
            _stmt.bindText(1, contextId)
            readEvents(_stmt)
        } finally {
            _stmt.close()
        }
    }

    override suspend fun deleteArchivedBefore(updated: Long): Int = performSuspending(db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM events WHERE archive = 1 AND updated <= ?")
        try {
            _stmt.bindLong(1, updated)
            // step runs the DELETE once. getTotalChangedRows then reads how many rows that
            // statement removed on this connection.
            _stmt.step()
            getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Used by both SELECTs. It looks up each column index by name once, and getColumnIndexOrThrow
     * throws if a column is missing. It then steps until no row remains. Closing the statement is
     * left to the caller.
     */
    private fun readEvents(_stmt: SQLiteStatement): List<BufferedEvent> {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfValidatedStatus = getColumnIndexOrThrow(_stmt, "validatedStatus")
        val _columnIndexOfUploadStatus = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfArchive = getColumnIndexOrThrow(_stmt, "archive")
        val _columnIndexOfEvent = getColumnIndexOrThrow(_stmt, "event")
        val _result = mutableListOf<BufferedEvent>()
        while (_stmt.step()) {
            _result.add(
                BufferedEvent(
                    id = _stmt.getLong(_columnIndexOfId),
                    created = _stmt.getLong(_columnIndexOfCreated),
                    updated = _stmt.getLong(_columnIndexOfUpdated),
                    validatedStatus = ValidationStatusTypeConverter.toValidationStatus(_stmt.getText(_columnIndexOfValidatedStatus)),
                    uploadStatus = UploadStatusTypeConverter.toUploadStatus(_stmt.getText(_columnIndexOfUploadStatus)),
                    archive = _stmt.getLong(_columnIndexOfArchive).toInt() != 0,
                    event = eventConverter.toEvent(if (_stmt.isNull(_columnIndexOfEvent)) null else _stmt.getText(_columnIndexOfEvent)),
                ),
            )
        }
        return _result
    }

    companion object {
        /**
         * Empty, because this DAO makes or refers to its converters itself, so the database needs
         * none supplied for it.
         */
        val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
