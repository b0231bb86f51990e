// Stand-in for the model an item frame shows: keeps the position and angles it is given.
package unnamed;

public class ItemModel {
	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;

	public void setPosition(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
