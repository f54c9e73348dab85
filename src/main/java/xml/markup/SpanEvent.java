package xml.markup;

import java.io.IOException;
import java.util.Iterator;

import org.xmlpull.v1.XmlSerializer;

import util.Compare;
import util.IntConstant;

/**
 * An event for serialization
 */
public class SpanEvent
	implements Comparable
{
	public static final int
		emptyTag = IntConstant.of( 0 ),
		startTag = IntConstant.of( 1 ),
		text = IntConstant.of( 2 ),
		endTag = IntConstant.of( 3 );
	
	public final int type;

	public final char character;

	public final Span span;

	/**
	 * Create a text event
	 */
	public SpanEvent( final char character )
	{
		this( text, character, null );
	}

	/**
	 * Create a tag event for a span
	 */
	public SpanEvent( final int type, final Span span )
	{
		this( type, '\u0000', span );
	}
	
	public SpanEvent( final int type, final char character, final Span span )
	{
		this.type = type;
		this.character = character;
		this.span = span;
	}
	
	@Override
	public int compareTo( final Object that )
	{
		return compareTo( (SpanEvent)that );
	}

	public char getChar()
	{
		return this.character;
	}

	public Span getSpan()
	{
		return this.span;
	}

	public int getType()
	{
		return this.type;
	}

	public void serialize( final XmlSerializer serializer )
		throws IOException
	{
		final int type = this.getType();
		if ( type == text )
		{
			serializer.text( String.valueOf(this.getChar()) );
		}
		else if ( type == emptyTag )
		{
			// Emit empty tag with attributes
			final Element elem = this.getSpan().toElement();
			final String name = elem.getName();
			serializer.startTag( null, name );
			for ( final Iterator<Attribute> it = elem.getAttributes(); it.hasNext(); )
			{
				it.next().serialize( serializer );
			}
			serializer.endTag( null, name );
		}
		else if ( type == startTag )
		{
			final Element elem = this.getSpan().toElement();
			// Emit open start tag
			serializer.startTag( null, elem.getName() );
			// Emit attributes
			for ( final Iterator<Attribute> it = elem.getAttributes(); it.hasNext(); )
			{
				it.next().serialize( serializer );
			}
		}
		else if ( type == endTag )
		{
			// Emit close end tag
			serializer.endTag( null, this.getSpan().getTagName() );
		}
		else
		{
			throw new IOException( "Unknown span event: " + type );
		}
	}

	@Override
	public String toString()
	{
		final int type = this.getType();
		if ( type == text )
		{
			return String.valueOf( this.getChar() );
		}
		if ( type == startTag )
		{
			return "<" + this.getSpan().getTagName() + ">";
		}
		if ( type == emptyTag )
		{
			return "<" + this.getSpan().getTagName() + "/>";
		}
		return "</" + this.getSpan().getTagName() + ">";
	}

	/**
	 * Compare this event to another event.  If either is a text event,
	 * events are ordered by type; tags are otherwise ordered by the span
	 * order, with end tags of the same type in reverse span order.
	 */
	public int compareTo( final SpanEvent that )
	{
		if ( that == this )
		{
			return 0;
		}
		final int thisType = this.getType();
		final int thatType = that.getType();
		final int result = Compare.compare( thisType, thatType );
		if ( thisType == text || thatType == text )
		{
			return result;
		}
		final int cmp = Compare.compare(
			this.getSpan().getSpanOrder(), that.getSpan().getSpanOrder() );
		if ( thisType == emptyTag )
		{
			// An empty tag sorts after an end tag
			if ( thatType == endTag )
			{
				return 1;
			}
		}
		else if ( thatType == emptyTag )
		{
			// An end tag sorts before an empty tag
			if ( thisType == endTag )
			{
				return -1;
			}
		}
		else if ( cmp == 0 )
		{
			// Same span order: order by type
			return result;
		}
		else if ( result == 0 && thisType == endTag )
		{
			// End tags close in reverse span order
			return -cmp;
		}
		return cmp;
	}
}
