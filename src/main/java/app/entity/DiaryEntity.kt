package app.entity

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Entity(tableName = "tb_diary_edit")
@Parcelize
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true) val entityId: Long?,
    val title: String?,
    val date: String?,
    val content: String?,
    val emote: Int
) : Parcelable {

    /**
     * The printed label says DiaryEntities, not the class name; entityId is null until Room
     * assigns a generated key on insert.
     */
    override fun toString(): String {
        return "DiaryEntities(id=$entityId, " +
                "title=$title, " +
                "date=$date, " +
                "content=$content, " +
                "emote=$emote)"
    }

}
