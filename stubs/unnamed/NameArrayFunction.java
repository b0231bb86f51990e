// Stand-in for the game's naming function for block variants: maps an item stack to the name at
// its metadata in the given array (the first name when the metadata is out of range).
package unnamed;

import com.google.common.base.Function;

public class NameArrayFunction implements Function {
    private final String[] names;

    public NameArrayFunction(String[] names) {
        this.names = names;
    }

    @Override
    public Object apply(Object stack) {
        int meta = stack instanceof ItemStack ? ((ItemStack) stack).getMetadata() : 0;
        return meta >= 0 && meta < this.names.length ? this.names[meta] : this.names[0];
    }
}
