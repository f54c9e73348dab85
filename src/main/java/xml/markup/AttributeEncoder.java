package xml.markup;

import sorting.ArraySort;
import util.Compare;

/**
 * Utility class for encoding attributes
 */
public class AttributeEncoder
{
	/**
	 * Compare two attributes by name
	 */
	public static int compareByName( final Attribute attr1, final Attribute attr2 )
	{
		return compareAttributesByName( attr1, attr2 );
	}
	
	/**
	 * Encode the attributes to a String in a canonical order
	 */
	public static String encodeAttributes( final Element element )
	{
		final Attribute[] attributes = getSortedAttributes( element );
		if ( attributes == null )
		{
			// No attributes gives null rather than an empty string, so callers must check for
			// null.
			return null;
		}
		final StringBuilder sb = new StringBuilder();
		// An attribute with this name is written as its value only
		final String defaultName = Span.DEFAULT_ATTRIBUTE_NAME;
		for ( final Attribute attr : attributes )
		{
			final String name = attr.getName();
			if ( !defaultName.equals(name) )
			{
				// Other attributes are written as ";name=value", e.g. name x with value 1 gives
				// ";x=1".
				sb.append( ';' );
				sb.append( name );
				sb.append( '=' );
			}
			sb.append( attr.getValueAsString() );
		}
		return sb.toString();
	}
	
	/**
	 * Returns null for no attributes, otherwise a new array of them sorted by name.
	 */
	private static Attribute[] getSortedAttributes( final Element element )
	{
		final int cnt = element.getAttributeCount();
		if ( cnt == 0 )
		{
			return null;
		}
		final Attribute[] attrs = new Attribute[cnt];
		for ( int i=0; i<cnt; ++i )
		{
			attrs[i] = element.getAttributeAt( i );
		}
		// Sort only if there is more than one
		if ( cnt != 1 )
		{
			// Sort for canonical order
			ArraySort.sort( attrs, AttributeEncoder::compareByName );
		}
		return attrs;
	}
	
	private static int compareAttributesByName(
		final Attribute attr1,
		final Attribute attr2 )
	{
		return Compare.compare( attr1.getName(), attr2.getName() );
	}
}
