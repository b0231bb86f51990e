// Stand-in for the game's named display kind: keeps the id it was made from and gives it back as its name.
package unnamed;

public class BlockState2 {
    private final String name;

    public BlockState2(String name) {
        this.name = name;
    }

    public static BlockState2 fromId(String id) {
        return new BlockState2(id);
    }

    public String getName() {
        return this.name;
    }
}
