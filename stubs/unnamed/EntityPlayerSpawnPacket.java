// Stand-in for the packet spawning another player: built from the player.
package unnamed;

// It is the spawn-player packet the client's handler takes (SpawnPlayerPacket), its values packed from the player as the handler unpacks them.
public class EntityPlayerSpawnPacket extends SpawnPlayerPacket {
    public EntityPlayerSpawnPacket(PlayerEntity player) {
        super(player.getEntityId(), player.getUniqueID(), MathHelper3.floorDouble(player.posX * 32.0D), MathHelper3.floorDouble(player.posY * 32.0D), MathHelper3.floorDouble(player.posZ * 32.0D),
                MathHelper3.toPackedAngle(player.rotationYaw * 256.0F / 360.0F), MathHelper3.toPackedAngle(player.rotationPitch * 256.0F / 360.0F), player.getHeldItem() == null ? 0 : Item.getIdFromItem(player.getHeldItem().getItem()), null);
    }
}
