// Stand-in for the game's slot owner handed to a slot builder.
package unnamed;

public class Owner {
}
