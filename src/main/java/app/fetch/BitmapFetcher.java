/*
 * Wraps a Bitmap that is already in memory as a fetch result. BitmapFactory2 casts the loader's
 * data to Bitmap and builds a BitmapFetcher. fetch then wraps the bitmap in a BitmapDrawable using
 * the request context's resources and marks the result as coming from memory, without suspending.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.request.Options;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final Options request;

    public BitmapFetcher(Bitmap bitmap, Options request) {
        this.bitmap = bitmap;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(request.getContext().getResources(), bitmap);
        // The second argument is false here, whereas DrawableFetcher passes true for a drawable it
        // rasterized from a vector.
        return new StudioComposableSingletons(bitmapDrawable, false, DataSource.MEMORY);
    }

    public static final class BitmapFactory2 implements Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The cast throws ClassCastException if the data is not a Bitmap.
            return create((Bitmap) data, options, imageLoader);
        }

        public Fetcher create(Bitmap bitmap, Options options, ImageLoader imageLoader) {
            return new BitmapFetcher(bitmap, options);
        }
    }
}
