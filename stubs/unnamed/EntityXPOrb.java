// Stand-in for the game's experience orb: keeps its value.
package unnamed;

public class EntityXPOrb extends Entity {
    public EntityXPOrb(World worldIn) {
        super(worldIn);
    }

    public EntityXPOrb(BaseLevel worldIn) {
        super(worldIn);
    }
}
