/*
 * Extends EntityState with yaw and pitch, which are written and read before the superclass data,
 * and both constructors set forceRotate to true. read and write must keep the same order, yaw,
 * pitch, then the EntityState fields, or the two sides would disagree.
 */
package unnamed;

public class RotationState extends EntityState
{
	private static final String CLASS_ID = "CL_00001363";
	public boolean forceRotate;
	
    public RotationState()
    {
        this.forceRotate = true;
    }

    public RotationState(float yaw, float pitch, boolean onGround)
    {
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.forceRotate = true;
    }

	@Override
	public void read(DataStream input)
    {
        this.yaw = input.readFloat();
        this.pitch = input.readFloat();
        super.read(input);
    }

	@Override
	public void write(DataStream output)
    {
        output.writeFloat(this.yaw);
        output.writeFloat(this.pitch);
        super.write(output);
    }

	@Override
	public void readFromStream(EventListener listener)
	{
		// The listener is cast to EventListener2, so any other listener type throws
		// ClassCastException.
		super.accept((EventListener2) listener);
	}
}
