package unnamed;

// The player packet that tells the server whether the player is on the ground; it is the game's
// flying packet (PlayerFlyingPacket), whose on-ground flag it keeps, so the client sends it as one.
public class EntityState extends PlayerFlyingPacket
{

	public EntityState()
	{
	}

	public EntityState(boolean grounded)
	{
		this.onGround = grounded;
	}

	public void accept(ServerPacketHandler visitor)
	{
		visitor.visit(this);
	}

	// On a data stream, as RotationState reads and writes, so its super calls reach these; a packet
	// buffer hands on to them through Packet.
	@Override
	public void read(DataStream stream)
	{
		onGround = stream.readUnsignedByte() != 0;
	}

	@Override
	public void write(DataStream stream)
	{
		stream.writeByte(onGround ? 1 : 0);
	}

	public double getPositionX()
	{
		return x;
	}

	public double getPositionY()
	{
		return y;
	}

	public double getPositionZ()
	{
		return z;
	}

	public float getYaw()
	{
		return yaw;
	}

	public float getPitch()
	{
		return pitch;
	}

	public boolean isOnGround()
	{
		return onGround;
	}

	public boolean isGrounded()
	{
		return onGround;
	}

	
	public boolean isSneaking()
	{
		return sneaking;
	}

	
	public boolean isInvisible()
	{
		return invisible;
	}

	

	
	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;
	public boolean sneaking;
	public boolean invisible;

	
	@Override
	public void acceptVisitor(PacketHandler visitor)
	{
		accept((ServerPacketHandler) visitor);
	}	

	
	
	public void setZ(double z)
	{
		this.z = z;
	}


	public void setX(double x)
	{
		this.x = x;
		
	}


	public void setY(double y)
	{
		this.y = y;
	}

	public double getX()
	{
		return x;
	}
	public double getY()
	{
		return y;
	}
	public double getZ()
	{
		return z;
	}

	public void setYaw(float f)
	{
		this.yaw = f;
		
	}


	public void setPitch(float f)
	{
		this.pitch = f;
		
	}

	private static final String classId = "CL_00001360";


}
