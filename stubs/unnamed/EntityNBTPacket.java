// Stand-in for the game's entity-NBT packet: the first-commit NbtHolder (the entity's id and its tag) under the
// name the client's handler uses.
package unnamed;

public class EntityNBTPacket extends NbtHolder {
    public EntityNBTPacket(int entityId, NBTTagCompound tag) {
        super(entityId, tag);
    }

    public NBTTagCompound getTagCompound() {
        return getTag();
    }

    public Entity2 getEntity(WorldClient world) {
        return findEntity(world);
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        acceptVisitor((ElementVisitor) handler);
    }

    // Handed to the client's thread by the first-commit ActionGuard, it
    // hands itself on the same way.
    @Override
    public void handleRaw(EventListener handler) {
        acceptVisitor((ElementVisitor) handler);
    }
}
