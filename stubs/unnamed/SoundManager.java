// Stand-in for the game's sound manager: it starts the sound system it plays through and gives each
// sound it plays a source of its own, which it stops and asks about by that sound.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SoundManager {
    final PlayingSoundSystem sndSystem = new PlayingSoundSystem(this, null);
    private final Map<Object, String> sources = new HashMap<Object, String>();

    public void playSound(Object sound) {
        String source = UUID.randomUUID().toString();
        sources.put(sound, source);
        sndSystem.play(source);
    }

    public void stopSound(Object sound) {
        String source = sources.remove(sound);
        if (source != null) {
            sndSystem.stop(source);
        }
    }

    public boolean isSoundPlaying(Object sound) {
        String source = sources.get(sound);
        return source != null && sndSystem.playing(source);
    }
}
