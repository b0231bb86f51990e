/*
 * Callable whose call returns the LWJGL version string from Sys.getVersion; callObject returns
 * that same string typed as Object.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.Sys;

class VersionCallable implements Callable
{
    public static final String __OBFID = "CL_00000644";
    final Minecraft minecraft;

    VersionCallable(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    @Override
    public String call()
    {
        return Sys.getVersion();
    }

    public Object callObject() { return this.call(); }
}
