/*
 * Carries a GameProfile as a packet. write sends the UUID text and then the name, and read takes
 * them back in that order, so the two must stay in step. processPacket passes the packet to the
 * handler through the visitor callback.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class ProfileHolder implements Packet
{
    private GameProfile profile;
    private static final String __OBFID = "CL_00001375";
    
    public ProfileHolder() {}
    
    public ProfileHolder(GameProfile profile)
    {
        this.profile = profile;
    }
    
    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
	public void read(PacketBuffer buffer)
    {
        // Caps of 36 and 16 characters bound the UUID text and the name. UUID.fromString throws on
        // text that is not a UUID.
        final String s = buffer.readString(36);
        final String s1 = buffer.readString(16);
        final UUID uuid = UUID.fromString(s);
        this.profile = new GameProfile(uuid, s1);
    }
    
    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
	public void write(PacketBuffer buffer)
    {
        final UUID id = this.profile.getId();
        // A null id is sent as an empty string instead of failing.
        buffer.writeString(id == null ? "" : id.toString());
        buffer.writeString(this.profile.getName());
    }
    
	public void writeTo(PacketVisitor visitor)
    {
        visitor.visit(this);
    }
    
    public GameProfile getProfile()
    {
        return this.profile;
    }
    
    @Override
	public void processPacket(NetHandler handler)
    {
        // The handler must also implement PacketVisitor, or the cast throws ClassCastException.
        this.writeTo((PacketVisitor) handler);
    }
}
