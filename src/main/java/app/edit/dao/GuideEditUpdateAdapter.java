/*
 * Binds a GuideEntity to an UPDATE that rewrites all four columns of the tb_guide_edit row whose
 * id equals guideId.
 */
package app.edit.dao;

public final class GuideEditUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.entity.GuideEntity> {
    /**
     * Slots 1 to 4 follow the insert adapter's order and null handling, and slot 5 repeats guideId
     * for the WHERE clause.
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
        // where id
        if (value.guideId == null) {
            // With a null guideId the clause becomes id = NULL, which matches no row, so the
            // update changes nothing.
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.guideId);
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception instead of a silent skip.
        return "UPDATE OR ABORT `tb_guide_edit` SET `id` = ?,`starttime` = ?,`boydate` = ?,`girldate` = ? WHERE `id` = ?";
    }

    public GuideEditUpdateAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
