// Stand-in for the game's block type under a second name: a Block2, with the id registry that hands out numbers.
package unnamed;

public class Block extends Block2 {
    /** Blocks and block states by number. */
    public static final IdRegistry registry = new IdRegistry();

    public Block(Material material) {
        super(material);
    }

    /** Block states by number, in the order they were first asked for. */
    public static class IdRegistry {
        public int get(Object value) { return value instanceof BlockState ? blockStateIds.getId((BlockState) value) : getIdFromBlock((Block2) value); }
        public Object getById(int id) { return blockStateIds.getByIndex(id); }
    }
}
