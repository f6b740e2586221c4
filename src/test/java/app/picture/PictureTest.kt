/*
 * Tests the picture picker's request and selection types. PictureRequestTest checks how
 * PictureRequest's second argument, a bit mask, limits selectMaxNum, and what its equality, hash
 * and text are. SelectionConfigTest sets every public instance field of SelectionConfig to a
 * distinct value by type, round-trips it through a Parcel and compares field by field. It also
 * checks that AnimStyleHolder returns one shared anim style.
 */
package app.picture

import android.app.Application
import android.os.Parcel
import app.picture.anim.AnimStyleHolder
import app.picture.anim.SelectionConfig
import app.picture.request.PictureRequest
import com.bravilin.sweetlovestory.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

class PictureRequestTest {

    @Test
    fun maskBitTwoGivesOnePicture() {
        // Mask 2 has the bit of value 2 set and yields 1. 61 (binary 111101) lacks that bit and
        // keeps 9.
        assertEquals(1, PictureRequest(9, 2).selectMaxNum)
        assertEquals(9, PictureRequest(9, 61).selectMaxNum)
        // The no-argument defaults are 1 and 61.
        assertEquals(PictureRequest(1, 61), PictureRequest())
        assertEquals(PictureRequest(1, 61).hashCode(), PictureRequest().hashCode())
        assertNotEquals(PictureRequest(9, 0), PictureRequest())
        assertEquals("PictureRequest(isCrop=false, selectMaxNum=1, isCircleCrop=false, isShowCropGrid=false, " +
            "isMoveCrop=false, isHideBottomControls=false)", PictureRequest().toString())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionConfigTest {

    @Test
    fun parcelRoundTripKeepsEveryField() {
        val fields = SelectionConfig::class.java.fields.filter { !Modifier.isStatic(it.modifiers) }
        val config = SelectionConfig()
        fields.forEachIndexed { i, f ->
            f.set(config, when (f.type) {
                Boolean::class.java -> true
                Int::class.java -> i + 1
                String::class.java -> f.name
                else -> intArrayOf(i, -i)
            })
        }
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = SelectionConfig.CREATOR.createFromParcel(parcel)
        for (f in fields) {
            if (f.type == IntArray::class.java) assertArrayEquals(f.name, f.get(config) as IntArray, f.get(back) as IntArray)
            else assertEquals(f.name, f.get(config), f.get(back))
        }
    }

    @Test
    fun animStyleUsesThePickerAnims() {
        val holder = AnimStyleHolder()
        assertEquals(R.anim.ps_anim_enter, holder.getAnimStyle().enterAnimation)
        assertEquals(R.anim.ps_anim_exit, holder.getAnimStyle().exitAnimation)
        assertSame(holder.getAnimStyle(), holder.getAnimStyle())
    }
}
