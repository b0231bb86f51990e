/*
 * Holder with final fields that returns the lists, flags, condition and QuadState given to its
 * constructor, and always reports itself unlocked.
 */
package unnamed;

import java.util.List;

public class EnumListHolder implements ListHolder{

	protected final List items;
	protected final List secondaryItems;
	protected final boolean isPersistent;
	protected final boolean isTemporary;
	protected final Condition condition;
	protected final QuadState factory;
	private static final String __OBFID = "CL_00002386";

	public EnumListHolder(List items, List secondaryItems, boolean isPersistent, boolean isTemporary, Condition condition, QuadState factory) {
		// Lists are kept by reference, so later changes by the caller show through getItems and
		// getEntriesFor.
		this.items = items;
		this.secondaryItems = secondaryItems;
		this.isPersistent = isPersistent;
		this.isTemporary = isTemporary;
		this.condition = condition;
		this.factory = factory;
	}

	@Override
	public List getEntriesFor(Direction direction) {
		// Indexed by the direction's ordinal, so secondaryItems needs one list per Direction
		// constant in declaration order; a shorter list throws IndexOutOfBoundsException.
		return (List) secondaryItems.get(direction.ordinal());
	}

	@Override
	public List getItems() {
		return items;
	}

	@Override
	public boolean isPersistent() {
		return isPersistent;
	}

	@Override
	public boolean isTemporary() {
		return isTemporary;
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public Condition getCondition() {
		return condition;
	}

	@Override
	public QuadState getFactory() {
		return factory;
	}
}
