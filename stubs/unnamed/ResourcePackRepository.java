// Stand-in for the list of resource packs on disk: keeps the metadata reader the packs are read
// with and the pack whose icon stands in for packs without one.
package unnamed;


public class ResourcePackRepository {
    public MetadataSerializer resourcePack;
    public ResourcePack icon;

    public ResourcePackRepository(MetadataSerializer resourcePack, ResourcePack icon) {
        this.resourcePack = resourcePack;
        this.icon = icon;
    }

    // Added for the network handler (guinet): the server's pack. A pack file given is kept as the
    // server pack at once; there is no network here, so a download fails with the url it was for.
    public java.io.File serverPack;

    public com.google.common.util.concurrent.ListenableFuture<Object> setResourcePackInstance(java.io.File file) {
        this.serverPack = file;
        // Added for resources: the client's resources are reloaded with the pack before the future
        // ends, as its callback then reports the pack loaded.
        if (Minecraft.getMinecraft() != null) {
            Minecraft.getMinecraft().refreshResources();
        }
        return com.google.common.util.concurrent.Futures.<Object>immediateFuture(file);
    }

    public com.google.common.util.concurrent.ListenableFuture<Object> downloadResourcePack(String url, String hash) {
        return com.google.common.util.concurrent.Futures.<Object>immediateFailedFuture(
                new java.io.IOException("No network to download " + url));
    }

    public com.google.common.util.concurrent.ListenableFuture<Object> downloadPack(String url, String hash) {
        return downloadResourcePack(url, hash);
    }

}
