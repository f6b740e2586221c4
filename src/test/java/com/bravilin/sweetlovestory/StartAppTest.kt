/*
 * Walks the app's start twice, as a first and a later start, from the manifest's launch intent. It
 * follows each screen to the next one it starts, prints the shown texts, and saves a PNG of each
 * screen under target. Native graphics mode makes the drawing produce real pixels.
 */
package com.bravilin.sweetlovestory

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: a first and a later start from the manifest's launcher; each screen printed and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        for (run in listOf("first", "later")) {
            // Each pass of the while loop builds the activity named by the current intent. The
            // walk ends when a screen starts nothing.
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var step = 1
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val screen = Robolectric.buildActivity(cls, intent).setup().get()
                var frames = 0
                // Waits until the screen finishes itself or 30 frames have run, so screens that
                // stay open are captured too.
                waitUntil { screen.isFinishing || ++frames > 30 }
                val view = screen.window.decorView
                val picture = File("target/start-$run-$step-${cls.simpleName}.png")
                println("== $run start, screen $step: ${cls.simpleName} ($picture)\n" + shownTexts(view).joinToString("\n"))
                save(view, picture)
                // Reading the next started activity from this screen's shadow chains the walk to
                // the following screen.
                intent = shadowOf(screen).nextStartedActivity
                step++
            }
        }
    }

    private fun save(view: View, file: File) {
        // The bitmap takes the decor view's laid-out size. createBitmap throws if the width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
