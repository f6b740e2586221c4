/*
 * Runs a guide query against the DAO's database and turns every cursor row into a GuideEntity,
 * keeping cursor order. The callable owns the statement it is given and releases it when call
 * finishes, so each instance runs only once. Column indexes are resolved up front, then each row's
 * nullable fields are read with null checks and passed to the entity constructor.
 */
package app.edit.dao;

public final class GuideEditQueryCallable implements java.util.concurrent.Callable<java.util.List<app.entity.GuideEntity>> {

    /**
     * Read at call time for its database handle.
     */
    public final GuideEditDao_Impl dao;

    /**
     * Pooled statement whose argument the caller has already bound.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public GuideEditQueryCallable(GuideEditDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns an empty list when no row matches.
     */
    @Override
    public java.util.List<app.entity.GuideEntity> call() throws Exception {
        final androidx.room.RoomDatabase __database= dao.database;

        // false means the cursor is not copied first, and null means no cancellation signal is
        // passed to this query.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__database, query, false, null);
        try {
            // Indexes are resolved by name once; a missing column throws before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
            final int _cursorIndexOfBoyDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "boydate");
            final int _cursorIndexOfGirlDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "girldate");

            // Presized to the row count.
            final java.util.List<app.entity.GuideEntity> _result = new java.util.ArrayList<app.entity.GuideEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final app.entity.GuideEntity _item;
                final Long _tmpId;
                // Each isNull guard maps SQL NULL to a Java null for that field.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpBoyDate;
                if (_cursor.isNull(_cursorIndexOfBoyDate)) {
                    _tmpBoyDate = null;
                } else {
                    _tmpBoyDate = _cursor.getString(_cursorIndexOfBoyDate);
                }
                final String _tmpGirlDate;
                if (_cursor.isNull(_cursorIndexOfGirlDate)) {
                    _tmpGirlDate = null;
                } else {
                    _tmpGirlDate = _cursor.getString(_cursorIndexOfGirlDate);
                }
                // Constructor argument order is id, start time, boy date, girl date, matching the
                // column reads above.
                _item = new app.entity.GuideEntity(_tmpId,_tmpStartTime,_tmpBoyDate,_tmpGirlDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception and returns the statement to the pool, so this
            // instance must not be called again.
            _cursor.close();
            query.release();
        }
    }
}
