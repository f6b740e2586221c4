package app.net.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Loads an {@link java.io.InputStream} from a {@link java.net.URL} by wrapping it in a
 * {@link GlideUrl} and delegating to a loader for those.
 */
public final class UrlLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> delegate;

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(
      @NonNull URL url, int width, int height, @NonNull Options options) {
    // Each call wraps the URL in a new GlideUrl; size and options pass through unchanged.
    return delegate.buildLoadData(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // Accepts every URL; whether it can actually load depends on the delegate.
    return true;
  }

  /**
   * Default factory for {@link UrlLoader}s.
   */
  public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    @NonNull
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The delegate is whatever loader the multi factory resolves for GlideUrl to InputStream.
      return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }

  /**
   * Constructor for a new UrlLoader that delegates to the given loader for loading {@link
   * GlideUrl}s.
   */
  public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }
}
