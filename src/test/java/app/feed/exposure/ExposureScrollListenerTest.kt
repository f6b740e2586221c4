/*
 * Feeds hand-built lists of 200 px views, each inside a parent only as tall as its shown part, to
 * a listener subclass that records the positions passed to onItemExposed. The object assigned to
 * owner.D counts its no-argument calls in ends. The tests expect the last item to count only when
 * at least half of it shows, and ends to advance after a downward scroll or for a single-item
 * list.
 */
package app.feed.exposure

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.bytedance.adsdk.ugeno.dq.dq.a_2
import com.bytedance.adsdk.ugeno.dq.dq.iw
import com.bytedance.adsdk.ugeno.dq.dq.`iw$a`
import com.bytedance.sdk.component.widget.recycler.RecyclerView
import com.bytedance.sdk.component.widget.recycler.s_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExposureScrollListenerTest {

    private val owner = iw()
    private var ends = 0
    private val listener = object : `iw$a`(owner, a_2()) {
        val exposed = mutableListOf<Int>()
        override fun onItemExposed(position: Int, view: View?) {
            exposed += position
        }
    }

    init {
        owner.D = object : iw.b_2 {
            override fun dq() {
                ends++
            }
            override fun dq(recyclerView: RecyclerView, newState: Int) {}
            override fun dq(dx: Int, dy: Int) {}
        }
    }

    /** A 200 px item of which [shown] px lie inside its parent. */
    private fun item(shown: Int): View {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        FrameLayout(context).apply { addView(view); layout(0, 0, 100, shown) }
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 200)
        return view
    }

    private fun list(vararg shown: Int) = RecyclerView(s_2(shown.map { item(it) }, 0, shown.size - 1))

    @Test
    fun lastItemCountsOnlyWhenHalfShown() {
        // All three items are reported in order, including the last one, which is exactly half
        // shown.
        listener.dq(list(200, 200, 100), 0)
        assertEquals(listOf(0, 1, 2), listener.exposed)
        listener.exposed.clear()
        // lastPosition goes back to 0 before the second list. 99 of 200 px is under half, so only
        // 0 and 1 are reported and lastPosition ends at 1.
        listener.lastPosition = 0
        listener.dq(list(200, 200, 99), 0)
        assertEquals(listOf(0, 1), listener.exposed)
        assertEquals(1, listener.lastPosition)
    }

    @Test
    fun endCallbackAfterDownwardScrollOrSingleItem() {
        val rv = list(200, 200)
        // An idle state with no scroll before it leaves ends at 0 for two items.
        listener.dq(rv, 0)
        assertEquals(0, ends)
        listener.dq(rv, 0, 5)
        listener.dq(rv, 0)
        assertEquals(1, ends)
        // A single-item list gets the counted call even after an upward dy of -5.
        listener.dq(list(200), 0, -5)
        listener.dq(list(200), 0)
        assertEquals(2, ends)
    }
}
