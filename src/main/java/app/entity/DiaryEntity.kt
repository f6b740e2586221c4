/*
 * Room entity for rows of table tb_diary_edit, also Parcelable through @Parcelize so it can travel
 * in a Bundle. A null entityId marks the row as not yet inserted, and Room generates the "id"
 * value on insert.
 */
package app.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * emote is a non-null Int, so Room stores it as a NOT NULL column, unlike the other fields.
 */
@Entity(tableName = "tb_diary_edit")
@Parcelize
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val entityId: Long?,
    @JvmField val title: String?,
    @JvmField val date: String?,
    @JvmField val content: String?,
    @JvmField val emote: Int
) : Parcelable {

    /**
     * Replaces the data-class default string and prints content in full.
     */
    override fun toString(): String {
        return "DiaryEntities(id=$entityId, " +
                "title=$title, " +
                "date=$date, " +
                "content=$content, " +
                "emote=$emote)"
    }

}
