/*
 * Module named "Commands" in the Misc category, with no behaviour of its own.
 */
package unnamed;

public class CommandsCategory extends Module {

	public CommandsCategory() {
		super("Commands", Category.Misc, false);
	}
}
