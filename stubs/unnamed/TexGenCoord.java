package unnamed;

// Stand-in for the texture-coordinate generation axes of the GL state cache.
public enum TexGenCoord {
	S,
	T,
	R,
	Q
}
