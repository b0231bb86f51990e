// Stand-in for the game's monster mob.
package unnamed;

public class MonsterEntity extends HostileMob {
    /** The goal and target lists are also reached under the names tasks and targetTasks. */
    public MonsterEntity(BaseLevel worldIn) {
        super(worldIn);
        this.tasks = this.goalSelector;
        this.targetTasks = this.targetSelector;
    }

    /** The mob's jump helper, under another name. */
    public JumpController getAIHelper() {
        return getJumpHelper();
    }
}
