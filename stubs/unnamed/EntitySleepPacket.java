// Stand-in for the packet telling that a player sleeps in a bed: keeps the player and the bed position.
package unnamed;

public class EntitySleepPacket implements Packet {
    private PlayerEntity player;
    private BlockPos bedPos;

    public EntitySleepPacket() {
    }

    public EntitySleepPacket(PlayerEntity player, BlockPos bedPos) {
        this.player = player;
        this.bedPos = bedPos;
    }
}
