// Stand-in for the kinds of command result a command stats holder keeps a name and objective for:
// each kind has an index into the holder's arrays and a key prefix. Callers only iterate values().
package unnamed;

public enum CommandStatType {
    SUCCESS_COUNT(0, "SuccessCount"),
    AFFECTED_BLOCKS(1, "AffectedBlocks"),
    AFFECTED_ENTITIES(2, "AffectedEntities"),
    AFFECTED_ITEMS(3, "AffectedItems"),
    QUERY_RESULT(4, "QueryResult");

    private final int index;
    private final String prefix;

    CommandStatType(int index, String prefix) {
        this.index = index;
        this.prefix = prefix;
    }

    public int getIndex() {
        return index;
    }

    public String getPrefix() {
        return prefix;
    }
}
