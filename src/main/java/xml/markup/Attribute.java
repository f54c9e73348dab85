/*
 * An attribute node that copies its name and value from another node and writes them to a pull
 * serializer without a namespace.
 */
package xml.markup;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public class Attribute extends Node
{
	@Override
	public void serialize( final XmlSerializer serializer )
		throws IOException
	{
		serializer.attribute( null, getName(), getValueAsString() );
	}

	@Override
	public void setFrom( final Node node )
	{
		set( node.getName(true), node.getValueAsString(false) );
	}
	
	@Override
	public Attribute set( final String name, final String value )
	{
		super.set( name, value );
		// Returning this as an Attribute lets callers chain calls without a cast.
		return this;
	}
	
	/**
	 * Return the element parent, or null if none assigned.
	 */
	@Override
	public Element getParentNode()
	{
		// A parent that is not an Element makes this cast throw ClassCastException.
		return (Element)super.getParentNode();
	}
}
