package unnamed;

import org.apache.commons.lang3.Validate;

public class SerializedBox implements Packet
{
    /** Name of the box */
    private String name;

    /** Offset of the X coordinate, stored in eighths. */
    private int offsetX;

    /**
     * Offset of the Y coordinate, stored in eighths. Defaults to Integer.MAX_VALUE.
     */
    private int offsetY = Integer.MAX_VALUE;

    /** Offset of the Z coordinate, stored in eighths. */
    private int offsetZ;

    /** Scale of the box */
    private float scale;

    /** Alpha component of the box, stored multiplied by 63. */
    private int alpha;
    private static final String __OBFID = "CL_00001309";

    public SerializedBox() {}

    public SerializedBox(String name, double offsetX, double offsetY, double offsetZ, float scale, float alpha)
    {
        Validate.notNull(name, "name", new Object[0]);
        this.name = name;
        // Coordinates are fixed-point in eighths and truncated toward zero: 1.3 becomes 10 and
        // reads back as 1.25.
        this.offsetX = (int)(offsetX * 8.0D);
        this.offsetY = (int)(offsetY * 8.0D);
        this.offsetZ = (int)(offsetZ * 8.0D);
        this.scale = scale;
        // Alpha is truncated the same way: 0.5 becomes 31 and reads back as about 0.492.
        this.alpha = (int)(alpha * 63.0F);
        MathHelper3.clamp_float(alpha, 0.0F, 255.0F);
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void read(PacketBuffer buffer)
    {
        // Fields must be read in exactly the order write emits them.
        this.name = buffer.readString(256);
        this.offsetX = buffer.readInt();
        this.offsetY = buffer.readInt();
        this.offsetZ = buffer.readInt();
        this.scale = buffer.readFloat();
        // Alpha travels as one unsigned byte, so only stored values from 0 to 255 survive a round
        // trip.
        this.alpha = buffer.readUnsignedByte();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void write(PacketBuffer buffer)
    {
        buffer.writeString(this.name);
        buffer.writeInt(this.offsetX);
        buffer.writeInt(this.offsetY);
        buffer.writeInt(this.offsetZ);
        buffer.writeFloat(this.scale);
        buffer.writeByte(this.alpha);
    }

    /**
     * Returns the name of this box.
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Gets the offset of the X coordinate.
     */
    public double getOffsetX()
    {
        return (double)((float)this.offsetX / 8.0F);
    }

    /**
     * Gets the offset of the Y coordinate.
     */
    public double getOffsetY()
    {
        return (double)((float)this.offsetY / 8.0F);
    }

    /**
     * Gets the offset of the Z coordinate.
     */
    public double getOffsetZ()
    {
        return (double)((float)this.offsetZ / 8.0F);
    }

    /**
     * Gets the scale of the box.
     */
    public float getScale()
    {
        return this.scale;
    }

    /**
     * Gets the alpha component of the box.
     */
    public float getAlpha()
    {
        return (float)this.alpha / 63.0F;
    }

    public void acceptVisitor(PacketHandler handler)
    {
        handler.handleSerializedBox(this);
    }

    @Override
	public void accept(EventListener listener)
    {
        // Throws ClassCastException if the listener is not a PacketHandler.
        this.acceptVisitor((PacketHandler)listener);
    }
}
