// Stand-in for the blaze's model; holds no parts.
package unnamed;

public class BlazeModel extends Widget {
}
