/*
 * Supplies a text summary of the owner level's players, as the player count followed by the list's
 * string form.
 */
package unnamed;

import java.util.concurrent.Callable;

class ContainerSummary implements Callable
{
	private static final String classLinkId = "CL_00000143";

	final BaseLevel owner;

	ContainerSummary(BaseLevel owner)
	{
		this.owner = owner;
	}

	@Override
	public String call()
	{
		return this.owner.players.size() + " total; " + this.owner.players.toString();
	}
}
