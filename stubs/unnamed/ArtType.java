// Stand-in for the painting kinds: only the longest title length read from packets.
package unnamed;

public class ArtType {
    public static final int MAX_TITLE_LENGTH = 32767;
}
