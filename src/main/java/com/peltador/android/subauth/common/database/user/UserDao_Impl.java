/*
 * Runs the SQL for the User table of a Room database, exposing each operation as a suspending call
 * or, for the first row, as a Flow. Writes reuse statements prepared once in the constructor: an
 * INSERT OR REPLACE adapter for insert and a shared DELETE for deleteAll, each run inside an
 * explicit begin, mark-successful, end transaction. Reads build a fresh query on every call and
 * turn cursor rows into User objects from their regiId and email columns, mapping SQL NULL to a
 * null field. replace and clear run the interface's default bodies inside withTransaction, so
 * whatever DAO calls those bodies make share one transaction.
 */
package com.peltador.android.subauth.common.database.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class UserDao_Impl implements UserDao {

   	private final RoomDatabase database;

    private final EntityInsertionAdapter<User> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

	public UserDao_Impl(RoomDatabase _db) {
		this.database = _db;
		this.insertionAdapter = new EntityInsertionAdapter<User>(_db) {
			@Override
			public String createQuery() {
				// A row that clashes with an existing key is replaced, so the insert does not
				// throw.
				return "INSERT OR REPLACE INTO `User` (`regiId`,`email`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, User value) {
				if (value.b() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.b());
				}
				if (value.a() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.a());
				}
			}
		};
		this.deleteAllStatement = new SharedSQLiteStatement(_db) {
			@Override
			public String createQuery() {
				// SQLite table names are case-insensitive, so user here names the same table as
				// `User` in the insert.
				final String _query = "DELETE from user";
				return _query;
			}
		};
	}

	// This DAO needs no type converters.
	public static List getRequiredConverters() {
		return Collections.emptyList();
	}

	@Override
	public Object insert(final User user, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

			@Override
			public Unit call() {
				// If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
				// the write back.
				database.beginTransaction();
				try {
					insertionAdapter.insert(user);
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public Flow<User> observeFirstUser() {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from user LIMIT 1", 0);
		// The flow re-runs call() each time Room sees the user table change, and it emits null
		// while the table is empty.
		return CoroutinesRoom.createFlow(database, false, new String[]{"user"}, new Callable<User>() {
			@Override
			public User call() {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Columns are found by name on each run, so the mapping does not depend on the
					// column order that SELECT * yields.
					final int _cursorIndexOfRegiId = CursorUtil.d(_cursor, "regiId");
					final int _cursorIndexOfEmail = CursorUtil.d(_cursor, "email");
					final User _result;
					if (_cursor.moveToFirst()) {
						final String _tmpRegiId;
						if (_cursor.isNull(_cursorIndexOfRegiId)) {
							_tmpRegiId = null;
						} else {
							_tmpRegiId = _cursor.getString(_cursorIndexOfRegiId);
						}
						final String _tmpEmail;
						if (_cursor.isNull(_cursorIndexOfEmail)) {
							_tmpEmail = null;
						} else {
							_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						}
						_result = new User(_tmpRegiId, _tmpEmail);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// call() runs once per emission and reuses _statement, so f is applied only here, when
			// the callable is collected, and never in call()'s finally.
			@Override
			protected void finalize() {
				_statement.f();
			}
		});
	}

	@Override
	public Object replace(final User user, Continuation<? super Unit> continuation) {
		// Every DAO call made by the default replace body joins this one transaction, so a throw
		// partway through rolls all of them back.
		return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
			@Override
			public Object invoke(Continuation<? super Unit> continuation1) {
				return UserDao.DefaultImpls.replace(UserDao_Impl.this, user, continuation1);
			}
		}, continuation);
	}

	@Override
	public Object getAll(Continuation<? super List<User>> continuation) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from user", 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<User>>() {
			@Override
			public List<User> call() {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfRegiId = CursorUtil.d(_cursor, "regiId");
					final int _cursorIndexOfEmail = CursorUtil.d(_cursor, "email");
					// Capacity matches the row count, so 3 rows give a capacity of 3; an empty
					// table yields an empty list, not null.
					final List<User> _result = new ArrayList<User>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final User _item;
						final String _tmpRegiId;
						if (_cursor.isNull(_cursorIndexOfRegiId)) {
							_tmpRegiId = null;
						} else {
							_tmpRegiId = _cursor.getString(_cursorIndexOfRegiId);
						}
						final String _tmpEmail;
						if (_cursor.isNull(_cursorIndexOfEmail)) {
							_tmpEmail = null;
						} else {
							_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						}
						_item = new User(_tmpRegiId, _tmpEmail);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
					// This query runs only once, so f is applied to the statement as soon as the
					// cursor is closed.
					_statement.f();
				}
			}
		}, continuation);
	}

	@Override
	public Object deleteAll(Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				// The release in finally runs on every path, including a throw, so the shared
				// statement is free for the next call.
				final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
				database.beginTransaction();
				try {
					_stmt.c0();
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
					deleteAllStatement.release(_stmt);
				}
			}
		}, continuation);
	}

	@Override
	public Object clear(Continuation<? super Unit> continuation) {
		return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
			@Override
			public Object invoke(Continuation<? super Unit> continuation1) {
				return UserDao.DefaultImpls.clear(UserDao_Impl.this, continuation1);
			}
		}, continuation);
	}
}
