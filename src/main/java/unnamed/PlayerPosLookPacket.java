/*
 * Carries a position as three doubles, a yaw and pitch, and a set of relative flags, and copies
 * them to and from a PacketBuffer. read and write must keep the same order and widths: three
 * doubles, two floats, then one unsigned byte that RelativeFlags packs from and unpacks to the
 * set. handleRaw casts the general listener to PacketHandler and hands the packet to
 * handlePlayerPosLook. Two sets of getters return the same fields, and setters let the position
 * and angles be changed after construction.
 */
package unnamed;

import java.util.Set;

public class PlayerPosLookPacket implements Attacker
{
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private Set relativeFlags;

    /**
     * Leaves the numbers at zero and relativeFlags null until read fills them.
     */
    public PlayerPosLookPacket()
    {
    }

    public PlayerPosLookPacket(double px, double py, double pz, float fYaw, float fPitch, Set flags)
    {
        this.x = px;
        this.y = py;
        this.z = pz;
        this.yaw = fYaw;
        this.pitch = fPitch;
        this.relativeFlags = flags;
    }

    @Override
    public void read(PacketBuffer data)
    {
        this.x = data.readDouble();
        this.y = data.readDouble();
        this.z = data.readDouble();
        this.yaw = data.readFloat();
        this.pitch = data.readFloat();
        // readUnsignedByte yields 0 to 255, so the flag set is rebuilt from one byte, read last to
        // mirror write.
        this.relativeFlags = RelativeFlags.fromFlags(data.readUnsignedByte());
    }

    @Override
    public void write(PacketBuffer data)
    {
        data.writeDouble(this.x);
        data.writeDouble(this.y);
        data.writeDouble(this.z);
        data.writeFloat(this.yaw);
        data.writeFloat(this.pitch);
        // The packed flags go last, matching the last value read in read.
        data.writeByte(RelativeFlags.toFlags(this.relativeFlags));
    }

    public void handle(PacketHandler handler)
    {
        handler.handlePlayerPosLook(this);
    }

    /**
     * Returns the same field as getX; the same holds for the other Coord and Angle getters.
     */
    public double getXCoord()
    {
        return this.x;
    }

    public double getYCoord()
    {
        return this.y;
    }

    public double getZCoord()
    {
        return this.z;
    }

    public float getYawAngle()
    {
        return this.yaw;
    }

    public float getPitchAngle()
    {
        return this.pitch;
    }

    public Set getRelativeFlags()
    {
        return this.relativeFlags;
    }

    @Override
    public void handleRaw(EventListener handler)
    {
        // Throws ClassCastException if the listener is not a PacketHandler.
        this.handle((PacketHandler)handler);
    }

    public double getX()
    {
        return this.x;
    }

    public void setX(double x)
    {
        this.x = x;
    }

    public double getY()
    {
        return this.y;
    }

    public void setY(double y)
    {
        this.y = y;
    }

    public double getZ()
    {
        return this.z;
    }

    public void setZ(double z)
    {
        this.z = z;
    }

    public float getYaw()
    {
        return this.yaw;
    }

    public void setYaw(float yaw)
    {
        this.yaw = yaw;
    }

    public float getPitch()
    {
        return this.pitch;
    }

    public void setPitch(float pitch)
    {
        this.pitch = pitch;
    }
}
