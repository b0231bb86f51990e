/*
 * A module named MiddleClickFriend in the Misc category, with no behaviour of its own.
 */
package unnamed;

public class MiddleClickFriend extends Module {

    public MiddleClickFriend() {
        super("MiddleClickFriend", Category.Misc, false);
    }

}
