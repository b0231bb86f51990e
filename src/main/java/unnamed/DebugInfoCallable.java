/*
 * Callable that reads the owner's debug state on every call, returning its debug string when it is
 * enabled and a fixed disabled message otherwise.
 */
package unnamed;

import java.util.concurrent.Callable;

class DebugInfoCallable
    implements Callable
{
    public String getDebugInfo()
    {
        return owner.debugState.enabled ? owner.debugState.getDebugString() : "N/A (disabled)";
    }

    @Override
    public Object call()
    {
        return getDebugInfo();
    }

    final DebugHost owner;

    DebugInfoCallable(DebugHost owner)
    {
        this.owner = owner;
    }

    public static final String classId = "CL_00000637";
}
