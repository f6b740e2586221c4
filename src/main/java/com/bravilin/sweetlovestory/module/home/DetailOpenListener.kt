/*
 * Opens DetailFragment when a home list item is tapped, passing the tapped HomeEntity as a
 * parcelable under the key "home".
 */
package com.bravilin.sweetlovestory.module.home

import android.os.Bundle
import android.view.View
import app.entity.HomeEntity
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.module.home.detail.DetailFragment
import ui.listeners.ItemClickListener

class DetailOpenListener(private val fragment: HomeFragment) : ItemClickListener<HomeEntity> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: HomeEntity,
        position: Int,
    ) {
        val bundle = Bundle()
        bundle.putParcelable("home", item)
        val starter = ActivityRouter(fragment)
        // The bundle is set on the router before startFragment, so the arguments go out with the
        // launch.
        starter.bundle = bundle
        starter.startFragment(DetailFragment::class.java)
    }
}
