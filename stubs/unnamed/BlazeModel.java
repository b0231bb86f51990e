package unnamed;

// Stand-in for the blaze's model; holds no parts.
public class BlazeModel extends Widget {
}
