// Stand-in for where a sound's data comes from.
package unnamed;

public enum SoundType {
    FILE
}
