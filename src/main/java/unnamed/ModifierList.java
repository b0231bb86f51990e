/*
 * Keeps Modifiers in an array that starts empty and grows through ModelRegistry.append on each
 * add. appliesTo is true as soon as any element applies to the index, and toString lists the
 * elements as "[a, b]".
 */
package unnamed;

public class ModifierList
{

	private Modifier[] elements;

	public ModifierList()
	{
		elements = new Modifier[0];
	}

	public void add( Modifier modifier )
	{
		elements = (Modifier[])(Modifier[])ModelRegistry.append( elements, modifier );
	}

	public boolean appliesTo( int index )
	{
		for( int i=0; i<elements.length; i++ )
		{
			if( elements[i].appliesTo( index ) )
			{
				return true;
			}
		}
		return false;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( "[" );
		for( int i=0; i<elements.length; i++ )
		{
			Modifier modifier = elements[i];
			if( i > 0 )
			{
				buffer.append( ", " );
			}
			buffer.append( modifier.toString() );
		}
		buffer.append( "]" );
		return buffer.toString();
	}

}
