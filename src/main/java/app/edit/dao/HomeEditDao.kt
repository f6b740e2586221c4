/*
 * Room access to tb_home_edit: single and batch inserts, delete and update by entity, and reads by
 * page, by type, by exact start time or by year prefix.
 */
package app.edit.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.entity.HomeEntity

@Dao
interface HomeEditDao {

    /**
     * Returns the new row ids in the order of the given array.
     */
    @Insert
    suspend fun insertAll(homeEntity: Array<HomeEntity>): List<Long>

    @Insert
    suspend fun insert(homeEntity: HomeEntity)

    @Delete
    suspend fun delete(homeEntity: HomeEntity)

    @Update
    suspend fun update(homeEntity: HomeEntity)

    /**
     * Oldest first by id, so pageIndex 1 returns the 11th to 20th rows.
     */
    @Query("select * from tb_home_edit  order by id asc limit 10 offset :pageIndex*10")
    suspend fun loadPage(pageIndex: Int): List<HomeEntity>

    @Query("select * from tb_home_edit  where type = :type")
    suspend fun findByType(type: Int): List<HomeEntity>

    /**
     * Compares the whole stored starttime text, so the date must be written exactly as it was
     * stored.
     */
    @Query("select * from tb_home_edit  where starttime = :date")
    suspend fun findByDate(date: String): List<HomeEntity>

    /**
     * The entries whose starttime begins with the given year, for marking the calendar's days.
     */
    @Query("select * from tb_home_edit where starttime like :year || '%'")
    suspend fun findByYear(year: String): List<HomeEntity>

}
