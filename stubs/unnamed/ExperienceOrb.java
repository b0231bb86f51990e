// Stand-in for the experience orb under another name; one orb takes the whole amount it is given.
package unnamed;

public class ExperienceOrb extends EntityXPOrb {
    public ExperienceOrb(BaseLevel world, double x, double y, double z, int xpValue) {
        super(world, x, y, z, xpValue);
    }

    public static int getXPSplit(int experience) {
        return experience;
    }
}
