// Stand-in for one hit box part of a multi-part entity: keeps its owner, name and size.
package unnamed;

public class DragonPart extends Entity2 {
    public final Entity2 owner;
    public final String partName;

    public DragonPart(Entity2 owner, String partName, float width, float height) {
        super(owner.worldObj);
        this.owner = owner;
        this.partName = partName;
        this.setSize(width, height);
    }

    // Damage the part takes is its owner's, through the owner's attackEntityFromPart.
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        return owner instanceof MobEntity && ((MobEntity) owner).attackEntityFromPart(this, source, amount);
    }

    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }
}
