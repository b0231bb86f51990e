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

    // Added for resources (data): the packs folder (none until set) and the packs in it. Listing keeps the zips and
    // pack folders the first-commit PackFileFilter accepts, each a first-commit ResourcePackEntry2 with its metadata
    // and icon read. Which packs are used is the player's choice in the game (its packs screen and settings are not
    // here), so the chosen list starts empty and is what setRepositories is given.
    public java.io.File dirResourcepacks;
    private java.util.List<ResourcePackEntry2> repositoryEntriesAll = new java.util.ArrayList<ResourcePackEntry2>();
    private java.util.List<ResourcePackEntry2> repositoryEntries = new java.util.ArrayList<ResourcePackEntry2>();

    public void updateRepositoryEntriesAll() {
        java.util.List<ResourcePackEntry2> found = new java.util.ArrayList<ResourcePackEntry2>();
        java.io.File[] files = dirResourcepacks == null ? null : dirResourcepacks.listFiles(new PackFileFilter());
        if (files != null) {
            for (java.io.File file : files) {
                ResourcePackEntry2 entry = new ResourcePackEntry2(this, file, null);
                entry.load();
                found.add(entry);
            }
        }
        this.repositoryEntriesAll = found;
    }

    public java.util.List<ResourcePackEntry2> getRepositoryEntriesAll() {
        return repositoryEntriesAll;
    }

    public void setRepositories(java.util.List<ResourcePackEntry2> entries) {
        this.repositoryEntries = new java.util.ArrayList<ResourcePackEntry2>(entries);
    }

    public java.util.List<ResourcePackEntry2> getRepositoryEntries() {
        return repositoryEntries;
    }

}
