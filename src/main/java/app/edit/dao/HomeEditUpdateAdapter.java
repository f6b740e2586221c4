/*
 * Room update binder for tb_home_edit: bind fills the six SET slots from the entity's fields, with
 * absent nullable fields as NULL, then binds the id again for the WHERE slot.
 */
package app.edit.dao;

/**
 * Binds a HomeEntity to the update; slots 1 to 6 set the columns and slot 7 selects the row by
 * the same id.
 */
public final class HomeEditUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.entity.HomeEntity> {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, app.entity.HomeEntity value) {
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
        stmt.bindLong(6, value.isFirst ? 1 : 0);
        // where id
        if (value.homeId == null) {
            // A null id binds WHERE id = NULL, which matches no row, so the update changes
            // nothing.
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.homeId);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT stops the statement on a constraint failure; id is set to the value it is
        // matched by, so the key stays the same.
        return "UPDATE OR ABORT `tb_home_edit` SET `id` = ?,`type` = ?,`title` = ?,`otherthings` = ?,`starttime` = ?,`isFirst` = ? WHERE `id` = ?";
    }

    public HomeEditUpdateAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
