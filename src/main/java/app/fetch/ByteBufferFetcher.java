/*
 * Turns a ByteBuffer into an image source the decoder can read. ByteBufferFactory casts the
 * loader's data and builds a ByteBufferFetcher. fetch copies the buffer's remaining bytes into an
 * okio Buffer, wraps that with the request's context through ImageSources.create, and returns a
 * memory-sourced SourceResult whose second argument is null.
 */
package app.fetch;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.request.Options;

import decode.ImageSources;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;
    public final Options request;

    public ByteBufferFetcher(ByteBuffer buffer, Options request) {
        this.buffer = buffer;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        ByteBuffer buffer = this.buffer;
        okio.Buffer  buffer2;
        try {
            buffer2 = new okio.Buffer();
            // Writing from the ByteBuffer consumes it by advancing its position past every byte
            // copied.
            buffer2.write(buffer);
        }
        finally {
            // Runs even if the copy throws, so the shared ByteBuffer can be read again by the next
            // fetch, which rereads it from index 0.
            buffer.position(0);
        }
        return new SourceResult(ImageSources.create(buffer2, request.getContext()), null, DataSource.MEMORY);
    }

    public static final class ByteBufferFactory implements Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The cast throws ClassCastException if the data is not a ByteBuffer.
            return create((ByteBuffer) data, options, imageLoader);
        }

        public Fetcher create(ByteBuffer buffer, Options options, ImageLoader imageLoader) {
            return new ByteBufferFetcher(buffer, options);
        }
    }
}
