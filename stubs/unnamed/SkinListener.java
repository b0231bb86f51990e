// Stand-in for the image handler given to a downloaded skin texture; it changes nothing here.
package unnamed;

public class SkinListener {
}
