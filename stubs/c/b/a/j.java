package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader's request: it reads the URL (file: or http:) with java.net.URL,
 * decodes it with BitmapFactory and hands on the Bitmap. It keeps no cache.
 */
public class j<T> {

    private String url;
    private int error;

    public j<T> a(String url) {
        this.url = url;
        return this;
    }

    /** Disk-cache strategy: there is no cache, so it changes nothing. */
    public j<T> a(c.b.a.o.m.k strategy) {
        return this;
    }

    /** Skip the memory cache: there is no cache, so it changes nothing. */
    public j<T> a(boolean skipMemoryCache) {
        return this;
    }

    /** Placeholder: the load is synchronous, so none shows. */
    public j<T> b(int placeholder) {
        return this;
    }

    public j<T> a(int error) {
        this.error = error;
        return this;
    }

    public void a(ImageView view) {
        Bitmap bitmap = load();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(error);
        }
    }

    /** Loads into the target; on failure the target is not called. */
    public void a(c.b.a.s.j.f target) {
        Bitmap bitmap = load();
        if (bitmap != null) {
            target.a(bitmap, null);
        }
    }

    private Bitmap load() {
        if (url == null) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
