package unnamed;

// Stand-in for the game's experience orb: keeps its position and value; one orb takes the whole amount.
public class ExperienceOrb extends Entity2 {
    public int xpValue;

    public ExperienceOrb(BaseLevel world) {
        super(world);
    }

    public ExperienceOrb(BaseLevel world, double x, double y, double z, int xpValue) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.xpValue = xpValue;
    }

    public int getXpValue() {
        return xpValue;
    }

    public static int getXPSplit(int experience) {
        return experience;
    }
}
