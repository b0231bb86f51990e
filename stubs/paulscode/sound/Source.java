package paulscode.sound;

// Stand-in for the sound library's sound source: whether it is playing, paused or preloaded (flags its owner sets).
public class Source {
    public boolean preLoad;
    private boolean playing;
    private boolean paused;

    public boolean playing() {
        return playing;
    }

    public boolean paused() {
        return paused;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
