package unnamed;

/**
 * Stand-in for the game's player action messages: a digging action with a position and a side,
 * or an entity action (such as leaving a bed) of an entity.
 */
public class PlayerActionPacket implements Packet {
    public enum Action {
        STOP_SLEEPING
    }

    private PlayerAction playerAction;
    private BlockPos position;
    private Direction facing;
    private int entityId;
    private Action action;

    public PlayerActionPacket() {
    }

    public PlayerActionPacket(PlayerAction playerAction, BlockPos position, Direction facing) {
        this.playerAction = playerAction;
        this.position = position;
        this.facing = facing;
    }

    public PlayerActionPacket(RenderEntity entity, Action action) {
        this.entityId = entity.getEntityId();
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
