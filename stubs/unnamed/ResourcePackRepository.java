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

    // The server's pack. A pack file given is kept as the
    // server pack at once; a download shows the game's progress screen while the url's bytes are
    // copied to the server-packs folder, then the file is kept as the server pack.
    public java.io.File serverPack;

    public com.google.common.util.concurrent.ListenableFuture<Object> setResourcePackInstance(java.io.File file) {
        this.serverPack = file;
        // The client's resources are reloaded with the pack before the future
        // ends, as its callback then reports the pack loaded.
        if (Minecraft.getMinecraft() != null) {
            Minecraft.getMinecraft().refreshResources();
        }
        return com.google.common.util.concurrent.Futures.<Object>immediateFuture(file);
    }

    public com.google.common.util.concurrent.ListenableFuture<Object> downloadResourcePack(String url, String hash) {
        ProgressScreen screen = new ProgressScreen();
        Minecraft.getMinecraft().displayGuiScreen(screen);
        screen.setTitle("Downloading resource pack");
        java.io.File file = new java.io.File(Minecraft.getMinecraft().mcDataDir, "server-packs/pack.zip");
        try {
            java.net.URLConnection connection = new java.net.URL(url).openConnection();
            long size = connection.getContentLengthLong();
            try (java.io.InputStream in = connection.getInputStream();
                    java.io.OutputStream out = org.apache.commons.io.FileUtils.openOutputStream(file)) {
                byte[] buffer = new byte[4096];
                long read = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (size > 0) {
                        screen.setProgress((int) (read * 100 / size));
                    }
                }
            }
        } catch (java.io.IOException e) {
            return com.google.common.util.concurrent.Futures.<Object>immediateFailedFuture(e);
        } finally {
            screen.setDone();
        }
        return setResourcePackInstance(file);
    }

    public com.google.common.util.concurrent.ListenableFuture<Object> downloadPack(String url, String hash) {
        return downloadResourcePack(url, hash);
    }

    // The packs folder (none until set) and the packs in it. Listing keeps the zips and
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
