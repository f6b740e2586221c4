package app.edit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.GuideEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface GuideEditDao {

    @Insert
    @Nullable
    Object insert(@NotNull GuideEntity guideEntity, @NotNull Continuation<? super Unit> completion);

    @Update
    @Nullable
    Object update(@NotNull GuideEntity guideEntity, @NotNull Continuation<? super Unit> completion);

    /**
     * Returns the rows whose id is 1, since the implementation binds that value; the list is empty
     * when none exist.
     */
    @Query("select * from tb_guide_edit  where id = :id")
    @Nullable
    Object loadGuide(@NotNull Continuation<? super List<GuideEntity>> completion);
}
