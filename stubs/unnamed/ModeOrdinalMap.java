// Stand-in for the GL state cache's helper: the ordinal map its texture-coordinate switch reads, also passed (as null) to the state holders' constructors.
package unnamed;

public class ModeOrdinalMap {
	/** Maps TexGenCoord ordinals to switch cases 1..4 (S, T, R, Q). */
	public static final int[] texGenCoordOrdinals = new int[TexGenCoord.values().length];

	static {
		for (TexGenCoord coord : TexGenCoord.values()) {
			texGenCoordOrdinals[coord.ordinal()] = coord.ordinal() + 1;
		}
	}
}
