package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the registry of statistics: every statistic made here is kept by its id. The
 * per-block and per-item arrays hold one statistic for each id below 4096.
 */
public class StatList {
    private static final Map<String, StatBase> statsById = new HashMap<String, StatBase>();

    public static final StatBase[] blockStats = makeArray("stat.mineBlock.");
    public static final StatBase[] objectUseStats = makeArray("stat.useItem.");

    public static final StatBase statA = register("stat.a");
    public static final StatBase statB = register("stat.b");
    public static final StatBase statC = register("stat.c");
    public static final StatBase statD = register("stat.d");
    public static final StatBase statE = register("stat.e");
    public static final StatBase statF = register("stat.f");
    public static final StatBase statG = register("stat.g");
    public static final StatBase statH = register("stat.h");
    public static final StatBase statI = register("stat.i");
    public static final StatBase statJ = register("stat.j");
    public static final StatBase statK = register("stat.k");
    public static final StatBase fishCaught = register("stat.fishCaught");
    public static final StatBase junkCaught = register("stat.junkFished");
    public static final StatBase treasureCaught = register("stat.treasureFished");

    /** Makes, registers and keeps a plain statistic with the given id (named by its id). */
    static StatBase register(String id) {
        StatBase stat = new RegisteredStat(id, new ChatComponentText(id)).registerStat();
        statsById.put(id, stat);
        return stat;
    }

    static StatBase[] makeArray(String prefix) {
        StatBase[] stats = new StatBase[4096];
        for (int i = 0; i < stats.length; i++) {
            stats[i] = new StatBase(prefix + i);
            statsById.put(prefix + i, stats[i]);
        }
        return stats;
    }

    /** The statistic with the given id, or null. */
    public static StatBase getStat(String id) {
        return statsById.get(id);
    }

    /** Makes sure the statistics above exist (they are made when this class loads). */
    // Once the blocks are registered, each block's mined statistic is the entry that keeps the block's
    // item, also listed with the item statistics the statistics screen shows.
    public static void init() {
        for (int id = 0; Block2.getBlockById(id) != null; id++) {
            NamedRegistryEntry entry = new NamedRegistryEntry("stat.mineBlock.", String.valueOf(id), new ChatComponentText("stat.mineBlock." + id), Item.getItemFromBlock(Block2.getBlockById(id)));
            blockStats[id] = entry;
            statsById.put(entry.statId, entry);
            Items2.allStats.add(entry);
        }
    }
}
