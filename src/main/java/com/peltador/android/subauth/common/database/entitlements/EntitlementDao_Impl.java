/*
 * Implements the entitlement DAO on a Room database, storing rows of two nullable strings, an
 * entitlement key and a client key, in the Entitlement table. Writes go through one
 * insert-or-replace adapter and two shared delete statements, all built once in the constructor
 * and reused per call. Reads build a fresh query on each call, map cursor rows to Entitlement
 * objects, and either return a list once through a suspending call or emit a new list through a
 * Flow each time the entitlement table changes. setEntitlements and updateEntitlements run the
 * interface's default bodies inside one Room transaction, so the DAO calls those bodies make
 * commit or roll back together.
 */
package com.peltador.android.subauth.common.database.entitlements;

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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database and three write helpers, all final and set once in the constructor, so one
 * instance serves every call; suspending methods return Object and take a Continuation, the Java
 * form of Kotlin suspend functions.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EntitlementDao_Impl implements EntitlementDao {
    // Every query, transaction and statement in this class runs against this one database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Entitlement> __insertionAdapterOfEntitlement;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntitlementsForAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteEntitlements;

    public EntitlementDao_Impl(RoomDatabase db) {
        this.__db = db;
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique key replaces
        // it instead of failing; which columns are unique is set by the entity, not here.
        this.__insertionAdapterOfEntitlement = new EntityInsertionAdapter<Entitlement>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Entitlement` (`entitlementKey`,`clientKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Entitlement value) {
                // Placeholders are 1-based, entitlementKey first and clientKey second; a null key
                // is bound as SQL NULL rather than passed to bindString.
                if (value.getEntitlementKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEntitlementKey());
                }
                if (value.getClientKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getClientKey());
                }
            }
        };
        // With no placeholder, this statement removes every row regardless of client.
        this.__preparedStmtOfDeleteAllEntitlementsForAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from entitlement";
                return _query;
            }
        };
        // The single placeholder is bound per call in deleteEntitlements, so the SQL text is fixed
        // while the client key changes.
        this.__preparedStmtOfDeleteEntitlements = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from entitlement where clientKey = ?";
                return _query;
            }
        };
    }

    // This DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object setEntitlements(final String clientKey, final Set<Entitlement> entitlements,
        Continuation<? super Unit> continuation) {
        // The lambda calls the interface's default body with this instance as the DAO, so its
        // calls to the methods below run inside the transaction withTransaction opens; if the body
        // throws, the transaction is not marked successful and its writes roll back.
        return RoomDatabaseKt.withTransaction(__db,
            (__cont) -> EntitlementDao.DefaultImpls.setEntitlements(EntitlementDao_Impl.this, clientKey,
                entitlements, __cont), continuation);
    }

    @Override
    public Object deleteAllEntitlements(Continuation<? super List<Entitlement>> continuation) {
        // Reads every row with no arguments, hence zero bind slots, and returns them as a list;
        // the false flag passed to execute keeps the read out of a transaction.
        final String _sql = "SELECT * from entitlement";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal ties the query to the coroutine, so cancelling the caller can
        // abort the cursor query in progress.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Entitlement>>() {
            @Override
            public List<Entitlement> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Column positions are looked up by name once before the loop, so the mapping
                    // holds whatever column order SELECT * returns.
                    final int _cursorIndexOfEntitlementKey = CursorUtil.d(_cursor, "entitlementKey");
                    final int _cursorIndexOfClientKey = CursorUtil.d(_cursor, "clientKey");
                    // getCount sizes the list up front; an empty table yields an empty list, not
                    // null.
                    final List<Entitlement> _result = new ArrayList<Entitlement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Entitlement _item;
                        final String _tmpEntitlementKey;
                        // Each column is checked with isNull first so a NULL cell becomes a null
                        // field; for example a row ("pro", NULL) maps to Entitlement("pro", null).
                        if (_cursor.isNull(_cursorIndexOfEntitlementKey)) {
                            _tmpEntitlementKey = null;
                        } else {
                            _tmpEntitlementKey = _cursor.getString(_cursorIndexOfEntitlementKey);
                        }
                        final String _tmpClientKey;
                        if (_cursor.isNull(_cursorIndexOfClientKey)) {
                            _tmpClientKey = null;
                        } else {
                            _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                        }
                        _item = new Entitlement(_tmpEntitlementKey, _tmpClientKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping throws or the query is cancelled.
                    _cursor.close();
                    _statement.f();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Entitlement>> observeAllEntitlements() {
        final String _sql = "SELECT * from entitlement";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow reruns call() and emits a new list each time Room reports a write to the
        // tables named here; only entitlement is listed, so writes to other tables do not trigger
        // an emission.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"entitlement"}, new Callable<List<Entitlement>>() {
            @Override
            public List<Entitlement> call() throws Exception {
                // No cancellation signal is passed here, unlike the one-shot reads.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEntitlementKey = CursorUtil.d(_cursor, "entitlementKey");
                    final int _cursorIndexOfClientKey = CursorUtil.d(_cursor, "clientKey");
                    final List<Entitlement> _result = new ArrayList<Entitlement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Entitlement _item;
                        final String _tmpEntitlementKey;
                        if (_cursor.isNull(_cursorIndexOfEntitlementKey)) {
                            _tmpEntitlementKey = null;
                        } else {
                            _tmpEntitlementKey = _cursor.getString(_cursorIndexOfEntitlementKey);
                        }
                        final String _tmpClientKey;
                        if (_cursor.isNull(_cursorIndexOfClientKey)) {
                            _tmpClientKey = null;
                        } else {
                            _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                        }
                        _item = new Entitlement(_tmpEntitlementKey, _tmpClientKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per emission, because the same bound query is
                    // reused by every rerun of call().
                    _cursor.close();
                }
            }

            // The query is kept until this callable is garbage collected, which outlives any
            // single emission.
            @Override
            protected void finalize() {
                _statement.f();
            }
        });
    }

    @Override
    public Flow<List<Entitlement>> observeEntitlements(final String clientKey) {
        final String _sql = "SELECT * from entitlement where clientKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The client key is bound once when the flow is built, so every emission filters on that
        // same value; a null key binds NULL, and since clientKey = NULL is never true in SQL, that
        // flow always emits empty lists.
        int _argIndex = 1;
        if (clientKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientKey);
        }
        return CoroutinesRoom.createFlow(__db, false, new String[] {"entitlement"}, new Callable<List<Entitlement>>() {
            @Override
            public List<Entitlement> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEntitlementKey = CursorUtil.d(_cursor, "entitlementKey");
                    final int _cursorIndexOfClientKey = CursorUtil.d(_cursor, "clientKey");
                    final List<Entitlement> _result = new ArrayList<Entitlement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Entitlement _item;
                        final String _tmpEntitlementKey;
                        if (_cursor.isNull(_cursorIndexOfEntitlementKey)) {
                            _tmpEntitlementKey = null;
                        } else {
                            _tmpEntitlementKey = _cursor.getString(_cursorIndexOfEntitlementKey);
                        }
                        final String _tmpClientKey;
                        if (_cursor.isNull(_cursorIndexOfClientKey)) {
                            _tmpClientKey = null;
                        } else {
                            _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                        }
                        _item = new Entitlement(_tmpEntitlementKey, _tmpClientKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.f();
            }
        });
    }

    @Override
    public Object insertEntitlements(final Set<Entitlement> entitlement,
        Continuation<? super Unit> continuation) {
        // The true flag marks this as a write; the explicit transaction makes the whole set insert
        // as one unit, so an exception partway leaves none of it, and an empty set commits with no
        // rows written.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntitlement.insert(entitlement);
                    // Reached only if insert did not throw; without it endTransaction rolls the
                    // inserts back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllEntitlementsForAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it returns to the shared slot on both success and failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntitlementsForAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.c0();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllEntitlementsForAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEntitlements(final String clientKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntitlements.acquire();
                int _argIndex = 1;
                // Binding happens before the transaction begins; a null client key binds NULL,
                // which matches no row, so nothing is deleted.
                if (clientKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, clientKey);
                }
                __db.beginTransaction();
                try {
                    _stmt.c0();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteEntitlements.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEntitlements(final String clientKey, final Set<Entitlement> entitlements,
        final boolean flag, Continuation<? super Unit> continuation) {
        // Same pattern as setEntitlements: the default body, given the key, set and flag, runs
        // inside one Room transaction with this DAO as receiver, so its reads and writes commit or
        // roll back together.
        return RoomDatabaseKt.withTransaction(__db,
            (__cont) -> EntitlementDao.DefaultImpls.updateEntitlements(EntitlementDao_Impl.this, clientKey,
                entitlements, flag, __cont), continuation);
    }

    @Override
    public Object getEntitlements(final String clientKey,
        Continuation<? super List<Entitlement>> continuation) {
        // One-shot form of observeEntitlements with the same query and null handling, but it
        // returns a single list and passes a cancellation signal so cancelling the caller can
        // abort the read.
        final String _sql = "SELECT * from entitlement where clientKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (clientKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientKey);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Entitlement>>() {
            @Override
            public List<Entitlement> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfEntitlementKey = CursorUtil.d(_cursor, "entitlementKey");
                    final int _cursorIndexOfClientKey = CursorUtil.d(_cursor, "clientKey");
                    // As in the other reads, a client key with no rows, or a null key, gives an
                    // empty list rather than null.
                    final List<Entitlement> _result = new ArrayList<Entitlement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Entitlement _item;
                        final String _tmpEntitlementKey;
                        if (_cursor.isNull(_cursorIndexOfEntitlementKey)) {
                            _tmpEntitlementKey = null;
                        } else {
                            _tmpEntitlementKey = _cursor.getString(_cursorIndexOfEntitlementKey);
                        }
                        final String _tmpClientKey;
                        if (_cursor.isNull(_cursorIndexOfClientKey)) {
                            _tmpClientKey = null;
                        } else {
                            _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                        }
                        _item = new Entitlement(_tmpEntitlementKey, _tmpClientKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.f();
                }
            }
        }, continuation);
    }
}
