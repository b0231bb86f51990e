// Stand-in for the game's sound player: there is no sound, so it keeps the sounds it is asked to play.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<Object> played = new ArrayList<Object>();

    public void playSound(Object sound) {
        played.add(sound);
    }

    /** A sound by name, volume and pitch; only the name is kept. */
    public void playSound(String name, float volume, float pitch) {
        played.add(name);
    }

    public void play(Object sound) {
        played.add(sound);
    }
}
