/*
 * Implements the guide DAO over Room. Inserts and updates of a GuideEntity each run inside a
 * transaction through the two adapters. loadGuide reads the guide row with id 1 and leaves row
 * mapping to GuideEditQueryCallable, which reads the database handle from this DAO. All operations
 * share the database passed to the constructor.
 */
package app.edit.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.entity.GuideEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class GuideEditDao_Impl implements GuideEditDao {
    public final androidx.room.RoomDatabase database;

    public final GuideEditInsertAdapter insertAdapter;

    public final GuideEditUpdateAdapter updateAdapter;

    public GuideEditDao_Impl(com.bravilin.sweetlovestory.data.db.LoveEditDataBase __db) {
        this.database = __db;
        this.insertAdapter = new GuideEditInsertAdapter(__db);
        this.updateAdapter = new GuideEditUpdateAdapter(__db);
    }

    /**
     * Begin, insert, mark success, end: if the insert throws, endTransaction in finally runs
     * without success and the write is rolled back.
     */
    @Override
    public Object insert(@NotNull GuideEntity guideEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    insertAdapter.insert(guideEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Same transaction pattern; the changed-row count from handle is dropped, so an id that
     * matches no row completes silently.
     */
    @Override
    public Object update(@NotNull GuideEntity guideEntity, @NotNull Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
            public Unit call() throws Exception {
                androidx.room.RoomDatabase _db = database;
                _db.beginTransaction();
                try {
                    updateAdapter.handle(guideEntity);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object loadGuide(@NotNull Continuation<? super List<GuideEntity>> completion) {
        // The id is bound as the constant 1 rather than a parameter, so every call reads the same
        // row, and the list is empty if that row does not exist.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_guide_edit  where id = ?", 1);
        _statement.bindLong(1, 1);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable takes over the statement and releases it after its single run.
        final Callable<List<GuideEntity>> _callable = new GuideEditQueryCallable(this, _statement);

        // Runs with no transaction; the signal lets cancellation of the coroutine cancel the
        // query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }

}
