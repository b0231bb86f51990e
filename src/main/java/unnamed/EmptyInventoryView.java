/*
 * Holds a QuadState for getInventory and answers every other query with a constant: null for both
 * lists and the template, true for isValid and isEnabled, false for isEmpty.
 */
package unnamed;

import java.util.List;

public class EmptyInventoryView implements InventoryView
{

	private QuadState inventory;
	private static final String classId = "CL_00002392";

	public EmptyInventoryView( QuadState view )
	{
		this.inventory = view;
	}

	public List getDropList( Direction dir )
	{
		return null;
	}

	public List getEntries()
	{
		return null;
	}

	public boolean isEmpty()
	{
		return false;
	}

	public boolean isValid()
	{
		return true;
	}

	public boolean isEnabled()
	{
		return true;
	}

	public ModelResource getTemplate()
	{
		return null;
	}

	public QuadState getInventory()
	{
		return inventory;
	}

}
