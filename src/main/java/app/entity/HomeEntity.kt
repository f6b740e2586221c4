package app.entity

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Entity(tableName = "tb_home_edit")
@Parcelize
data class HomeEntity(
    @PrimaryKey(autoGenerate = true) val homeId: Long? = null,
    val type: Int? = null,
    val title: String? = null,
    val otherThings: String? = null,
    val startTime: String? = null,
    var isFirst: Boolean = false
) : Parcelable {

    /**
     * isFirst is the only var, so it can change after construction while the other fields cannot;
     * homeId is null before insert.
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
