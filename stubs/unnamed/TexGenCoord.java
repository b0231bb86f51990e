// Stand-in for the texture-coordinate generation axes of the GL state cache.
package unnamed;

public enum TexGenCoord {
	S,
	T,
	R,
	Q
}
