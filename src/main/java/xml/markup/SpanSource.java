package xml.markup;

import java.util.Iterator;

/**
 * Implemented by anything that exposes its spans through an iterator.
 */
public interface SpanSource
{
	/**
	 * Get the "spans" (start/end tags) of this source.
	 */
	Iterator<Span> getSpans();
}
