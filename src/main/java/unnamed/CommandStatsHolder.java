/*
 * Keeps a name and an objective string for each command stat type, loads and saves them in a
 * nested NBT compound, and writes a value into a scoreboard score when a stat is sent. Both arrays
 * start as the shared EMPTY placeholder. set swaps in private arrays before its first write, and
 * remove swaps EMPTY back once no type has both strings, so EMPTY itself is never written. A type
 * counts as set only when both of its entries are non-null.
 */
package unnamed;

public class CommandStatsHolder {

    /**
     * Length of every stat array; each type's getIndex must be below this value.
     */
    private static final int count = CommandStatType.values().length;

    // Shared placeholder used until a stat is set; replaced by fresh arrays on first write.
    private static final String[] EMPTY = new String[count];

    private String[] names = EMPTY;

    private String[] objectives = EMPTY;

    private static final String CLASS_ID = "CL_00002364";

    /**
     * Resolves the stored name through the entity selector, then writes value into that entity's
     * score under the stored objective. A missing entry, an unresolvable selector or an absent
     * objective ends the call without any effect.
     */
    public void sendStat(final CommandSender sender, final CommandStatType type, int value) {
        final String name = this.names[type.getIndex()];

        if (name != null) {
            final String entityName;
            try {
                entityName = EntitySelector.getEntityName(sender, name);
            } catch (final CommandException e) {
                // A selector that fails to resolve drops the stat silently instead of passing the
                // error on.
                return;
            }

            final String objectiveName = this.objectives[type.getIndex()];

            if (objectiveName != null) {
                final Scoreboard scoreboard = sender.getEntityWorld().getScoreboard();
                final ScoreObjective scoreboardObjective = scoreboard.getObjective(objectiveName);

                // Scores are only set where the scoreboard reports the entity already has this
                // objective.
                if (scoreboardObjective != null && scoreboard.entityHasObjective(entityName, scoreboardObjective)) {
                    final Score score = scoreboard.getOrCreateScore(entityName, scoreboardObjective);
                    score.setScorePoints(value);
                }
            }
        }
    }

    /**
     * A type is loaded only when both of its keys are present as strings, so prefix P needs PName
     * and PObjective. Types missing from the tag keep whatever entries they already hold.
     */
    public void readFromNBT(final NbtCompound nbtTagCompound) {
        if (nbtTagCompound.hasKeyOfType("CommandStats", 10)) {
            final NbtCompound compound = nbtTagCompound.getCompoundTag("CommandStats");

            for (final CommandStatType type : CommandStatType.values()) {
                final String nameKey = type.getPrefix() + "Name";
                final String objectiveKey = type.getPrefix() + "Objective";
                if (compound.hasKeyOfType(nameKey, 8) && compound.hasKeyOfType(objectiveKey, 8)) {
                    set(this, type, compound.getString(nameKey), compound.getString(objectiveKey));
                }
            }
        }
    }

    /**
     * Only types with both strings are written, and the CommandStats tag is left out entirely when
     * none are.
     */
    public void writeToNBT(final NbtCompound nbtTagCompound) {
        NbtCompound nbttagcompound = new NbtCompound();

        for (final CommandStatType type : CommandStatType.values()) {
            final String name = this.names[type.getIndex()];
            final String objectiveName = this.objectives[type.getIndex()];
            if (name != null && objectiveName != null) {
                nbttagcompound.setString(type.getPrefix() + "Name", name);
                nbttagcompound.setString(type.getPrefix() + "Objective", objectiveName);
            }
        }

        if (!nbttagcompound.isEmpty()) {
            nbtTagCompound.setTag("CommandStats", nbttagcompound);
        }
    }


    /**
     * A null or empty name or objective clears the type instead of storing it, which is how
     * copyFrom removes entries that are blank in the source.
     */
    public static void set(final CommandStatsHolder holder, final CommandStatType type, final String name, final String objective) {
        if (name == null || name.length() == 0 || objective == null || objective.length() == 0) {
            remove(holder, type);
            return;
        }

        // Allocates private arrays before the first write so that the shared placeholder stays
        // all-null.
        if (holder.names == EMPTY || holder.objectives == EMPTY) {
            holder.names = new String[count];
            holder.objectives = new String[count];
        }

        holder.names[type.getIndex()] = name;
        holder.objectives[type.getIndex()] = objective;
    }

    /**
     * After nulling this type, reverts to the placeholder if no type still has both strings, so
     * the next set allocates fresh arrays. When the placeholder is already in place, there is
     * nothing to clear.
     */
    private static void remove(final CommandStatsHolder holder, final CommandStatType type) {
        if (holder.names != EMPTY && holder.objectives != EMPTY) {
            holder.names[type.getIndex()] = null;
            holder.objectives[type.getIndex()] = null;
            boolean allEmpty = true;

            for (final CommandStatType type2 : CommandStatType.values()) {
                if (holder.names[type2.getIndex()] != null && holder.objectives[type2.getIndex()] != null) {
                    allEmpty = false;
                    break;
                }
            }

            if (allEmpty) {
                holder.names = EMPTY;
                holder.objectives = EMPTY;
            }
        }
    }


    /**
     * Goes through set for every type, so types that are unset in the source are removed here
     * rather than kept.
     */
    public void copyFrom(final CommandStatsHolder holder) {
        for (final CommandStatType type : CommandStatType.values()) {
            set(this, type, holder.names[type.getIndex()], holder.objectives[type.getIndex()]);
        }
    }

}
