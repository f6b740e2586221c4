/*
 * Room entity for table tb_guide_edit, made Parcelable through @Parcelize. Every property is
 * nullable with a null default, so GuideEntity() with no arguments is valid, and a null guideId
 * lets Room generate the "id" key on insert.
 */
package app.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * 所有的属性都要列为可空
 */
@Entity(tableName = "tb_guide_edit") // 指定表名
@Parcelize
data class GuideEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val guideId: Long? = null,
    @ColumnInfo(name = "starttime") @JvmField val startTime: String? = null,
    @ColumnInfo(name = "boydate") @JvmField val boyDate: String? = null,
    @ColumnInfo(name = "girldate") @JvmField val girlDate: String? = null
) : Parcelable {


    /**
     * Labels each value with its lowercase table column name rather than the Kotlin property name.
     */
    override fun toString(): String {
        return "GuideEntities(" +
                "id=$guideId, " +
                "starttime=$startTime, " +
                "boydate=$boyDate, " +
                "girldate=$girlDate" +
                ")"
    }

}
