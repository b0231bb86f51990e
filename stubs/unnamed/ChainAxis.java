package unnamed;

// Stand-in for the two directions a chain variant can take.
public enum ChainAxis implements Variant {
	VERTICAL,
	HORIZONTAL
}
