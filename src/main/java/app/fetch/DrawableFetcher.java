/*
 * Produces a fetch result from a Drawable held in memory. DrawableFactory casts the loader's data
 * and builds a DrawableFetcher. fetch returns an ordinary drawable unchanged; a vector is first
 * drawn into a bitmap using the request's config, size, scale and inexact-size flag. The vector
 * check also becomes the result's second argument.
 */
package app.fetch;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.request.Options;
import coil.util.o;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final Options request;

    public DrawableFetcher(Drawable drawable, Options request) {
        this.drawable = drawable;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        // The check is done on the original drawable, and its result is reused both to choose the
        // branch and to flag the result.
        boolean isVector = coil.util.m.isVector(drawable);
        // vector drawables are rasterized to a bitmap of the requested size
        if (isVector) {
            // Only the local variable is replaced; the drawable field still holds the original
            // vector, so repeated fetches rasterize it again each time.
            drawable = new BitmapDrawable(request.getContext().getResources(), o.a.convertToBitmap(this.drawable, request.getConfig(), request.getSize(), request.getScale(), request.getAllowInexactSize()));
        }
        // isVector is true exactly when the drawable returned is a new BitmapDrawable rather than
        // the one supplied.
        return new StudioComposableSingletons(drawable, isVector, DataSource.MEMORY);
    }

    public static final class DrawableFactory implements Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return create((Drawable) data, options, imageLoader);
        }

        public Fetcher create(Drawable drawable, Options options, ImageLoader imageLoader) {
            return new DrawableFetcher(drawable, options);
        }
    }
}
