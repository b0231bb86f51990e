// Stand-in for the redstone torch block: only its powered property.
package unnamed;

public class BlockRedstoneTorch extends BlockTorch {
    public static final PropertyBool POWERED = PropertyBool.create("powered");

    public BlockRedstoneTorch(Material material) {
        super(material);
    }
}
