/*
 * The call method returns one fixed title string, whatever server was passed to the constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

class IntegratedServerTitleCallable implements Callable
{
    final IntegratedServer server;

    IntegratedServerTitleCallable(IntegratedServer server)
    {
        this.server = server;
    }

    @Override
    public String call()
    {
        return "Integrated Server (map_client.txt)";
    }
}
