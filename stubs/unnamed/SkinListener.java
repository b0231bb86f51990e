// Stand-in name for the image handler given to a downloaded skin texture: it is the skin image step.
package unnamed;

public class SkinListener extends SkinImageBuffer {
}
