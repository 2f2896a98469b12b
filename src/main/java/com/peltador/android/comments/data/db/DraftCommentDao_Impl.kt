package com.peltador.android.comments.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DraftCommentDao_Impl(
  __db: RoomDatabase,
) : DraftCommentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDraftCommentEntity: EntityInsertAdapter<DraftCommentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDraftCommentEntity = object : EntityInsertAdapter<DraftCommentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `draft_comment` (`parentUrl`,`parentCommentId`,`content`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DraftCommentEntity) {
        statement.bindText(1, entity.parentUrl)
        statement.bindLong(2, entity.parentCommentId)
        statement.bindText(3, entity.content)
      }
    }
  }

  public override suspend fun insert(draftComment: DraftCommentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDraftCommentEntity.insert(_connection, draftComment)
  }

  public override fun getDraftCommentFlow(parentUrl: String, parentCommentId: Long): Flow<DraftCommentEntity?> {
    val _sql: String = "SELECT * FROM draft_comment WHERE parentUrl = ? AND parentCommentId = ?"
    return createFlow(__db, false, arrayOf("draft_comment")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentUrl)
        _argIndex = 2
        _stmt.bindLong(_argIndex, parentCommentId)
        val _columnIndexOfParentUrl: Int = getColumnIndexOrThrow(_stmt, "parentUrl")
        val _columnIndexOfParentCommentId: Int = getColumnIndexOrThrow(_stmt, "parentCommentId")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _result: DraftCommentEntity?
        if (_stmt.step()) {
          _result = DraftCommentEntity(_stmt.getText(_columnIndexOfParentUrl), _stmt.getLong(_columnIndexOfParentCommentId), _stmt.getText(_columnIndexOfContent))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteDraftComment(parentUrl: String, parentCommentId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM draft_comment WHERE parentUrl = ? AND parentCommentId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, parentUrl)
      _stmt.bindLong(2, parentCommentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
