// Stand-in for the two directions a chain variant can take.
package unnamed;

public enum ChainAxis implements Variant {
	VERTICAL,
	HORIZONTAL
}
