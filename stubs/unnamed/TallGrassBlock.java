// Stand-in for the tall grass block: only its kind property.
package unnamed;

public class TallGrassBlock extends Block {
    public static final PropertyEnum TYPE = PropertyEnum.create("type", GrassType.class);

    public TallGrassBlock(Material material) {
        super(material);
    }
}
