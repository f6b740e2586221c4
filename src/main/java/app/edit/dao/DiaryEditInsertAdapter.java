/*
 * Binds a DiaryEntity to a five-column INSERT into tb_diary_edit, in the slot order of the column
 * list in createQuery.
 */
package app.edit.dao;

public final class DiaryEditInsertAdapter extends androidx.room.EntityInsertionAdapter<app.entity.DiaryEntity> {
    /**
     * Slots 1 to 4 take SQL NULL when the field is null, and slot 5 always receives emote widened
     * to a long.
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
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, stop the statement with an
        // exception, which the DAO's transaction then rolls back.
        return "INSERT OR ABORT INTO `tb_diary_edit` (`id`,`title`,`date`,`content`,`emote`) " +
                "VALUES (?,?,?,?,?)";
    }

    public DiaryEditInsertAdapter(com.bravilin.sweetlovestory.data.db.LoveEditDataBase database) {
        super(database);
    }
}
