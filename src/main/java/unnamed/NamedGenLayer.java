/*
 * An item for a primary block that also keeps a second block and a naming function, and names each
 * stack as the base name plus a suffix the function computes from that stack.
 */
package unnamed;

import com.google.common.base.Function;

public class NamedGenLayer extends BlockItem {
    protected final Block2 secondaryLayer;
    protected final Function nameFunction;
    private static final String CLASS_ID = "CL_00000051";

    public NamedGenLayer(Block2 primaryLayer, Block2 secondaryLayer, Function nameFunction) {
        super(primaryLayer);
        this.secondaryLayer = secondaryLayer;
        this.nameFunction = nameFunction;
        this.setDurability(0);
        this.setHasVariants(true);
    }

    public NamedGenLayer(Block2 primaryLayer, Block2 secondaryLayer, String[] names) {
        // The names array is turned into a function so both constructors share one naming path.
        this(primaryLayer, secondaryLayer, new NameArrayFunction(names));
    }

    @Override
    public int applyIdentity(int value) {
        return value;
    }

    @Override
    public String describe(ItemStack itemStack) {
        // For a base name "x" and a function result "red" this yields "x.red"; a non-String result
        // fails the cast.
        return super.getBaseName()+"."+(String) this.nameFunction.apply(itemStack);
    }
}
