// Stand-in for the game's walking path node rules: keeps the door, swim and water flags.
package unnamed;

/**
 * Only stores the flags, while the game's node rules also use them to pick path points.
 */
public class DoorInteract {
    private boolean canOpenDoors;
    private boolean canSwim;
    private boolean avoidsWater;
    private boolean canEnterWater;

    public void setCanOpenDoors(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }

    public void setCanSwim(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean canSwim() {
        return canSwim;
    }

    public void setAvoidsWater(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }

    public boolean getAvoidsWater() {
        return avoidsWater;
    }

    public void setCanEnterWater(boolean canEnterWater) {
        this.canEnterWater = canEnterWater;
    }
}
