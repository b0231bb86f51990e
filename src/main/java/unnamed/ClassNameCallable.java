/*
 * Each call returns the fully qualified runtime class name of the stored target as a String.
 */
package unnamed;

import java.util.concurrent.Callable;

class ClassNameCallable implements Callable
{
    private static final String classId = "CL_00001065";
    final CrashTarget target;
    final CrashReport owner;

    ClassNameCallable(final CrashReport owner, final CrashTarget target)
    {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public String call()
    {
        return target.getClass().getName();
    }
}
