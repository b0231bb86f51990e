// Stand-in for the packet spawning another player: keeps the player.
package unnamed;

public class EntityPlayerSpawnPacket implements Packet {
    private PlayerEntity player;

    public EntityPlayerSpawnPacket() {
    }

    public EntityPlayerSpawnPacket(PlayerEntity player) {
        this.player = player;
    }
}
