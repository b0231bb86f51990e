package unnamed;

/**
 * Stand-in for the game's player action messages: a digging action with a position and a side,
 * or an entity action (such as leaving a bed) of an entity. A digging action is the first-commit
 * BlockTargetPacket (action, position, side): its action kinds are the same list under another name.
 */
public class PlayerActionPacket extends BlockTargetPacket {
    public enum Action {
        STOP_SLEEPING
    }

    private int entityId;
    private Action action;

    public PlayerActionPacket(PlayerAction playerAction, BlockPos position, Direction facing) {
        super(SyncData.valueOf(playerAction.name()), new BlockPosition(position), facing);
    }

    public PlayerActionPacket(RenderEntity entity, Action action) {
        this.entityId = entity.getEntityId();
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
