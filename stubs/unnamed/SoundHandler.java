// Stand-in for the game's sound player: it keeps the sounds it is asked to play and plays them through its sound manager.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<Object> played = new ArrayList<Object>();
    public final SoundManager sndManager = new SoundManager();

    public void playSound(Object sound) {
        played.add(sound);
        sndManager.playSound(sound);
    }

    /** A sound by name, volume and pitch, not tied to a place. */
    public void playSound(String name, float volume, float pitch) {
        playSound(new PositionedSoundRecord(new ResourceLocation(name), volume, pitch, 0.0F, 0.0F, 0.0F));
    }

    public void play(Object sound) {
        playSound(sound);
    }
}
