/*
 * Room access to tb_guide_edit: inserts and updates guide rows and reads rows back as a list.
 */
package app.edit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.entity.GuideEntity

@Dao
interface GuideEditDao {

    @Insert
    suspend fun insert(guideEntity: GuideEntity)

    @Update
    suspend fun update(guideEntity: GuideEntity)

    @Query("select * from tb_guide_edit  where id = :id")
    suspend fun loadGuide(): List<GuideEntity>
}
