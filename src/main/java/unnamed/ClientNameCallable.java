/*
 * Callable that returns a fixed client label string; callUntyped forwards to call, so both give
 * the same text.
 */
package unnamed;

import java.util.concurrent.Callable;

class ClientNameCallable implements Callable
{
public static final String CLASS_ID = "CL_00000634";
    final Minecraft minecraft;

    ClientNameCallable(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    @Override
    public String call()
    {
        return "Client (map_client.txt)";
    }

    public Object callUntyped()
    {
        return this.call();
    }
}
