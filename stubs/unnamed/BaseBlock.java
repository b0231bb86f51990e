// Stand-in for the game's block sound under another name: a block step sound (name, volume, pitch) that also gives
// its dig sound.
package unnamed;

public class BaseBlock extends Block2.SoundType {
    public BaseBlock(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }

    public String getDigSound() {
        return this.getBreakSound();
    }
}
