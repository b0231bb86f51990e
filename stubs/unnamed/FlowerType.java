// Stand-in for the game's flower kinds: each keeps its colour group ("yellow" or "red"), metadata within the group, and name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public enum FlowerType implements Nameable {
    DANDELION("yellow", 0, "dandelion"),
    POPPY("red", 0, "poppy"),
    BLUE_ORCHID("red", 1, "blue_orchid"),
    ALLIUM("red", 2, "allium"),
    HOUSTONIA("red", 3, "houstonia"),
    RED_TULIP("red", 4, "red_tulip"),
    ORANGE_TULIP("red", 5, "orange_tulip"),
    WHITE_TULIP("red", 6, "white_tulip"),
    PINK_TULIP("red", 7, "pink_tulip"),
    OXEYE_DAISY("red", 8, "oxeye_daisy");

    private final String group;
    private final int meta;
    private final String name;

    FlowerType(String group, int meta, String name) {
        this.group = group;
        this.meta = meta;
        this.name = name;
    }
    /** The colour group as a colour. */
    public FlowerColor getColor() { return FlowerColor.valueOf(group.toUpperCase()); }
    public int getMeta() { return meta; }
    public String getName() { return name; }

    /** A state of this flower's block: the yellow flower for the yellow group, else the red flower. */
    public IBlockState getStateBuilder() {
        return new IBlockState("yellow".equals(group) ? Blocks.YELLOW_FLOWER : Blocks.RED_FLOWER);
    }

    /** The flowers of one colour group, named by the colour's name. */
    public static FlowerType[] getByGroup(String group) {
        List<FlowerType> list = new ArrayList<FlowerType>();
        for (FlowerType t : values()) {
            if (t.group.equals(group)) list.add(t);
        }
        return list.toArray(new FlowerType[list.size()]);
    }

    /** The flower of the group with the metadata, or the group's first when none matches. */
    public static FlowerType byGroupAndMeta(String group, int meta) {
        FlowerType[] types = getByGroup(group);
        for (FlowerType t : types) {
            if (t.meta == meta) return t;
        }
        return types.length > 0 ? types[0] : DANDELION;
    }

    public static FlowerType[] getByColor(DyeColor color) { return getByGroup(color.getName()); }
    public static FlowerType byColorAndMeta(DyeColor color, int meta) { return byGroupAndMeta(color.getName(), meta); }
    public static FlowerType create(DyeColor color, int meta) { return byGroupAndMeta(color.getName(), meta); }
    public static FlowerType getType(FlowerColor color, int meta) { return byGroupAndMeta(color.getName(), meta); }

    @Override
    public String toString() { return name; }
}
