// Stand-in for the packet telling that a player sleeps in a bed: keeps the player and the bed position.
package unnamed;

// It is the use-bed packet the client's handler takes (UseBedPacket), its values kept there.
public class EntitySleepPacket extends UseBedPacket {
    public EntitySleepPacket(PlayerEntity player, BlockPos bedPos) {
        super(player, bedPos);
    }
}
