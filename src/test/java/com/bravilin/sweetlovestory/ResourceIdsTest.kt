/*
 * Checks that fixed numeric resource ids resolve to the expected entry names, and that one more id
 * is a layout, so a resource change that moves them fails here.
 */
package com.bravilin.sweetlovestory

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The literal resource ids in the code resolve to what they stand for. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun literalIdsResolve() {
        val res = RuntimeEnvironment.getApplication().resources
        val names = mapOf(
            2131231278 to "ic_home_avtor_1", 2131231281 to "ic_home_avtor_12",
            2131493056 to "dialog_avtor_layout", 2131296654 to "boy_avtor", 2131296838 to "girl_avtor",
            2131297917 to "tab_recycler_view", 2131296623 to "app_page_state_container",
            2131297799 to "refresh_layout_view", 2131297797 to "recycler_view", 2131296334 to "ad_container",
        )
        // getResourceEntryName throws for an id that no longer exists, and a renamed entry fails
        // the equality.
        names.forEach { (id, name) -> assertEquals(name, res.getResourceEntryName(id)) }
        assertEquals("layout", res.getResourceTypeName(2131493264))
    }
}
