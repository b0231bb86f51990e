// Stand-in for the packet reporting a digging/dropping action: the first-commit BlockTargetPacket (action,
// position, side) under the name its senders use; their action kinds are the same list under another name.
package unnamed;

public class PlayerDiggingPacket extends BlockTargetPacket {
    public PlayerDiggingPacket(EntityActionType action, BlockPos position, Direction facing) {
        super(SyncData.valueOf(action.name()), new BlockPosition(position), facing);
    }

    public EntityActionType getAction() {
        return EntityActionType.valueOf(getData().name());
    }
}
