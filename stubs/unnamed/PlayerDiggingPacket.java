// Stand-in for the packet reporting a digging/dropping action: keeps the action, position and side.
package unnamed;

public class PlayerDiggingPacket implements Packet {
    private EntityActionType action;
    private BlockPos position;
    private Direction facing;

    public PlayerDiggingPacket() {
    }

    public PlayerDiggingPacket(EntityActionType action, BlockPos position, Direction facing) {
        this.action = action;
        this.position = position;
        this.facing = facing;
    }

    public EntityActionType getAction() {
        return action;
    }
}
