/*
 * Registers a module named ViewClip under the Render category, passing false.
 */
package unnamed;

public class ViewClipModule extends Module {

	public ViewClipModule() {
		super("ViewClip", Category.Render, false);
	}

}
