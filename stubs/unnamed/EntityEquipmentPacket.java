package unnamed;

// Stand-in for the game's entity equipment message: the entity, the equipment slot and the item stack.
public class EntityEquipmentPacket implements Packet {
    private int entityId;
    private int equipmentSlot;
    private ItemStack itemStack;

    public EntityEquipmentPacket(int entityId, int equipmentSlot, ItemStack itemStack) {
        this.entityId = entityId;
        this.equipmentSlot = equipmentSlot;
        this.itemStack = itemStack == null ? null : itemStack.copy();
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEquipmentSlot() {
        return equipmentSlot;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        entityId = buffer.readVarInt();
        equipmentSlot = buffer.readShort();
        itemStack = buffer.readItemStack();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeVarInt(entityId);
        buffer.writeShort(equipmentSlot);
        buffer.writeItemStack(itemStack);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityEquipment(this);
    }
}
