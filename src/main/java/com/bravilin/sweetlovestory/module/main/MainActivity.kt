/*
 * Shows one of three fragments in main_container at a time. Tab clicks only write the tab's index
 * into MainViewModel.selectedTab. The observer on that LiveData calls showTab, which in one
 * transaction does three things: it hides each other tab's fragment if it exists, shows the chosen
 * fragment or adds it tagged with its class name, and sets each tab's selected state and top icon.
 * selectedTab starts at 0, so the first observation shows the home tab.
 */
package com.bravilin.sweetlovestory.module.main

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.module.diary.DiaryFragment
import com.bravilin.sweetlovestory.module.home.HomeFragment
import com.bravilin.sweetlovestory.module.mine.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStyle

/**
 * The main screen: Home, Diary and Mine in main_container, one at a time, chosen by the tabs below.
 * Each tab's fragment is made on its first showing and kept, hidden, while another tab shows.
 */
class MainActivity : FragmentActivity() {

    private val viewModel: MainViewModel by viewModel()

    /** Tab view, fragment, and the tab's icons unselected and selected. */
    private class Tab(val viewId: Int, val fragment: Class<out Fragment>, val icon: Int, val selectedIcon: Int)

    private val tabs = listOf(
        Tab(R.id.tab_home, HomeFragment::class.java, R.drawable.tab_home_0, R.drawable.tab_home_1),
        Tab(R.id.tab_diary, DiaryFragment::class.java, R.drawable.tab_diary_0, R.drawable.tab_diary_1),
        Tab(R.id.tab_mine, MineFragment::class.java, R.drawable.tab_mine_0, R.drawable.tab_mine_1),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ScreenStyle.setup(this)
        ScreenStyle.adjust(this)
        // The index written is the tab's position in tabs, the same index that showTab compares
        // against.
        tabs.forEachIndexed { index, tab ->
            ActivityCompat.requireViewById<TextView>(this, tab.viewId).setOnClickListener { viewModel.selectedTab.value = index }
        }
        viewModel.selectedTab.observe(this) { showTab(it) }
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            val shown = supportFragmentManager.findFragmentByTag(tab.fragment.name)
            when {
                i != index -> shown?.let { transaction.hide(it) }
                shown != null -> transaction.show(shown)
                else -> transaction.add(R.id.main_container, tab.fragment, null, tab.fragment.name)
            }
            // Only the top drawable slot is set; the zeros leave the other three slots empty.
            ActivityCompat.requireViewById<TextView>(this, tab.viewId).apply {
                isSelected = i == index
                setCompoundDrawablesWithIntrinsicBounds(0, if (i == index) tab.selectedIcon else tab.icon, 0, 0)
            }
        }
        transaction.commit()
    }
}
