// Stand-in for the game's experience orb: keeps its value.
package unnamed;

// The orb the render dispatcher keys (XpOrbEntity), so a spawned orb is drawn as one.
public class EntityXPOrb extends XpOrbEntity {
    private int xpValue;

    public EntityXPOrb(BaseLevel worldIn, double x, double y, double z, int value) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
        this.xpValue = value;
    }

    // The value the orb was made with, which its spawn packet sends.
    public int getXpValue() { return this.xpValue; }
}
