// Stand-in for the sound library's front object: keeps the library it plays through, and plays,
// pauses and stops named sources in it (a source is made the first time it is played).
package paulscode.sound;

public class SoundSystem {
    protected Library soundLibrary = new Library();

    public void play(String sourcename) {
        Source source = soundLibrary.getSources().get(sourcename);
        if (source == null) {
            source = new Source();
            soundLibrary.getSources().put(sourcename, source);
        }
        source.setPaused(false);
        source.setPlaying(true);
    }

    public void pause(String sourcename) {
        Source source = soundLibrary.getSources().get(sourcename);
        if (source != null && source.playing()) {
            source.setPlaying(false);
            source.setPaused(true);
        }
    }

    public void stop(String sourcename) {
        Source source = soundLibrary.getSources().get(sourcename);
        if (source != null) {
            source.setPlaying(false);
            source.setPaused(false);
        }
    }
}
