// Stand-in for the marker type the GL state cache passes when it makes its flag holders.
package unnamed;

public interface FlagsAccessMarker {
}
