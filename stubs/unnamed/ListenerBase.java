// Stand-in for the game's scoreboard under another name: keeps display slots, entries, teams and
// team members; the on* hooks are notifications that do nothing here.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerBase extends Scoreboard {
    private final ItemStack[] slots = new ItemStack[19];
    private final List<TrackedItemEntry> entries = new ArrayList<TrackedItemEntry>();
    private final Map<String, ScorePlayerTeam> teams = new HashMap<String, ScorePlayerTeam>();
    private final Map<String, ScorePlayerTeam> memberTeams = new HashMap<String, ScorePlayerTeam>();

    public ItemStack getStackInSlot(int index) {
        return slots[index];
    }

    public void onSlotSet(int index, ItemStack stack) {
        slots[index] = stack;
    }

    public List getEntries(ItemStack stack) {
        List<TrackedItemEntry> out = new ArrayList<TrackedItemEntry>();
        for (TrackedItemEntry entry : entries) {
            if (entry.getItem() == stack) {
                out.add(entry);
            }
        }
        return out;
    }

    public ScorePlayerTeam getTeam(String name) {
        return teams.get(name);
    }

    public boolean tryRegister(String member, String teamName) {
        ScorePlayerTeam team = getTeam(teamName);
        if (team == null) {
            return false;
        }
        memberTeams.put(member, team);
        return true;
    }

    public void onEntryChanged(TrackedItemEntry entry) {
    }

    public void onDisplayNameChanged(String name) {
    }

    public void onAttributeSet(String name, ItemStack stack) {
    }

    public void onKeyBound(String member, ScorePlayerTeam team) {
    }

    public void onTrackingStarted(ItemStack stack) {
    }

    public void onTrackingStopped(ItemStack stack) {
    }

    public void onTrackingRemoved(ItemStack stack) {
    }

    public void onAdd(ScorePlayerTeam team) {
    }

    public void onRemoveTrack(ScorePlayerTeam team) {
    }

    public void onUpdate(ScorePlayerTeam team) {
    }
}
