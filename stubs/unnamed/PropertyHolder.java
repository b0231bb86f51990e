// Stand-in for a holder of a shared block-state property: whether fire may spread from the block.
package unnamed;

public class PropertyHolder {
    public static final PropertyBool spreadable = PropertyBool.create("spreadable");
}
