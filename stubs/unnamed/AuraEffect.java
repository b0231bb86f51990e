// Stand-in for an aura effect particle: a particle whose colour can be set.
package unnamed;

public class AuraEffect extends Entity {
	public AuraEffect(BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void setRgbColor(float red, float green, float blue) {
		this.particleRed = red;
		this.particleGreen = green;
		this.particleBlue = blue;
	}
}
