/*
 * Tests HomeFragment inside MainActivity over a seeded database: a guide whose start date is ten
 * days back, plus the four rows named in the class comment, with A dated tomorrow and the others
 * five days ahead. Before each test the main screen is built and the test waits until all four
 * titles are laid out. After each test the activity is torn down. Helpers lay lists out at a fixed
 * 2000 by 2000 size to read rows, find icons by content description, take the shown bottom
 * dialog's binding, and answer permission and gallery requests through the activity's shadow.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entity.GuideEntity
import app.entity.HomeEntity
import com.ahzy.base.arch.FragmentHostActivity
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.askedPermissions
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.bravilin.sweetlovestory.freshDatabase
import com.bravilin.sweetlovestory.module.home.calendar.CalendarFragment
import com.bravilin.sweetlovestory.module.home.calendar.add.AddFragment
import com.bravilin.sweetlovestory.module.home.detail.DetailFragment
import com.bravilin.sweetlovestory.module.main.MainActivity
import com.bravilin.sweetlovestory.onAndroid12
import com.bravilin.sweetlovestory.waitUntil
import com.rainy.dialog.SweetDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import event.RefreshDataEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** The home screen as the main screen hosts it: rows A (type 1, tomorrow), B and C (type 2), D (type 3). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Titles in seeded order, which is also the full list's expected order.
     */
    private val all = listOf("A", "B", "C", "D")
    private val dao get() = LoveEditDataBase.getInstance().homeDao()
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()
    private lateinit var home: HomeFragment
    private val b get() = home.mViewBinding

    /**
     * Today plus offset days as yyyy-MM-dd, at 86400000 ms per day. For example, day(-10) is ten
     * days ago and day(1) is tomorrow.
     */
    private fun day(offset: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis() + offset * 86400000L)

    @Before
    fun start() {
        freshDatabase()
        runBlocking {
            // Only startTime is given. The remaining GuideEntity fields keep their defaults.
            LoveEditDataBase.getInstance().guideEditDao().insert(GuideEntity(startTime = day(-10)))
            // Inserted as A, B, C, D, with only A dated day(1) and the rest day(5).
            listOf(1 to "A", 2 to "B", 2 to "C", 3 to "D").forEach { (type, title) ->
                dao.insert(HomeEntity(type = type, title = title, startTime = day(if (title == "A") 1 else 5)))
            }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        home = main.supportFragmentManager.fragments.single() as HomeFragment
        // With no item animator, removed or changed rows leave the layout at once, so the laid-out
        // children match the adapter.
        b.recyclerView.itemAnimator = null
        until { titles() == all }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    /**
     * Adds 20 ms of idling to each of waitUntil's 16 ms frames, so timed work gets more time per
     * check.
     */
    private fun until(done: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * Every TextView under this view, depth first in child order.
     */
    private fun View.texts(): List<TextView> =
        if (this is TextView) listOf(this) else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

    /** The laid-out rows of [list]. */
    private fun rows(list: RecyclerView = b.recyclerView): List<View> {
        // A RecyclerView only has children for rows it has laid out. A fixed 2000 by 2000 layout
        // makes every row a child before the children are read.
        list.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 2000)
        return list.children.toList()
    }

    /**
     * The first TextView in each row is taken as its title.
     */
    private fun titles() = rows().map { it.texts().first().text.toString() }

    /**
     * single fails unless exactly one view under home has this description.
     */
    private fun byDescription(text: String) =
        ArrayList<View>().also { b.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /** The bottom dialog now shown by home, once its rows are there. */
    private fun <VB : ViewDataBinding> dialog(): VB {
        // Waits until a bottom dialog is attached and has a view. The binding is then taken from
        // the last child fragment, the one added most recently.
        until { home.childFragmentManager.fragments.any { it is CommonBottomDialog<*> && it.view != null } }
        return DataBindingUtil.getBinding(home.childFragmentManager.fragments.last().requireView())!!
    }

    /** Taps row [index] of a dialog's list and returns which rows show the highlight. */
    private fun tapRow(list: RecyclerView, index: Int): List<Boolean> {
        // 50 ms of frames lets the adapter rebind after the tap. Child 0 of each row counts as
        // that row's highlight.
        rows(list)[index].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return rows(list).map { (it as ViewGroup).getChildAt(0).visibility == View.VISIBLE }
    }

    /** Grants the permissions asked for, if asked, then answers the gallery with [uri]. */
    private fun pick(uri: String) {
        // The first request is either a permission request or the gallery itself.
        until { shadowOf(main).peekNextStartedActivityForResult() != null }
        var asked = shadowOf(main).nextStartedActivityForResult
        // Only a permission request carries the names extra. When it is absent, this block is
        // skipped and the request is already the gallery.
        asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.let {
            assertEquals(listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), it.toList())
            shadowOf(main.application).grantPermissions(*it)
            // An IntArray of zeros reports every permission as PERMISSION_GRANTED. The app then
            // starts the gallery as a second request, which is waited for.
            main.onRequestPermissionsResult(asked.requestCode, it, IntArray(it.size))
            until { shadowOf(main).peekNextStartedActivityForResult() != null }
            asked = shadowOf(main).nextStartedActivityForResult
        }
        val gallery = asked.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // Answers the gallery with the given URI as the picked content.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    }

    /**
     * An android.resource URI to a drawable in the app package, so the picked picture resolves
     * from the app's own resources.
     */
    private fun resUri(name: String) = "android.resource://${main.packageName}/drawable/$name"

    @Test
    fun headerShowsTheStartDateAndTheDaysSinceIt() {
        // The header must show the seeded start date and 10, the number of days since it.
        until { b.root.texts().map { it.text.toString() }.containsAll(listOf(day(-10), "10")) }
    }

    @Test
    fun eachTabShowsOnlyItsTypeAndIsHighlighted() {
        // Expected titles by tab index: 0 shows all, 1 to 3 show that type, and 4 shows nothing
        // because no seeded row has type 4.
        val shown = listOf(all, listOf("A"), listOf("B", "C"), listOf("D"), emptyList())
        // Tabs are visited out of order and end at 0, so each one is reached from a different tab.
        for (tab in listOf(2, 1, 3, 4, 0)) {
            rows(b.tabRecyclerView)[tab].performClick()
            until { titles() == shown[tab] }
            // Only the tapped tab's text is white. For tab 3 the expected list is false, false,
            // false, true, false.
            assertEquals((0..4).map { it == tab }, rows(b.tabRecyclerView).map { it.texts().single().currentTextColor == Color.WHITE })
        }
    }

    @Test
    fun switchIconTurnsTheListIntoTwoColumnsAndBack() {
        byDescription("切换布局").performClick()
        // In grid mode the layout manager has two spans and the same four titles.
        until { (b.recyclerView.layoutManager as? GridLayoutManager)?.spanCount == 2 && titles() == all }
        // A card counts the whole days to its date: tomorrow is 1, five days ahead is 5.
        assertEquals(listOf("1", "5", "5", "5"), rows().map { it.texts()[2].text.toString() })
        byDescription("切换布局").performClick()
        // A second tap on the same icon returns to a non-grid layout.
        until { b.recyclerView.layoutManager !is GridLayoutManager && titles() == all }
    }

    @Test
    fun rowOpensItsDetailIsSetAsMainAndIsDeleted() {
        // Tapping row 0's picture starts DetailFragment with row A passed as the home parcelable.
        rows()[0].requireViewById<View>(R.id.iv_pic).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailFragment::class.java.name, detail.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals("A", detail.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)!!.getParcelable<HomeEntity>("home")!!.title)

        rows()[1].requireViewById<View>(R.id.btn_set_main).performClick()
        // Setting B as main leaves only B marked isFirst in the stored rows.
        until { runBlocking { dao.loadPage(0) }.map { it.isFirst } == listOf(false, true, false, false) }
        // Child 0 of each row's picture group is its main mark, and only B shows it.
        val marks = rows().map { it.requireViewById<ViewGroup>(R.id.iv_pic).getChildAt(0).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false, false), marks)

        // Deleting C removes it from both the list and the database, and the toast reads 删除成功.
        rows()[2].requireViewById<View>(R.id.iv_delete).performClick()
        until { titles() == listOf("A", "B", "D") }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("A", "B", "D"), runBlocking { dao.loadPage(0) }.map { it.title })
    }

    @Test
    fun aDeleteThatFailsShowsItsToastAndKeepsTheRows() {
        // With the table gone the delete fails. The toast reads 删除失败 and all four rows stay in the
        // list.
        LoveEditDataBase.getInstance().openHelper.writableDatabase.execSQL("drop table tb_home_edit")
        rows()[0].requireViewById<View>(R.id.iv_delete).performClick()
        until { ShadowToast.getTextOfLatestToast() == "删除失败" }
        assertEquals(all, titles())
    }

    @Test
    fun avatarIndexMapsToItsPictureAndTheOwnPictureMarkKeepsThePicture() {
        // Indexes 0 to 11 map to ic_home_avtor_1 to ic_home_avtor_12, at index + 1. Index 12
        // expects ic_home_avtor_12, the picture already set at index 11, so that index leaves both
        // avatars unchanged.
        for (index in 0..12) {
            home.viewModel.selectedIndex.value = index
            // Both listeners are called directly with a null view, and the test expects the result
            // on both avatars.
            AvatarClickListener(home, null).onClick(null)
            AvatarDialogClickListener(home, null, 0).onClick(null)
            // Looks up the drawable id from its name, built from index + 1.
            val picture = if (index < 12) main.resources.getIdentifier("ic_home_avtor_${index + 1}", "drawable", main.packageName) else R.drawable.ic_home_avtor_12
            assertEquals(listOf(picture, picture), listOf(b.boyAvtor, b.girlAvtor).map { shadowOf(it.drawable).createdFromResId })
        }
        var clicked = false
        // With a SweetDialog.Wrapper and position 1, onClick must run the wrapper's clickAction.
        AvatarDialogClickListener(SweetDialog.Wrapper(clickAction = { clicked = true }), SweetDialog(), 1).onClick(null)
        assertTrue(clicked)
    }

    @Test
    fun avatarDialogsOfferTwelveSetTheTappedOneOrAPickedPicture() {
        for (avatar in listOf(b.boyAvtor, b.girlAvtor)) {
            (avatar.parent as View).performClick()
            // The tap on the avatar's parent above must open the avatar chooser.
            val chooser = dialog<DialogAvtorLayoutBinding>()
            assertEquals(12, rows(chooser.rvSkinAvtor).size)
            // Tapping row 3 highlights that row alone.
            assertEquals((0..11).map { it == 3 }, tapRow(chooser.rvSkinAvtor, 3))
            chooser.ivConfirm.performClick()
            // Confirming applies row 3's picture, ic_home_avtor_4, to this avatar.
            assertEquals(R.drawable.ic_home_avtor_4, shadowOf(avatar.drawable).createdFromResId)
            // Waits for the dialog to close so the next dialog() call cannot pick up the old one.
            until { home.childFragmentManager.fragments.none { it is CommonBottomDialog<*> } }

            (avatar.parent as View).performClick()
            dialog<DialogAvtorLayoutBinding>().ivSelectAvtor.performClick()
            // The gallery answers with ic_home_avtor_9, so the avatar must stop showing
            // ic_home_avtor_4.
            pick(resUri("ic_home_avtor_9"))
            until { shadowOf(avatar.drawable).createdFromResId != R.drawable.ic_home_avtor_4 }
            until { home.childFragmentManager.fragments.none { it is CommonBottomDialog<*> } }
        }
    }

    @Test
    fun backgroundDialogOffersSevenAndPutsTheTappedOneOrAPickedPictureOnHome() {
        byDescription("换背景").performClick()
        val chooser = dialog<DialogFigureLayoutBinding>()
        assertEquals(7, rows(chooser.rvSkin).size)
        // Tapping row 2 highlights that row alone. After confirming, img_data_3 becomes the home
        // background.
        assertEquals((0..6).map { it == 2 }, tapRow(chooser.rvSkin, 2))
        chooser.ivConfirm.performClick()
        assertEquals(R.drawable.img_data_3, shadowOf(b.homeFragmentContainer.background).createdFromResId)
        until { home.childFragmentManager.fragments.none { it is CommonBottomDialog<*> } }

        byDescription("换背景").performClick()
        dialog<DialogFigureLayoutBinding>().ivSelect.performClick()
        // The gallery answers with img_data_6, so the background must stop being img_data_3.
        pick(resUri("img_data_6"))
        until { shadowOf(b.homeFragmentContainer.background).createdFromResId != R.drawable.img_data_3 }
    }

    @Test
    fun picturePickersOnAndroid12AskForStorage() = onAndroid12 {
        // Each entry opens a chooser and returns its gallery button. At API 32 each button must
        // ask for READ_EXTERNAL_STORAGE alone, and askedPermissions turns it down before the next
        // entry.
        for (select in listOf<() -> View>(
            { (b.boyAvtor.parent as View).performClick(); dialog<DialogAvtorLayoutBinding>().ivSelectAvtor },
            { (b.girlAvtor.parent as View).performClick(); dialog<DialogAvtorLayoutBinding>().ivSelectAvtor },
            { byDescription("换背景").performClick(); dialog<DialogFigureLayoutBinding>().ivSelect },
        )) {
            select().performClick()
            assertEquals(listOf("android.permission.READ_EXTERNAL_STORAGE"), askedPermissions(main))
        }
    }

    @Test
    fun addOpensWithTodayAndCalendarOpensTheCalendar() {
        // The add icon starts AddFragment with today's date as the date argument, and the hosted
        // fragment's view model holds that date.
        byDescription("添加").performClick()
        val add = shadowOf(main).nextStartedActivity
        assertEquals(AddFragment::class.java.name, add.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(day(0), add.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)!!.getString("date"))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, add).setup().get()
        assertEquals(day(0), (host.supportFragmentManager.fragments.single() as AddFragment).viewModel.date.value)
        // The calendar icon starts CalendarFragment.
        byDescription("日历").performClick()
        assertEquals(CalendarFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun refreshEventReloadsTheList() {
        // Written straight to the database, so the list does not change until the event arrives.
        runBlocking { dao.insert(HomeEntity(type = 4, title = "E", startTime = day(1))) }
        // Posting RefreshDataEvent on the default EventBus makes home reload, and the new type-4
        // row E appears after the four seeded rows.
        EventBus.getDefault().post(RefreshDataEvent())
        until { titles() == all + "E" }
    }
}
