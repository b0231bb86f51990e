/*
 * Wraps a name provider as a Callable, so the name is read from the target when call() runs and
 * not when the wrapper is built.
 */
package unnamed;

import java.util.concurrent.Callable;

class NameCallable3 implements Callable
{
    private static final String __OBFID = "CL_00001059";
    final NameProvider target;
    final NameLookup outer;

    NameCallable3(NameLookup outer, NameProvider target)
    {
        this.outer = outer;
        this.target = target;
    }

    @Override
    public String call()
    {
        return this.target.getName();
    }
}
