package app.edit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.DiaryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO for tb_diary_edit; each method suspends and resumes through the continuation it is
 * given.
 */
@Dao
public interface DiaryEditDao {

    @Insert
    @Nullable
    Object insert(@NotNull DiaryEntity diaryEntity, @NotNull Continuation<? super Unit> completion);

    /**
     * Pages hold ten rows, newest id first; page index 2 skips 20 rows and returns rows 21 to 30.
     */
    @Query("select * from tb_diary_edit  order by id desc limit 10 offset :pageIndex*10")
    @Nullable
    Object loadPage(int pageIndex, @NotNull Continuation<? super List<DiaryEntity>> completion);

    @Update
    @Nullable
    Object update(@NotNull DiaryEntity diaryEntity, @NotNull Continuation<? super Unit> completion);

}
