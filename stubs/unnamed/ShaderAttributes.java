// Stand-in for the vertex attribute slots of the shader pipeline's extra per-vertex data.
package unnamed;

public class ShaderAttributes {
	public static int centerTexCoordAttribute = 11;
	public static int tangentAttribute = 12;
	public static int blockDataAttribute = 10;
}
