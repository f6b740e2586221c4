package app.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.HomeEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HomeEditDao {

    @Insert
    @Nullable
    Object insertAll(@NotNull HomeEntity[] homeEntity, @NotNull Continuation<? super List<Long>> completion);

    @Insert
    @Nullable
    Object insert(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion);

    @Delete
    @Nullable
    Object delete(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion);

    @Update
    @Nullable
    Object update(@NotNull HomeEntity homeEntity, @NotNull Continuation<? super Unit> completion);

    /**
     * Sorted by ascending id, ten per page; page 1 returns rows 11 to 20.
     */
    @Query("select * from tb_home_edit  order by id asc limit 10 offset :pageIndex*10")
    @Nullable
    Object loadPage(int pageIndex, @NotNull HomeEditContinuation completion);

    @Query("select * from tb_home_edit  where type = :type")
    @Nullable
    Object findByType(int type, @NotNull HomeEditContinuation completion);

    /**
     * Compares starttime by exact string equality, so callers must pass the date in the stored
     * format.
     */
    @Query("select * from tb_home_edit  where starttime = :date")
    @Nullable
    Object findByDate(@NotNull String date, @NotNull Continuation<? super List<HomeEntity>> completion);

}
