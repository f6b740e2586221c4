/*
 * Room entity for table tb_home_edit, made Parcelable through @Parcelize. Each constructor
 * parameter has a default, so partial construction works, and a null homeId lets Room generate the
 * "id" key on insert.
 */
package app.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity(tableName = "tb_home_edit")
@Parcelize
data class HomeEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val homeId: Long? = null,
    val type: Int? = null,
    @JvmField val title: String? = null,
    @ColumnInfo(name = "otherthings") @JvmField val otherThings: String? = null,
    @ColumnInfo(name = "starttime") @JvmField val startTime: String? = null,
    @JvmField var isFirst: Boolean = false
) : Parcelable {

    /**
     * Labels values with their column names, for example otherthings.
     */
    override fun toString(): String {
        return "HomeEntities(id=$homeId, " +
                "type=$type, " +
                "title=$title, " +
                "otherthings=$otherThings, " +
                "starttime=$startTime, " +
                "isFirst=$isFirst)"
    }

}
