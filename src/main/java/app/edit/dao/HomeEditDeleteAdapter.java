package app.edit.dao;

/**
 * Binds the id of a HomeEntity to the delete; a null id matches no row.
 */
public final class HomeEditDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.entity.HomeEntity> {
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, app.entity.HomeEntity value) {
        // id = NULL is never true in SQL, so an entity that was never saved deletes nothing.
        if (value.homeId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.homeId);
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `tb_home_edit` WHERE `id` = ?";
    }

    public HomeEditDeleteAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
