package unnamed;

// Stand-in for the image handler given to a downloaded skin texture; it changes nothing here.
public class SkinListener {
}
