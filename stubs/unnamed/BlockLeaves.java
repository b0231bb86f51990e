// Stand-in for the game's leaves block: a block of the material it is given whose item damage picks its tree kind (the
// low two bits), placed as that kind's metadata.
package unnamed;

public class BlockLeaves extends SubtypeBlock {
    protected BlockLeaves(Material material) {
        super(material);
    }

    @Override
    public Object getSubtypeData(int damage) {
        return TreeType.values()[damage & 3];
    }

    @Override
    public int getMetaForSubtype(Object subtypeData) {
        return ((TreeType) subtypeData).getMetadata();
    }

    @Override
    public Nameable getSubtype(int damage) {
        return TreeType.values()[damage & 3];
    }
}
