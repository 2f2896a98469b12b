package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

public class PendingEventDao_Impl(
  __db: RoomDatabase,
) : PendingEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPendingEventRow: EntityInsertAdapter<PendingEventRow>
  init {
    this.__db = __db
    this.__insertAdapterOfPendingEventRow = object : EntityInsertAdapter<PendingEventRow>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT value.
      // OR ABORT makes a duplicate id fail the insert.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingEventRow) {
        // Bind indices 1 to 4 follow the column order in the INSERT statement above.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventType)
        statement.bindText(3, entity.payload)
        statement.bindLong(4, entity.createdAt)
      }
    }
  }
}
