/*
 * Adapts an Entity2 to the DataPacket interface: updating pushes the packet's value and flags into
 * the entity's data watcher, writing serialises only the entity id, and position, bounds and world
 * are read from the entity each time they are requested. The packet id is fixed at 1.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

class EntityDataWrapper extends DataPacket {

    private static final String CLASS_ID = "CL_00001673";
    final Entity2 entity;

    EntityDataWrapper(Entity2 entity) {
        super();
        this.entity = entity;
    }

    @Override
    public void updateDataWatchers() {
        // Slot 23 receives the data value and slot 24 the flags after wrapping through DataUtil.
        entity.getDataWatcher().updateObject(23, getDataValue());
        entity.getDataWatcher().updateObject(24, DataUtil.wrap(getFlags()));
    }

    @Override
    public int getPacketId() {
        return 1;
    }

    @Override
    public void writeTo(ByteBuf out) {
        // Only the 4-byte entity id goes to the buffer.
        out.writeInt(entity.getEntityId());
    }

    @Override
    public BlockPos getPosition() {
        // The position is half a block above the entity's feet.
        return new BlockPos(entity.posX, entity.posY + 0.5, entity.posZ);
    }

    @Override
    public AxisAlignedBB getBoundingBox() {
        // The box is built from a single point at the entity's position.
        return new AxisAlignedBB(entity.posX, entity.posY, entity.posZ);
    }

    @Override
    public BaseLevel getWorld() {
        return entity.worldObj;
    }

    @Override
    public Entity2 getEntity() {
        return entity;
    }
}
