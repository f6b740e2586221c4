/*
 * Room access to diary rows: single inserts, updates, and paged reads that return the newest rows
 * first.
 */
package app.edit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.entity.DiaryEntity

@Dao
interface DiaryEditDao {

    @Insert
    suspend fun insert(diaryEntity: DiaryEntity)

    /**
     * With ten rows a page, pageIndex 2 skips the 20 rows with the highest ids.
     */
    @Query("select * from tb_diary_edit  order by id desc limit 10 offset :pageIndex*10")
    suspend fun loadPage(pageIndex: Int): MutableList<DiaryEntity>

    @Update
    suspend fun update(diaryEntity: DiaryEntity)

}
