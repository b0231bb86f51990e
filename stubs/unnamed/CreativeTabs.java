// Stand-in for the game's creative tabs under another name, with the tab constants (the lower-case names are the
// same tabs as the upper-case ones). A tab made for a tameable mob is that mob's sit goal: it keeps the sitting flag.
package unnamed;

public class CreativeTabs extends CreativeTab {
    public static final CreativeTabs[] creativeTabArray = new CreativeTabs[10];
    public static final CreativeTabs BUILDING_BLOCKS = new CreativeTabs(0, "building_blocks");
    public static final CreativeTabs DECORATIONS = new CreativeTabs(1, "decorations");
    public static final CreativeTabs REDSTONE = new CreativeTabs(2, "redstone");
    public static final CreativeTabs MISC = new CreativeTabsMisc(3, "misc");
    public static final CreativeTabs COMBAT = new CreativeTabs(4, "combat");
    public static final CreativeTabs BLOCKS = new CreativeTabs(5, "blocks");
    public static final CreativeTabs DEFAULT = new CreativeTabs(6, "default");
    public static final CreativeTabs PUBLIC = new CreativeTabs(7, "public");
    public static final CreativeTabs tabSearch = new CreativeTabs(8, "tabsearch");
    public static final CreativeTabs tabInventory = new CreativeTabs(9, "tabinventory");
    public static final CreativeTabs decorations = DECORATIONS;
    public static final CreativeTabs tabCombat = COMBAT;
    public static final CreativeTabs tabBlock = BUILDING_BLOCKS;
    public static final CreativeTabs blocksTab = BLOCKS;
    public static final CreativeTabs transport = MISC;
    public static final CreativeTabs tabRedstone = REDSTONE;
    public static final CreativeTabs tab = DEFAULT;
    public static final CreativeTabs defaultTab = DEFAULT;
    public static final CreativeTabs misc = MISC;

    private TameableCreature owner;
    private boolean sitting;

    public CreativeTabs(int index, String label) {
        super(index, label);
        if (index >= 0 && index < creativeTabArray.length) {
            creativeTabArray[index] = this;
        }
    }

    public CreativeTabs(TameableCreature owner) {
        super(-1, "sit");
        this.owner = owner;
        // The sitting mob neither moves nor jumps, so the goal claims those bits, as the first-commit
        // goal holding a villager still for its trading player does.
        setMutexBits(5);
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    // The sit goal runs while its flag is set; it sits its mob down as it starts and
    // stands it up as it stops.
    public boolean shouldExecute() {
        return owner != null && sitting;
    }

    public void startExecuting() {
        owner.setOrderedToSit(true);
    }

    public void resetTask() {
        owner.setOrderedToSit(false);
    }

    /** Adds one stack of every item filed under this tab to the list. */
    public void displayAllRelevantItems(java.util.List list) {
        for (Item item : Item.itemsList) {
            if (item != null && item.getCreativeTab() == this) {
                item.getSubItems(item, this, list);
            }
        }
    }
}
