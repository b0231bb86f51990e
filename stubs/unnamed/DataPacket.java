// Stand-in for the game's command runner of a command minecart: keeps its command text and flags; where it is comes from the subclass.
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class DataPacket {
    private String dataValue = "";
    private int flags;

    public String getDataValue() {
        return dataValue;
    }

    public int getFlags() {
        return flags;
    }

    public abstract void updateDataWatchers();

    public abstract int getPacketId();

    public abstract void writeTo(ByteBuf out);

    public abstract BlockPos getPosition();

    public abstract AxisAlignedBB getBoundingBox();

    public abstract BaseLevel getWorld();

    public abstract Entity2 getEntity();
}
