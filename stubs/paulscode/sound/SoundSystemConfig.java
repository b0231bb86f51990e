// Stand-in for the sound library's settings: the lock its threads share.
package paulscode.sound;

public class SoundSystemConfig {
    public static final Object THREAD_SYNC = new Object();
}
