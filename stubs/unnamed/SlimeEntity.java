// Stand-in for the game's slime.
package unnamed;

public class SlimeEntity extends Mob {
    public SlimeEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
