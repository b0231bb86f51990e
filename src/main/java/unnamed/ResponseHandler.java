/*
 * Handles the player's answer to a server pack prompt: it marks the current server entry ENABLED
 * or DISABLED when there is one, sends a StatusMessage carrying the owner's hash, and on
 * acceptance starts downloading the pack with LoadCallback receiving the result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

class ResponseHandler implements ResponseCallback
{
    private static final String classId = "CL_00002622";
    final ResourcePackPrompt owner;
    
    ResponseHandler(final ResourcePackPrompt owner) {
        this.owner = owner;
    }
    
    @Override
    public void onResponse(final boolean accepted, final int windowId) {
        owner.handler.client = Minecraft.getInstance();
        if (accepted) {
            if (owner.handler.client.getCurrentServer() != null) {
                owner.handler.client.getCurrentServer().setResourceMode(ServerResourceMode.ENABLED);
            }
            owner.handler.connection.sendPacket(new StatusMessage(owner.hash, ResponseStatus.ACCEPTED));
            Futures.addCallback(owner.handler.client.getPackRepository().downloadPack(owner.url, owner.hash), new LoadCallback(this));
        }
        else {
            if (owner.handler.client.getCurrentServer() != null) {
                owner.handler.client.getCurrentServer().setResourceMode(ServerResourceMode.DISABLED);
            }
            owner.handler.connection.sendPacket(new StatusMessage(owner.hash, ResponseStatus.DECLINED));
        }
        // Runs for both answers after the mode change, so the saved entry holds the new mode;
        // closing the screen comes last.
        ServerListStore.saveServer(owner.handler.client.getCurrentServer());
        owner.handler.client.displayScreen((Screen)null);
    }
}
