// Stand-in for the game's minecart that carries a logic unit: a minecart that gives its logic, whose comparator
// output callers read.
package unnamed;

public abstract class LogicMinecart extends AbstractMinecart {
    public LogicMinecart(BaseLevel world) {
        super(world);
    }

    public abstract Logic getInventory();

    // The logic unit a minecart carries.
    public interface Logic {
        int getComparatorOverride();
    }
}
