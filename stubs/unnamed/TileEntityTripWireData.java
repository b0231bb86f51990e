// Stand-in for the game's logic data held by a trip-wire tile entity: keeps a custom name, a feedback setting and a
// power value (0 until set); updates and player checks do nothing here.
package unnamed;

public class TileEntityTripWireData {
    private String customName;
    private Object feedback;
    private int power;

    public void notifyUpdate(World world) {
    }

    public boolean canConnect(PlayerEntity player) {
        return false;
    }

    public int getPower() {
        return this.power;
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    public void sendFeedback(Object feedback) {
        this.feedback = feedback;
    }
}
