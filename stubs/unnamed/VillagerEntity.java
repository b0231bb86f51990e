// Stand-in for the game's villager entity (the villager a golem walks up to): an ageing creature whose goals
// (trading with a player, following a golem that holds a flower) are created as the game's villager creates them.
package unnamed;

public class VillagerEntity extends VillageDoor {
    public VillagerEntity(BaseLevel world) {
        super(world);
        goalSelector.addTask(1, new PlayerStateGoal(this));
        goalSelector.addTask(2, new FollowTargetTask(this));
        // The villager's goal of watching another villager and throwing it food is the first-commit
        // TimedEntity; the priority is a plain one after the two above, not the game's.
        goalSelector.addTask(3, new TimedEntity(this));
        // The villager opens a door beside it and shuts it behind it (the first-commit TimedAiTask,
        // repeatable); the priority is a plain one.
        goalSelector.addTask(4, new TimedAiTask(this, true));
        // The villager runs from a zombie near it (the first-commit ZombieFilter picks it); the
        // distance and speeds are plain ones.
        goalSelector.addTask(1, new EntityAvoidTask(this, new ZombieFilter(this), 8.0F, 0.6D, 0.6D));
    }

    /** In its AI tick the villager reports its position to the world's village collection. */
    @Override
    protected void updateAITasks() {
        super.updateAITasks();
        worldObj.getVillageCollection().queueDoor(new BlockPos(this));
    }

    @Override
    public AgeableMob createChild(AgeableMob mate) {
        return new VillagerEntity(this.worldObj);
    }
}
