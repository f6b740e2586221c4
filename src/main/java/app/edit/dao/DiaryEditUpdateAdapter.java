/*
 * Binds a DiaryEntity to an UPDATE that rewrites all five columns of the tb_diary_edit row whose
 * id equals the entity's id.
 */
package app.edit.dao;

public final class DiaryEditUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<app.entity.DiaryEntity> {
    /**
     * Slots 1 to 5 follow the same order and null handling as the insert adapter; slot 6 repeats
     * entityId for the WHERE clause.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, app.entity.DiaryEntity value) {
        if (value.entityId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.entityId);
        }
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.date == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.date);
        }
        if (value.content == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.emote);
        // where id
        if (value.entityId == null) {
            // With a null id the clause becomes id = NULL, which is never true in SQL, so no row
            // changes.
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.entityId);
        }

    }

    @Override
    public String createQuery() {
        // id is set to the same value it is matched on, so the key stays unchanged; OR ABORT turns
        // a constraint conflict into an exception.
        return "UPDATE OR ABORT `tb_diary_edit` SET `id` = ?,`title` = ?,`date` = ?,`content` = ?,`emote` = ? WHERE `id` = ?";
    }

    public DiaryEditUpdateAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
