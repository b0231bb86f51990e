package unnamed;

// Stand-in for the game's sound handler: there is no sound device, so a sound is only counted.
public class SoundHandler {
    public int played;

    public void playSound(String name, float volume, float pitch) {
        played++;
    }
}
