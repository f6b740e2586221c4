/*
 * Implements the diary DAO on top of Room. Inserts and updates go through the insertion and update
 * adapters, each inside its own database transaction run by CoroutinesRoom.execute. Reads return
 * pages of ten diary rows, newest id first, mapped from the cursor into DiaryEntity objects. All
 * three operations share the one database handle passed to the constructor. Each operation
 * suspends the caller through the Continuation until the work finishes.
 */
package app.edit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.DiaryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class DiaryEditDao_Impl implements DiaryEditDao {
    /**
     * Shared handle for transactions and queries; both adapters are built on this same instance,
     * so their statements run inside the transactions opened here.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Builds and binds the INSERT for tb_diary_edit; the same adapter serves every insert call.
     */
    public final DiaryEditInsertAdapter insertAdapter;

    public final DiaryEditUpdateAdapter updateAdapter;

    /**
     * Both adapters are bound to the same database as the DAO, so every write targets one
     * connection pool.
     */
    public DiaryEditDao_Impl(com.bravilin.sweetlovestory.data.db.LoveEditDataBase __db) {
        this.database = __db;
        this.insertAdapter = new DiaryEditInsertAdapter(__db);
        this.updateAdapter = new DiaryEditUpdateAdapter(__db);
    }

    /**
     * Suspending insert. The Object return follows Kotlin's convention for suspend functions seen
     * from Java: it is either Unit or the coroutine-suspended marker. The true flag asks Room to
     * run the callable on its transaction executor.
     */
    @Override
    public Object insert(@NotNull DiaryEntity diaryEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                // Begin before the insert so that a failure inside the adapter leaves nothing
                // written; endTransaction in finally rolls back unless setTransactionSuccessful
                // was reached.
                _db.beginTransaction();
                try {
                    insertAdapter.insert(diaryEntity);
                    // Marking success must come after the insert and before endTransaction;
                    // without it endTransaction discards the row.
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Same transaction pattern as insert. handle runs the UPDATE matched by id and yields the
     * count of changed rows, which is dropped here, so updating an entity whose id matches nothing
     * still completes with Unit.
     */
    @Override
    public Object update(@NotNull DiaryEntity diaryEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    updateAdapter.handle(diaryEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Reads one page of ten diaries, highest id first. The offset is computed in SQL as pageIndex
     * times ten: pageIndex 0 gives rows 1 to 10, and pageIndex 2 skips 20 rows and returns rows 21
     * to 30. A page past the end yields an empty list.
     */
    @Override
    public Object loadPage(int pageIndex, @NotNull Continuation<? super List<DiaryEntity>> completion) {
        // acquire takes a pooled statement with one argument slot; it must be released, which the
        // finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_diary_edit  order by id desc limit 10 offset ?*10", 1);
        _statement.bindLong(1, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<List<DiaryEntity>> _callable = new Callable<List<DiaryEntity>>() {
            public List<DiaryEntity> call() throws Exception {
                // This runs outside a transaction because execute below is called with false.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop;
                    // getColumnIndexOrThrow fails if any column is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfEmote = CursorUtil.getColumnIndexOrThrow(_cursor, "emote");
                    // getCount presizes the list to the number of rows in the page, at most ten.
                    final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DiaryEntity _item;
                        final Long _tmpId;
                        // Each nullable column is checked with isNull first, so SQL NULL maps to a
                        // Java null rather than to whatever value the cursor's getter would
                        // produce.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final int _tmpEmote;
                        // emote is read without a null check because DiaryEntity takes it as a
                        // primitive int.
                        _tmpEmote = _cursor.getInt(_cursorIndexOfEmote);
                        _item = new DiaryEntity(_tmpId,_tmpTitle,_tmpDate,_tmpContent,_tmpEmote);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws;
                    // after release the statement belongs to Room's pool again.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // Passing the cancellation signal lets cancelling the calling coroutine cancel the running
        // query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }


}
