/*
 * Tests the diary tab: the paged list and its empty hint, adding and editing a diary in
 * AddDiaryFragment, a save that fails, and choosing a background from presets or the gallery.
 * Before each test a fresh database is made, the Diary tab is opened, and the fragment's first
 * load is awaited, so every test begins with a loaded, empty list. Screens the fragment starts are
 * built by hand from the intent recorded on the activity's shadow, and answers to results are fed
 * back the same way.
 */
package com.bravilin.sweetlovestory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.entity.DiaryEntity
import com.ahzy.base.arch.FragmentHostActivity
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.bravilin.sweetlovestory.module.diary.DiaryFragment
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryFragment
import com.bravilin.sweetlovestory.module.main.MainActivity
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /**
     * A getter, so it always reaches the database instance created after freshDatabase.
     */
    private val dao get() = LoveEditDataBase.getInstance().diaryDao()
    private lateinit var main: MainActivity
    private lateinit var diary: DiaryFragment

    @Before
    fun openDiaryTab() {
        freshDatabase()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_diary)!!.performClick()
        // Waits for the tab switch before looking up the fragment. single fails if there is not
        // exactly one DiaryFragment.
        waitUntil { main.supportFragmentManager.fragments.any { it is DiaryFragment && it.isVisible } }
        diary = main.supportFragmentManager.fragments.filterIsInstance<DiaryFragment>().single()
        // The list LiveData stays null until the first load ends.
        waitUntil { diary.viewModel.listLiveData.value != null }
    }

    /**
     * Titles in the order the adapter currently shows them.
     */
    private fun titles() = diary.adapter.currentList.map { it.title }

    /**
     * open must start the add screen. The started intent is hosted, and its only fragment is
     * returned after one extra frame so its view can settle.
     */
    private fun addDiary(open: () -> Unit): AddDiaryFragment {
        open()
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { true }
        return host.supportFragmentManager.fragments.single() as AddDiaryFragment
    }

    /**
     * first throws if no view under the fragment shows 保存.
     */
    private fun save(add: AddDiaryFragment) = viewWithText(add.requireView(), "保存").performClick()

    @Test
    fun listShowsEveryDiaryNewestFirstOrTheEmptyHint() {
        val state = diary.mViewBinding.appPageStateContainer
        // Child 1 of the page-state container is the empty-state image, described as 暂无数据.
        assertEquals("暂无数据", (state.getChildAt(1) as ImageView).contentDescription)
        // Twelve rows titled day 1 to day 12, each with mood i % 8; for example, row 9 gets mood
        // 1.
        runBlocking { for (i in 1..12) dao.insert(DiaryEntity(null, "day $i", "2024-01-$i", "text $i", i % 8)) }
        diary.reloadData()
        // The first load stops at ten rows, so two are left for paging.
        waitUntil { titles().size == 10 }
        // Once data is shown, the empty hint is removed and one child remains.
        assertEquals(1, state.childCount)
        // Scrolling far past the end loads the next page. The complete list is all twelve, newest
        // first.
        diary.mViewBinding.recyclerView.scrollBy(0, 100000)
        waitUntil { titles() == (12 downTo 1).map { "day $it" } }
    }

    @Test
    fun newDiaryIsSavedWithItsMoodThenOpenedAndUpdated() {
        // Opening through 写日记 passes no arguments, which makes this a new diary.
        var add = addDiary { viewWithText(diary.requireView(), "写日记").performClick() }
        assertTrue(add.requireArguments().isEmpty)
        // A new diary starts with mood 0 selected, and only that mood.
        assertEquals(listOf(0), add.viewModel.emjoList.indices.filter { add.viewModel.emjoList[it].isSelect.get() })
        assertEquals(0, add.viewModel.selectedPosition.value)
        // Kept so the final check can prove that the time is saved and kept through the edit.
        val time = add.viewModel.dateTime
        assertEquals(time, add.mViewBinding.tvTime.text.toString())
        add.mViewBinding.etTitle.setText("picnic")
        add.mViewBinding.etContent.setText("sunny")
        // Tapping position 3 moves the selection both in selectedPosition and in the items'
        // isSelect flags.
        add.mViewBinding.rvEmjo.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitUntil { add.viewModel.selectedPosition.value == 3 }
        assertEquals(listOf(3), add.viewModel.emjoList.indices.filter { add.viewModel.emjoList[it].isSelect.get() })
        save(add)
        // A successful save finishes the host activity.
        waitUntil { add.requireActivity().isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        waitUntil { titles() == listOf("picnic") }

        // Tapping the saved row opens the add screen again, this time filled from the stored
        // entry.
        add = addDiary { diary.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertEquals("picnic", add.mViewBinding.etTitle.text.toString())
        assertTrue(add.viewModel.emjoList[3].isSelect.get())
        add.mViewBinding.etContent.setText("rainy")
        save(add)
        waitUntil { add.requireActivity().isFinishing }
        // The edit keeps id 1, the title, the time and mood 3, and replaces only the content. So
        // the save updated the row instead of inserting a second one.
        assertEquals(listOf(DiaryEntity(1L, "picnic", time, "rainy", 3)), runBlocking { dao.loadPage(0) })
    }

    @Test
    fun failedSaveShowsItsToastAndStays() {
        val add = addDiary { diary.addDiary() }
        // Dropping the table makes the save fail inside the database layer.
        LoveEditDataBase.getInstance().openHelper.writableDatabase.execSQL("DROP TABLE tb_diary_edit")
        save(add)
        waitUntil { ShadowToast.getTextOfLatestToast() == "添加失败,请重试~" }
        // After the failure toast, the add screen stays open.
        assertFalse(add.requireActivity().isFinishing)
    }

    /**
     * Opens the background sheet through 换背景, waits until the bottom dialog is attached, and
     * returns its data binding. single expects the dialog to be the diary's only child fragment.
     */
    private fun backgroundDialog(): DialogFigureLayoutBinding {
        viewWithText(diary.requireView(), "换背景").performClick()
        waitUntil { diary.childFragmentManager.fragments.any { it is CommonBottomDialog<*> } }
        return DataBindingUtil.getBinding(diary.childFragmentManager.fragments.single().requireView())!!
    }

    @Test
    fun backgroundPresetTappedIsHighlightedAndApplied() {
        val dialog = backgroundDialog()
        assertEquals(7, dialog.rvSkin.adapter!!.itemCount)
        dialog.rvSkin.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The tap selects preset 2 alone in the view model.
        assertEquals(listOf(2), diary.viewModel.backgrounds.indices.filter { diary.viewModel.backgrounds[it].isSelect.get() })
        dialog.ivConfirm.performClick()
        // getDrawable returns a new object on each call, so constant states are compared to check
        // that the container draws bg_diary_3.
        val preset = main.getDrawable(R.drawable.bg_diary_3)!!.constantState
        assertEquals(preset, diary.mViewBinding.container.background.constantState)
    }

    @Test
    fun backgroundFromTheGalleryIsApplied() {
        // Writes a real 8 by 8 PNG so that the picked URI decodes to a bitmap.
        val picture = File(main.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Both media permissions are granted beforehand, so the next activity started for a result
        // is the picker itself.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        backgroundDialog().ivSelect.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // The picker's intent is answered with RESULT_OK and the file URI.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Done once the container's background is a bitmap.
        waitUntil { diary.mViewBinding.container.background is BitmapDrawable }
    }

    @Test
    fun galleryOnAndroid12AsksForStorage() = onAndroid12 {
        backgroundDialog().ivSelect.performClick()
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), askedPermissions(main))
    }
}
