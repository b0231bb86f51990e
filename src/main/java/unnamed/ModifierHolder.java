package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class ModifierHolder
{
	public ModifierHolder(ChunkRenderer owner, Direction dir, int flags)
	{
		this.owner = owner;
		this.kind = dir;
		this.index = flags;
	}

	final ChunkRenderer owner;
	final Direction kind;
	final Set flags = EnumSet.noneOf(Direction.class);
	final int index;
}
