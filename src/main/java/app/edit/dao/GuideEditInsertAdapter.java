/*
 * Binds a GuideEntity to a four-column INSERT into tb_guide_edit. guideId goes to column id, and
 * the three strings fill starttime, boydate and girldate in that order.
 */
package app.edit.dao;

public final class GuideEditInsertAdapter extends androidx.room.EntityInsertionAdapter<app.entity.GuideEntity> {
    /**
     * Every field is nullable here; a null field binds SQL NULL in its slot.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, app.entity.GuideEntity value) {
        if (value.guideId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.guideId);
        }
        if (value.startTime == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.startTime);
        }
        if (value.boyDate == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.boyDate);
        }
        if (value.girlDate == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.girlDate);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT raises an exception on a constraint conflict such as an existing id, which
        // rolls back the DAO's transaction.
        return "INSERT OR ABORT INTO `tb_guide_edit` (`id`,`starttime`,`boydate`,`girldate`) VALUES (?,?,?,?)";
    }

    public GuideEditInsertAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
