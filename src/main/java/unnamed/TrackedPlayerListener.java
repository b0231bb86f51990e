/*
 * Mirrors tracked changes to one player's connection as packets, marking an optional dirty
 * listener after each change. The trackedItems set holds the stacks already announced. A stack
 * placed in a slot starts being tracked if it is new, and stops being tracked once no slot holds
 * it. Start and stop build packet lists and send every packet to every subscriber in the
 * connection's trackers.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class TrackedPlayerListener extends ListenerBase {

	private final ServerPlayerHandle playerHandle;

	private DirtyMarkable dirtyListener;

	/**
	 * Membership decides whether a change sends one update packet or a full start or stop.
	 */
	private final Set trackedItems = Sets.newHashSet();

	private static final String classTag = "CL_00001424";

	public TrackedPlayerListener(ServerPlayerHandle handleIn) {
		this.playerHandle = handleIn;
	}

	@Override
	public void onEntryChanged(TrackedItemEntry entryIn) {
		super.onEntryChanged(entryIn);

		// Entry updates reach the player only for items already in trackedItems.
		if (trackedItems.contains(entryIn.getItem())) {
			playerHandle.getConnection().sendPacket(new SingleEntryPacket(entryIn));
		}

		setDirty();
	}

	@Override
	public void onDisplayNameChanged(String nameIn) {
		super.onDisplayNameChanged(nameIn);

		playerHandle.getConnection().sendPacket(new SingleEntryPacket(nameIn));

		setDirty();
	}

	@Override
	public void onAttributeSet(String namesIn, ItemStack stackIn) {
		super.onAttributeSet(namesIn, stackIn);

		playerHandle.getConnection().sendPacket(new SingleEntryPacket(namesIn, stackIn));

		setDirty();
	}

	@Override
	public void onSlotSet(int indexIn, ItemStack stackIn) {
		// Read before the base call overwrites the slot.
		ItemStack oldStack = getStackInSlot(indexIn);

		super.onSlotSet(indexIn, stackIn);

		// Compared by reference. If the old stack still sits in another slot, a slot packet is
		// sent. Otherwise it is untracked, and its stop list holds only the mode-1 packet because
		// no slot matches.
		if (oldStack != stackIn && oldStack != null) {
			if (countSlots(oldStack) > 0) {
				playerHandle.getConnection().sendPacket(new IndexedEntryPacket(indexIn, stackIn));
			} else {
				stopTracking(oldStack);
			}
		}

		// The base call has already placed the stack, so startTracking's list includes this slot.
		if (stackIn != null) {
			if (trackedItems.contains(stackIn)) {
				playerHandle.getConnection().sendPacket(new IndexedEntryPacket(indexIn, stackIn));
			} else {
				startTracking(stackIn);
			}
		}

		setDirty();
	}

	@Override
	public boolean tryRegister(String teamIn, String teamNameIn) {
		// Base registration failure returns false with no packet and no dirty mark.
		if (super.tryRegister(teamIn, teamNameIn)) {
			ScorePlayerTeam teamhandle = getTeam(teamNameIn);
			playerHandle.getConnection().sendPacket(new TrackerPacket(teamhandle, Arrays.asList(new String[] { teamIn }), 3));
			setDirty();
			return true;
		}
		return false;
	}

	@Override
	public void onKeyBound(String trackerIn, ScorePlayerTeam teamIn) {
		super.onKeyBound(trackerIn, teamIn);

		playerHandle.getConnection().sendPacket(new TrackerPacket(teamIn, Arrays.asList(new String[] { trackerIn }), 4));

		setDirty();
	}

	@Override
	public void onTrackingStarted(ItemStack stackIn) {
		super.onTrackingStarted(stackIn);

		setDirty();
	}

	@Override
	public void onTrackingStopped(ItemStack stackIn) {
		super.onTrackingStopped(stackIn);

		// Sends a mode-2 packet but leaves the stack in trackedItems; onTrackingRemoved is what
		// removes it.
		if (trackedItems.contains(stackIn)) {
			playerHandle.getConnection().sendPacket(new NamedBlockStateData(stackIn, 2));
		}

		setDirty();
	}

	@Override
	public void onTrackingRemoved(ItemStack stackIn) {
		super.onTrackingRemoved(stackIn);

		if (trackedItems.contains(stackIn)) {
			stopTracking(stackIn);
		}

		setDirty();
	}

	@Override
	public void onAdd(ScorePlayerTeam teamIn) {
		super.onAdd(teamIn);

		playerHandle.getConnection().sendPacket(new TrackerPacket(teamIn, 0));

		setDirty();
	}

	@Override
	public void onRemoveTrack(ScorePlayerTeam teamIn) {
		super.onRemoveTrack(teamIn);

		playerHandle.getConnection().sendPacket(new TrackerPacket(teamIn, 2));

		setDirty();
	}

	@Override
	public void onUpdate(ScorePlayerTeam teamIn) {
		super.onUpdate(teamIn);

		playerHandle.getConnection().sendPacket(new TrackerPacket(teamIn, 1));

		setDirty();
	}

	public void setListener(DirtyMarkable worldIn) {
		this.dirtyListener = worldIn;
	}

	protected void setDirty() {
		// Dirty marking does nothing until setListener supplies a target.
		if (this.dirtyListener != null) {
			this.dirtyListener.markDirty();
		}
	}

	public List buildAddPackets(ItemStack stackIn) {
		ArrayList out = Lists.newArrayList();
		out.add(new NamedBlockStateData(stackIn, 0));
		// Scans slots 0 to 18 by reference, so an equal but distinct stack is not matched.
		for (int n = 0; n < 19; n++) {
			if (getStackInSlot(n) == stackIn) {
				out.add(new IndexedEntryPacket(n, stackIn));
			}
		}
		// Unlike the stop list, the add list also carries every entry for the stack.
		for (TrackedItemEntry entryhandle : (Collection<TrackedItemEntry>) getEntries(stackIn)) {
			out.add(new SingleEntryPacket(entryhandle));
		}
		return out;
	}

	public void startTracking(ItemStack stackIn) {
		List out = buildAddPackets(stackIn);
		for (EntryHolder subscription : (List<EntryHolder>) playerHandle.getConnection().trackers) {
			for (Packet packet : (List<Packet>) out) {
				subscription.listener.send(packet);
			}
		}
		// The set is updated only after all subscribers have been sent the list.
		trackedItems.add(stackIn);
	}

	public List buildStopPackets(ItemStack stackIn) {
		ArrayList out = Lists.newArrayList();
		out.add(new NamedBlockStateData(stackIn, 1));
		for (int n = 0; n < 19; n++) {
			if (getStackInSlot(n) == stackIn) {
				out.add(new IndexedEntryPacket(n, stackIn));
			}
		}
		return out;
	}

	public void stopTracking(ItemStack stackIn) {
		List out = buildStopPackets(stackIn);
		for (EntryHolder subscription : (List<EntryHolder>) playerHandle.getConnection().trackers) {
			for (Packet packet : (List<Packet>) out) {
				subscription.listener.send(packet);
			}
		}
		trackedItems.remove(stackIn);
	}

	/**
	 * Counts the slots, among 19, that hold this exact instance.
	 */
	public int countSlots(ItemStack stackIn) {
		int count = 0;
		for (int n = 0; n < 19; n++) {
			if (getStackInSlot(n) == stackIn) {
				count++;
			}
		}
		return count;
	}

}
