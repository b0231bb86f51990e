// Stand-in for the thrown potion entity under another name.
package unnamed;

public class ThrownPotion extends PotionCloud {
    public ThrownPotion(World world) {
        super(world);
    }
}
