/*
 * Checks the home, diary and guide DAOs of LoveEditDataBase by inserting rows and comparing query
 * results with whole expected entities, so entity equality must cover every constructor field.
 * freshDatabase runs before and after each test, so generated ids start at 1 in each one.
 */
package app.edit.dao

import app.entity.DiaryEntity
import app.entity.GuideEntity
import app.entity.HomeEntity
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.freshDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoveEditDataBaseTest {

    private lateinit var db: LoveEditDataBase

    /** Each test gets its own database, built the app's way from the Application that Koin holds. */
    @Before
    fun open() {
        freshDatabase()
        db = LoveEditDataBase.getInstance()
    }

    @After
    fun close() = freshDatabase()

    @Test
    fun homeEntryIsReadBackByPageTypeDateAndYear() = runBlocking {
        val dao = db.homeDao()
        dao.insert(HomeEntity(null, 2, "first date", "cinema", "2024-03-05"))
        // Same fields as inserted, with the null id replaced by the generated 1.
        val saved = HomeEntity(1L, 2, "first date", "cinema", "2024-03-05")
        assertEquals(listOf(saved), dao.loadPage(0))
        assertEquals(listOf(saved), dao.findByType(2))
        assertEquals(emptyList<HomeEntity>(), dao.findByType(3))
        assertEquals(listOf(saved), dao.findByDate("2024-03-05"))
        // The year lookup matches 2024 from the date 2024-03-05; 2023 finds nothing.
        assertEquals(listOf(saved), dao.findByYear("2024"))
        assertEquals(emptyList<HomeEntity>(), dao.findByYear("2023"))
        // insertAll returns the new ids, and the row after id 1 gets 2.
        assertEquals(listOf(2L), dao.insertAll(arrayOf(HomeEntity(null, 1, "trip", null, "2025-01-01"))))
    }

    @Test
    fun homeEntryIsUpdatedAndDeleted() = runBlocking {
        val dao = db.homeDao()
        dao.insert(HomeEntity(null, 1, "trip", null, "2024-05-01"))
        // The sixth argument, true, is set only by the update and must come back.
        val edited = HomeEntity(1L, 1, "trip to the sea", "bring a hat", "2024-05-02", true)
        dao.update(edited)
        assertEquals(listOf(edited), dao.loadPage(0))
        dao.delete(edited)
        assertEquals(emptyList<HomeEntity>(), dao.loadPage(0))
    }

    @Test
    fun diaryPagesHoldTenNewestFirstAndUpdateKeepsTheRow() = runBlocking {
        val dao = db.diaryDao()
        for (i in 1..11) dao.insert(DiaryEntity(null, "day $i", "2024-01-$i", "text $i", i % 8))
        // Page 0 holds ten rows with the newest id first, so day 1 falls alone onto page 1.
        assertEquals((11 downTo 2).map { "day $it" }, dao.loadPage(0).map { it.title })
        val oldest = dao.loadPage(1).single()
        assertEquals(DiaryEntity(1L, "day 1", "2024-01-1", "text 1", 1), oldest)
        // copy keeps id 1, so update rewrites that row instead of adding one.
        dao.update(oldest.copy(content = "rewritten", emote = 7))
        assertEquals(DiaryEntity(1L, "day 1", "2024-01-1", "rewritten", 7), dao.loadPage(1).single())
    }

    @Test
    fun guideRecordIsReadBackWithLoadGuide() = runBlocking {
        db.guideEditDao().insert(GuideEntity(null, "2020-02-14", "1995-01-01", "1996-06-06"))
        assertEquals(listOf(GuideEntity(1L, "2020-02-14", "1995-01-01", "1996-06-06")), db.guideEditDao().loadGuide())
    }
}
