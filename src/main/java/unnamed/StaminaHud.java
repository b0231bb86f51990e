/*
 * Declares a Render-category module named StaminaHud, passing false to Module, with no further
 * behaviour.
 */
package unnamed;

public class StaminaHud extends Module {
	
	public StaminaHud()
	{
		super("StaminaHud", Category.Render, false);
	}
}
