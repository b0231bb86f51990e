/*
 * Puts off turning a block position into text until call() runs, then returns what
 * PositionFormatter.format gives for the stored position.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SourceCallable implements Callable
{
    private static final String __OBFID = "CL_00001465";
    final BlockPosition source;

    SourceCallable(BlockPosition source)
    {
        this.source = source;
    }

    @Override
    public String call()
    {
        return PositionFormatter.format(this.source);
    }
}
