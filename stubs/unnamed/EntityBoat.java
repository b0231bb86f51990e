// Stand-in for the game's boat.
package unnamed;

// The boat the dispatcher keys (BoatEntity), so a spawned or placed boat is drawn as one.
public class EntityBoat extends BoatEntity {
    public void setIsBoatEmpty(boolean empty) {
        this.isBoatEmpty = empty;
    }

    private boolean isBoatEmpty = true;

    public EntityBoat(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }
}
