package app.net.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayDeque;

import i1.LruCache;

import m0.Option;
import m0.Options;

import s0.GlideUrl;
import s0.ModelCache;
import s0.ModelLoaderFactory;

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
            Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        // Without a cache the incoming model is used as is.
        if (modelCache != null) {
            // Keys come from a shared pool. This one only serves the lookup and is returned right
            // after it, so put takes a fresh key that the cache keeps.
            ModelCache.ModelKey key = ModelCache.ModelKey.obtain(model);
            LruCache cache = modelCache.cache;
            Object cached = cache.get(key);
            // the lookup key goes back to the shared key queue
            ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
            // The key queue is static and shared across loaders and threads, so offers are guarded
            // by its monitor.
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            // The first GlideUrl seen is stored. Later equal models load through that stored
            // instance instead of their own.
            if (cachedUrl == null) {
                cache.put(ModelCache.ModelKey.obtain(model), model);
            } else {
                url = cachedUrl;
            }
        }
        // Falls back to the option default of 2500 when the caller set no timeout.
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
         * One cache per factory, shared by every loader this factory builds.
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
