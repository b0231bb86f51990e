/*
 * A Callable whose call returns the name NameResolver resolves for the stored block position, so
 * that lookup can be run later by whoever executes the task.
 */
package unnamed;

import java.util.concurrent.Callable;

class DisplayNameTask implements Callable
{
    private static final String classId = "CL_00002011";
    final BlockPos item;
    final ReportOwner owner;

    DisplayNameTask(ReportOwner owner, BlockPos item)
    {
        this.owner = owner;
        this.item = item;
    }

    public String getDisplayName()
    {
        return NameResolver.resolve(this.item);
    }

    @Override
    public Object call()
    {
        return this.getDisplayName();
    }
}
