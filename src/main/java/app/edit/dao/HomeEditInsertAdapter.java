/*
 * Room insert binder for tb_home_edit: bind writes each entity field into its numbered slot, with
 * absent nullable fields as SQL NULL, and createQuery gives the statement whose placeholders those
 * slots fill.
 */
package app.edit.dao;

/**
 * Binds a HomeEntity to the insert; the slot order must match the column list in createQuery.
 */
public final class HomeEditInsertAdapter extends androidx.room.EntityInsertionAdapter<app.entity.HomeEntity> {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, app.entity.HomeEntity value) {
        // A null id leaves the AUTOINCREMENT key to SQLite, so a new row gets the next id.
        if (value.homeId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.homeId);
        }
        if (value.getType() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getType());
        }
        if (value.title == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.title);
        }
        if (value.otherThings == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.otherThings);
        }
        if (value.startTime == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.startTime);
        }
        // isFirst is a plain boolean stored as 1 or 0, which fits the NOT NULL column.
        stmt.bindLong(6, value.isFirst ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // With OR ABORT, inserting an id that already exists fails instead of replacing the row.
        return "INSERT OR ABORT INTO `tb_home_edit` (`id`,`type`,`title`,`otherthings`,`starttime`,`isFirst`) " +
                "VALUES (?,?,?,?,?,?)";
    }

    public HomeEditInsertAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
