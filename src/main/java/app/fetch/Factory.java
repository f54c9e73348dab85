/*
 * Builds a Fetcher from loader data and options; implementations here cast the data.
 */
package app.fetch;

import coil.ImageLoader;
import coil.request.Options;

public interface Factory {
    Fetcher create(Object data, Options options, ImageLoader imageLoader);
}
