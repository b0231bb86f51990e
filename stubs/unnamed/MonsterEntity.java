// Stand-in for the game's monster mob.
package unnamed;

public class MonsterEntity extends HostileMob {
    public MonsterEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    /** The mob's jump helper, under another name. */
    public JumpController getAIHelper() {
        return getJumpHelper();
    }
}
