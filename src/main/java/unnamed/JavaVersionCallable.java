/*
 * Supplies the constant string "1.8" through Callable, holding the Game given at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

class JavaVersionCallable implements Callable
{
    private static final String CLASS_ID = "CL_00001197";
    final Game owner;

    JavaVersionCallable(Game owner)
    {
        this.owner = owner;
    }

	@Override
	public String call()
    {
        return "1.8";
    }
}
