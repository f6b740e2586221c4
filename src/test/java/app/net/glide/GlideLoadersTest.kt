/*
 * Checks the app's Glide URL loaders. With a ModelCache, HttpGlideUrlLoader hands back as source
 * key the first GlideUrl seen for an equal address; it fetches through HttpUrlFetcher and declares
 * a TIMEOUT option defaulting to 2500. UrlLoader wraps a java.net.URL in an equal GlideUrl.
 */
package app.net.glide

import android.app.Application
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideLoadersTest {

    private val address = "http://example.com/a.png"

    @Test
    fun modelCacheReusesFirstEqualUrl() {
        val loader = HttpGlideUrlLoader(ModelCache(10))
        val first = GlideUrl(address)
        assertSame(first, loader.buildLoadData(first, 1, 1, Options())!!.sourceKey)
        val data = loader.buildLoadData(GlideUrl(address), 1, 1, Options())!!
        assertSame(first, data.sourceKey)
        assertTrue(data.fetcher is HttpUrlFetcher)
        val own = GlideUrl(address)
        // Without a cache, each model is kept as given.
        assertSame(own, HttpGlideUrlLoader(null).buildLoadData(own, 1, 1, Options())!!.sourceKey)
    }

    @Test
    fun timeoutDefaultsTo2500() {
        assertEquals(2500, Options().get(HttpGlideUrlLoader.TIMEOUT))
    }

    @Test
    fun urlLoaderWrapsTheUrl() {
        val data = UrlLoader(HttpGlideUrlLoader(null)).buildLoadData(URL(address), 1, 1, Options())!!
        assertEquals(GlideUrl(URL(address)), data.sourceKey)
    }
}
