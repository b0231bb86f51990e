// Stand-in for the clear values in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class ClearState {
	public double depth = 1.0D;
	public ColorState color = new ColorState();

	public ClearState(ModeOrdinalMap unused) {
	}
}
