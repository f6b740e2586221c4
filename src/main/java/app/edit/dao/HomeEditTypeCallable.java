package app.edit.dao;

/**
 * The findByType read: the same row mapping as HomeEditPageCallable.
 */
public final class HomeEditTypeCallable extends HomeEditPageCallable {

    /**
     * Only the query differs; the superclass maps the rows.
     */
    public HomeEditTypeCallable(HomeEditDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        super(dao, query);
    }
}
