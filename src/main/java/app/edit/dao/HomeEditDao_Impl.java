/*
 * Implements the home DAO over Room. Each write (batch insert, single insert, update, delete)
 * wraps one adapter call in a transaction run by CoroutinesRoom.execute, so a failure leaves the
 * table as it was. Each read acquires a pooled one-argument statement, binds it and hands it to a
 * callable that maps the cursor. loadPage and findByYear share HomeEditPageCallable, findByType
 * uses HomeEditTypeCallable, and findByDate maps its rows inline. All members share the database
 * given to the constructor.
 */
package app.edit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.HomeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class HomeEditDao_Impl implements HomeEditDao {
    /**
     * Shared by all three adapters and read by the query callables through this DAO.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Serves both insert and insertAll.
     */
    public final HomeEditInsertAdapter insertAdapter;

    public final HomeEditDeleteAdapter deleteAdapter;

    public final HomeEditUpdateAdapter updateAdapter;

    /**
     * All three adapters are bound to the same database as the DAO, so their writes join the
     * transactions opened here.
     */
    public HomeEditDao_Impl(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        this.database = database;
        this.insertAdapter = new HomeEditInsertAdapter(database);
        this.deleteAdapter = new HomeEditDeleteAdapter(database);
        this.updateAdapter = new HomeEditUpdateAdapter(database);
    }

    /**
     * Inserts the whole array in one transaction and returns one new row id per entity, in array
     * order. If any row fails, endTransaction runs without success and none of the rows are kept.
     * An empty array gives an empty list.
     */
    @Override
    public Object insertAll(@NotNull HomeEntity[] homeEntity, @NotNull Continuation<? super List<Long>> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<List<Long>>() {
            public List<Long> call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    List<Long> _result = insertAdapter.insertAndReturnIdsList(homeEntity);
                    // Success is marked only after every row has been inserted.
                    _db.setTransactionSuccessful();
                    return _result;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Deletes inside a transaction. The count of deleted rows from handle is dropped, so deleting
     * a row that does not exist still returns Unit.
     */
    @Override
    public Object delete(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    deleteAdapter.handle(homeEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Single insert in a transaction; unlike insertAll, the new row id is not returned.
     */
    @Override
    public Object insert(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    insertAdapter.insert(homeEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Update in a transaction; the changed-row count from handle is dropped.
     */
    @Override
    public Object update(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    updateAdapter.handle(homeEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Ten rows per page in ascending id order, the opposite of the diary page order. pageIndex 0
     * returns the ten lowest ids, and pageIndex 3 skips 30 rows and returns rows 31 to 40.
     */
    @Override
    public Object loadPage(int pageIndex, @NotNull Continuation<? super List<HomeEntity>> completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_home_edit  order by id asc limit 10 offset ?*10", 1);
        // The statement has a single slot, numbered from 1.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable receives the statement, and row mapping happens there.
        final java.util.concurrent.Callable<List<HomeEntity>> _callable = new HomeEditPageCallable(this, _statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }

    /**
     * Binds type as a long and selects every row of that type; HomeEditTypeCallable maps the
     * cursor.
     */
    @Override
    public Object findByType(int type, @NotNull Continuation<? super List<HomeEntity>> completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_home_edit  where type = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final java.util.concurrent.Callable<List<HomeEntity>> _callable = new HomeEditTypeCallable(this, _statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }

    /**
     * Matches starttime exactly. A null date binds NULL, and starttime = NULL is never true, so
     * the result is then an empty list.
     */
    @Override
    public Object findByDate(String date, @NotNull Continuation<? super List<HomeEntity>> completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_home_edit  where starttime = ?", 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final java.util.concurrent.Callable<List<HomeEntity>> _callable = new java.util.concurrent.Callable<List<HomeEntity>>() {
            public List<HomeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are resolved once before the loop; a missing column throws before
                    // any row is mapped.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfOtherThings = CursorUtil.getColumnIndexOrThrow(_cursor, "otherthings");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
                    final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
                    final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HomeEntity _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // type is an Integer, so a NULL type stays null instead of becoming 0.
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpOtherThings;
                        if (_cursor.isNull(_cursorIndexOfOtherThings)) {
                            _tmpOtherThings = null;
                        } else {
                            _tmpOtherThings = _cursor.getString(_cursorIndexOfOtherThings);
                        }
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        final boolean _tmpIsFirst;
                        final int _tmp;
                        // isFirst is stored as an integer: 0 maps to false and any other value,
                        // for example 1 or 2, maps to true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsFirst);
                        _tmpIsFirst = _tmp != 0;
                        // Argument order is id, type, title, otherthings, starttime, isFirst,
                        // matching the column reads above.
                        _item = new HomeEntity(_tmpId,_tmpType,_tmpTitle,_tmpOtherThings,_tmpStartTime,_tmpIsFirst);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the statement even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false runs the read outside a transaction; the signal lets coroutine cancellation stop
        // the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }

    /**
     * Prefix search: SQL appends '%' to the bound year, so binding "ab" gives the pattern "ab%"
     * and matches every starttime that begins with "ab". Because year goes in as the pattern
     * itself, any % or _ inside it still acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII
     * case by default.
     */
    @Override
    public Object findByYear(@NotNull String year, @NotNull Continuation<? super List<HomeEntity>> completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_home_edit where starttime like ? || '%'", 1);
        _statement.bindString(1, year);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Reuses the page callable, so rows are mapped the same way as in loadPage.
        final java.util.concurrent.Callable<List<HomeEntity>> _callable = new HomeEditPageCallable(this, _statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }
}
