// Stand-in for an unused extra state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class ExtraState {

	public ExtraState(ModeOrdinalMap unused) {
	}
}
