/*
 * Glide model loader that turns a GlideUrl into load data backed by an HttpUrlFetcher. It can swap
 * the model for an equal instance remembered in a ModelCache. Loaders built by the nested factory
 * share that factory's one cache, and the fetch timeout comes from the request options.
 */
package app.net.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Optional cache that maps a {@link GlideUrl} to an equal, already known instance, so the
     * same instance is reused for subsequent loads.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;


    /**
     * Timeout handed to the fetcher, 2500 by default.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 so all sizes share one entry; the first instance
            // seen is stored and handed to later equal models.
            GlideUrl cachedUrl = modelCache.get(model, 0, 0);
            if (cachedUrl == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = cachedUrl;
            }
        }
        // Reads the TIMEOUT option, so 2500 when the caller did not set it.
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }

    /**
     * Factory for {@link HttpGlideUrlLoader}s sharing one {@link ModelCache}.
     */
    public static final class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory; every loader from build gets this same cache.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();
        @Override
        public void teardown() {

        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }
    }
}
