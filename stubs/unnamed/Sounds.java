// Stand-in for the game's shared block sounds: one plain step sound.
package unnamed;

public class Sounds {
    public static final Block2.SoundType soundType = new Block2.SoundType("block", 1.0F, 1.0F);
}
