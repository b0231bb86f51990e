// Stand-in for the game's potion effect: keeps id, duration and amplifier.
package unnamed;

public class PotionEffect {
    public int getPotionID() { return 0; }
    public Object getAmplifier() { return null; }
    public float getDuration() { return 0.0F; }
}
