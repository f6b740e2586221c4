/*
 * Walks a main entry from the home list to its detail screen, then on to the background dialog and
 * the edit screen, checking what each shows and what reaches the database. openDetail seeds one
 * row with the main flag set, waits for home to lay out its row and taps its picture, so every
 * test starts from the same detail screen; openBackgrounds and openEdit build on it. The
 * background tests cover a preset, a gallery picture returned as an activity result, and the
 * permission asked for on Android 12. The edit tests cover a save and a save against a broken
 * database.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.entity.HomeEntity
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.askedPermissions
import com.bravilin.sweetlovestory.onAndroid12
import com.bravilin.sweetlovestory.module.home.EntryScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailEditTest : EntryScreens() {
    /**
     * Set by openDetail so the edit test can check that home reloads after a save.
     */
    private lateinit var home: Activity

    /** A main entry on Home, opened by its row. */
    private fun openDetail(): FragmentActivity {
        runBlocking { dao.insert(HomeEntity(null, 2, "first date", "cinema", "2024-03-05", true)) }
        home = home()
        // The row's picture exists only once home has laid it out, so it is polled before the
        // click.
        await("home row") { laidOut(home.window.decorView).findViewById<View>(R.id.iv_pic) != null }
        home.view<View>(R.id.iv_pic).performClick()
        return next(home)
    }

    /** The background dialog's views, laid out. */
    private fun openBackgrounds(detail: FragmentActivity): View {
        click(detail, "换背景")
        // single() requires exactly one fragment on the detail screen and exactly one child
        // fragment of it, the dialog; none or more fail the test.
        val page = detail.supportFragmentManager.fragments.single()
        val dialog = page.childFragmentManager.fragments.single() as DialogFragment
        // The dialog has its own window, so its views are looked up in that window's decor view,
        // not in the activity's.
        return laidOut(dialog.dialog!!.window!!.decorView)
    }

    @Test
    fun detailShowsTheEntry() {
        val shown = texts(openDetail())
        // The shown texts are the assertion message, so a failure prints what was on screen.
        assertTrue(shown, "first date|" in shown && "目标日:|2024-03-05|" in shown && "cinema|" in shown)
    }

    @Test
    fun chosenPresetGoesBehindTheEntry() {
        val detail = openDetail()
        val dialog = openBackgrounds(detail)
        val rows = dialog.view<RecyclerView>(R.id.rv_skin)
        // Presets are picked by adapter position; position 2 is expected to give bg_show3 below.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // A row's first child is its highlight: after laying out again it must show on the picked
        // row and stay hidden on row 0.
        await("highlight") { laidOut(dialog).let { (rows.getChildAt(2) as ViewGroup).getChildAt(0).isShown } }
        assertFalse((rows.getChildAt(0) as ViewGroup).getChildAt(0).isShown)
        dialog.view<View>(R.id.iv_confirm).performClick()
        val background = detail.view<View>(R.id.detail_container).background
        // createdFromResId names the drawable resource the background was loaded from.
        assertEquals(R.drawable.bg_show3, shadowOf(background).createdFromResId)
    }

    @Test
    fun galleryPictureGoesBehindTheEntry() {
        // The media permissions are granted first so the tap goes on to the gallery intent checked
        // below.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val picture = File(app.cacheDir, "us.png")
        // An 8 by 8 PNG in the cache gives the result a real file to decode into a BitmapDrawable.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val detail = openDetail()
        openBackgrounds(detail).view<View>(R.id.iv_select).performClick()
        val asked = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // The picker's reply is fed back as RESULT_OK carrying the file Uri, as a gallery would
        // return it.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        await("picture shown") { detail.view<View>(R.id.detail_container).background is BitmapDrawable }
    }

    @Test
    fun galleryOnAndroid12AsksForStorage() = onAndroid12 {
        val detail = openDetail()
        openBackgrounds(detail).view<View>(R.id.iv_select).performClick()
        // Under onAndroid12 and with nothing granted, the same tap asks only for
        // READ_EXTERNAL_STORAGE.
        assertEquals(listOf("android.permission.READ_EXTERNAL_STORAGE"), askedPermissions(detail))
    }

    private fun openEdit(): FragmentActivity {
        val detail = openDetail()
        click(detail, "编辑")
        return next(detail)
    }

    @Test
    fun editIsSavedKeepsTheMainMarkAndRefreshesHome() {
        val edit = openEdit()
        // The form is prefilled from the row: title, date and note, read up to the save label.
        assertEquals("first date|2024-03-05|cinema|", texts(edit).substringBefore("保存"))
        edit.view<EditText>(R.id.et_title).setText("our first date")
        click(edit, "保存")
        await("edit closed") { edit.isFinishing }
        assertEquals("修改成功", toast)
        // Id 1 is the only row; the trailing true shows the main flag survives the edit while the
        // other fields keep their values.
        assertEquals(listOf(HomeEntity(1L, 2, "our first date", "cinema", "2024-03-05", true)), runBlocking { dao.loadPage(0) })
        await("home reloaded") { "our first date" in texts(home) }
    }

    @Test
    fun failedEditKeepsTheScreenOpen() {
        val edit = openEdit()
        // The database breaks after the edit screen opens, so only the save fails.
        breakDatabase()
        click(edit, "保存")
        await("error shown") { toast == "修改失败,请重试~" }
        // After a failed save the edit screen must not finish.
        assertFalse(edit.isFinishing)
    }
}
