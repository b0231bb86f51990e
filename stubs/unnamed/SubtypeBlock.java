// Stand-in for the game's block whose item damage picks a subtype: maps damage to subtype data, subtype data to
// metadata, and damage to a named subtype.
package unnamed;

public abstract class SubtypeBlock extends Block {
    protected SubtypeBlock(Material material) {
        super(material);
    }

    public abstract Object getSubtypeData(int damage);

    public abstract int getMetaForSubtype(Object subtypeData);

    public abstract Nameable getSubtype(int damage);
}
