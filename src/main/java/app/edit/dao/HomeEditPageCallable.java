/*
 * Reads the tb_home_edit rows of a prepared Room query into HomeEntity objects. call looks up each
 * column's index by name once. It then walks the cursor and builds one entity per row. Whether it
 * returns or throws, it closes the cursor and releases the query, so each instance serves a single
 * run.
 */
package app.edit.dao;

/**
 * Runs a tb_home_edit query and maps each row to a HomeEntity; returns an empty list when no row
 * matches.
 */
public class HomeEditPageCallable implements java.util.concurrent.Callable<java.util.List<app.entity.HomeEntity>> {

    public final HomeEditDao_Impl dao;

    public final androidx.room.RoomSQLiteQuery query;

    public HomeEditPageCallable(HomeEditDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public java.util.List<app.entity.HomeEntity> call() throws Exception {
        // The false and null mean no cursor copy and no cancellation signal.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // A missing column throws here, before any row is read, instead of being read at a
            // wrong index.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOtherThings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherthings");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
            final int _cursorIndexOfIsFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            // The list is sized from the row count; with no rows the loop is skipped and the list
            // stays empty.
            final java.util.List<app.entity.HomeEntity> _result = new java.util.ArrayList<app.entity.HomeEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpOtherThings = _cursor.isNull(_cursorIndexOfOtherThings) ? null : _cursor.getString(_cursorIndexOfOtherThings);
                final String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                // The column is NOT NULL, so there is no null check here; any nonzero value reads
                // as true.
                final boolean _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst) != 0;
                _result.add(new app.entity.HomeEntity(_tmpId,_tmpType,_tmpTitle,_tmpOtherThings,_tmpStartTime,_tmpIsFirst));
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing hands the query back to Room's pool, so it must not be run again after
            // call.
            query.release();
        }
    }
}
