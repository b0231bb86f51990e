/*
 * Mutable holder of one sound's playback settings, exposed through plain getters and setters that
 * store whatever they are given without checks.
 */
package unnamed;

public class SoundInfo {
    /**
     * Stays null until setName is called.
     */
    private String name;
    /**
     * The defaults are volume 1.0, pitch 1.0, priority 1, type FILE and not streaming, so a caller
     * only needs to set the fields that differ.
     */
    private float volume = 1.0f;
    private float pitch = 1.0f;
    private int priority = 1;
    private SoundType type = SoundType.FILE;
    private boolean streaming = false;
    private static final String classId = "CL_00001122";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public SoundType getType() {
        return type;
    }

    public void setType(SoundType type) {
        this.type = type;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }
}
