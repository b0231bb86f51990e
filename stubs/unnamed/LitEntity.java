// Stand-in for a kind of the game's entity that can be lit: an entity with a lit flag.
package unnamed;

public class LitEntity extends Entity {
    private boolean lit;

    public LitEntity(World worldIn) {
        super(worldIn);
    }

    public boolean isLit() {
        return lit;
    }
}
