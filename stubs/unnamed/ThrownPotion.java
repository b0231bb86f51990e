package unnamed;

// Stand-in for the thrown potion entity under another name.
public class ThrownPotion extends PotionCloud {
    public ThrownPotion(World world) {
        super(world);
    }
}
