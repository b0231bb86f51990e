/*
 * Wraps a BlockState in a Callable whose call returns the state's toString text, produced only
 * when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ToStringCallable3 implements Callable
{
    private static final String ID = "CL_00002617";
    final BlockState target;

    ToStringCallable3(BlockState target)
    {
        this.target = target;
    }

    public String describe()
    {
        return this.target.toString();
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
