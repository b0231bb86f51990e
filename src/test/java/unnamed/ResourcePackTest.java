package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourcePackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void packsListTheirAssetsByPrefixAndSuffix() throws Exception {
        File dir = folder.newFolder("folderpack");
        FileUtils.write(new File(dir, "assets/minecraft/textures/blocks/stone.png"), "x");
        FileUtils.write(new File(dir, "assets/minecraft/textures/blocks/stone.txt"), "x");
        FileUtils.write(new File(dir, "assets/minecraft/sounds/step.png"), "x");
        FileUtils.write(new File(dir, "assets/other/textures/a.png"), "x");
        FileUtils.write(new File(dir, "pack.mcmeta"), "{}");

        File zip = new File(folder.getRoot(), "zippack.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        for (String name : new String[] {"assets/minecraft/textures/blocks/stone.png", "assets/minecraft/textures/items/apple.png",
                "assets/minecraft/models/apple.json"}) {
            out.putNextEntry(new ZipEntry(name));
            out.write('x');
            out.closeEntry();
        }
        out.close();

        FilePack folderPack = new FolderResourcePack(dir);
        FilePack zipPack = new FileResourcePack(zip);
        assertArrayEquals(new String[] {"textures/blocks/stone.png"}, AssetLister.listPackAssets(folderPack, "textures/", ".png", null));
        assertArrayEquals(new String[] {"textures/blocks/stone.png", "textures/items/apple.png"},
                AssetLister.listPackAssets(zipPack, "textures/", ".png", null));
        assertEquals(dir, ResourcePackFiles.getResourcePackFile(folderPack));

        // across all packs a name two packs share is listed once; the default pack lists only the
        // given names it has
        DefaultPack defaultPack = new DefaultPack() {
            @Override
            public boolean resourceExists(ResourceLocation location) {
                return location.equals(new ResourceLocation("textures/misc/a.png"));
            }
        };
        Config.resourcePacks = new ResourcePack[] {defaultPack, folderPack, zipPack};
        String[] all = AssetLister.listAllAssets(new String[] {"textures/", "models/"}, new String[] {".png", ".json"});
        Arrays.sort(all);
        assertArrayEquals(new String[] {"models/apple.json", "textures/blocks/stone.png", "textures/items/apple.png"}, all);
        assertArrayEquals(new String[] {"textures/misc/a.png"},
                AssetLister.listPackAssets(defaultPack, "textures/", ".png", new String[] {"textures/misc/a.png", "textures/misc/b.png"}));
    }

    @Test
    public void thePacksFolderIsListedAndAChosenPackIsReloaded() throws Exception {
        Minecraft game = new Minecraft();
        File packs = folder.newFolder("packs");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(packs, "extra.zip")));
        out.putNextEntry(new ZipEntry("assets/extra/texts/a.txt"));
        out.write('x');
        out.closeEntry();
        out.close();
        FileUtils.write(new File(packs, "folderpack/pack.mcmeta"), "{}");
        FileUtils.write(new File(packs, "folderpack/assets/extra/texts/b.txt"), "y");
        FileUtils.write(new File(packs, "notapack/readme.txt"), "x");
        FileUtils.write(new File(packs, "notes.txt"), "x");

        // only the zip and the folder with a pack.mcmeta are packs; a pack whose metadata is not read says so
        ResourcePackRepository repository = game.getResourcePackRepository();
        repository.dirResourcepacks = packs;
        repository.updateRepositoryEntriesAll();
        java.util.List<String> names = new java.util.ArrayList<String>();
        ResourcePackEntry2 extra = null, folderPack = null;
        for (ResourcePackEntry2 entry : repository.getRepositoryEntriesAll()) {
            names.add(entry.getPackName());
            extra = entry.getPackName().equals("extra.zip") ? entry : extra;
            folderPack = entry.getPackName().equals("folderpack") ? entry : folderPack;
        }
        java.util.Collections.sort(names);
        assertEquals(Arrays.asList("extra.zip", "folderpack"), names);
        assertTrue(extra.getDescription().contains("Invalid pack.mcmeta"));

        // once chosen, a reload serves their resources, the zip's and the folder's
        repository.setRepositories(Arrays.asList(extra, folderPack));
        game.refreshResources();
        assertEquals("x", org.apache.commons.io.IOUtils.toString(
                game.resourceManager.getResource(new ResourceLocation("extra:texts/a.txt")).getInputStream(), "UTF-8"));
        assertEquals("y", org.apache.commons.io.IOUtils.toString(
                game.resourceManager.getResource(new ResourceLocation("extra:texts/b.txt")).getInputStream(), "UTF-8"));
        // a pack no longer chosen serves nothing after the next reload
        repository.setRepositories(Arrays.asList(folderPack));
        game.refreshResources();
        try {
            game.resourceManager.getResource(new ResourceLocation("extra:texts/a.txt"));
            fail("the zip is no longer chosen");
        } catch (java.io.FileNotFoundException expected) {
        }
    }

    @Test
    public void aPackWithABrokenPackMcmetaIsListedAsInvalid() throws Exception {
        Minecraft game = new Minecraft();
        File packs = folder.newFolder("packs");
        FileUtils.write(new File(packs, "p/pack.mcmeta"), "{");
        ResourcePackRepository repository = game.getResourcePackRepository();
        repository.dirResourcepacks = packs;
        repository.updateRepositoryEntriesAll();
        assertTrue(repository.getRepositoryEntriesAll().get(0).getDescription().contains("Invalid pack.mcmeta"));
    }

    @Test
    public void aListedPackShowsTheDescriptionAndIconItsFilesGive() throws Exception {
        Minecraft game = new Minecraft();
        File packs = folder.newFolder("packs");
        FileUtils.write(new File(packs, "p/pack.mcmeta"), "{\"pack\":{\"pack_format\":1,\"description\":\"Blue\"}}");
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", new File(packs, "p/pack.png"));
        ResourcePackRepository repository = game.getResourcePackRepository();
        repository.dirResourcepacks = packs;
        repository.updateRepositoryEntriesAll();
        ResourcePackEntry2 pack = repository.getRepositoryEntriesAll().get(0);
        assertEquals("Blue", pack.getDescription());
        // its own icon, where the built-in pack has none to lend
        pack.bindIcon(game.getTextureManager());
    }

    @Test
    public void theReloadedPacksAreThePacksWhoseAssetsAreListed() throws Exception {
        Minecraft game = new Minecraft();
        File packs = folder.newFolder("packs");
        FileUtils.write(new File(packs, "p/pack.mcmeta"), "{}");
        FileUtils.write(new File(packs, "p/assets/minecraft/textures/items/b.png"), "x");
        ResourcePackRepository repository = game.getResourcePackRepository();
        repository.dirResourcepacks = packs;
        repository.updateRepositoryEntriesAll();
        repository.setRepositories(repository.getRepositoryEntriesAll());
        game.refreshResources();
        assertArrayEquals(new String[] {"textures/items/b.png"}, AssetLister.listAssets("textures/", ".png"));
    }

    @Test
    public void aServersPackIsDownloadedAndAnsweredWhenItsDownloadEnds() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pack.zip", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                exchange.sendResponseHeaders(200, 3);
                exchange.getResponseBody().write(new byte[] {1, 2, 3});
                exchange.close();
            }
        });
        server.start();
        Minecraft game = new Minecraft();
        game.mcDataDir = folder.getRoot();
        game.currentServerData = new ServerData("local", "127.0.0.1");
        game.currentServerData.setResourceMode(ServerResourceMode.ENABLED);
        NetworkManager connection = new NetworkManager();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pack.zip";
        new NetHandlerPlayClient(game, null, connection, null).handleResourcePack(new ResourcePackSendPacket(url, "abc"));
        server.stop(0);
        // the pack is accepted, fetched into the server packs folder and kept, then its load is reported
        File pack = new File(folder.getRoot(), "server-packs/pack.zip");
        assertArrayEquals(new byte[] {1, 2, 3}, FileUtils.readFileToByteArray(pack));
        assertEquals(pack, game.getResourcePackRepository().serverPack);
        assertTrue(connection.sentPackets.get(0) instanceof ResourcePackStatusPacket);
        assertEquals(LoadStatus.SUCCESSFULLY_LOADED, ((StatusMessage) connection.sentPackets.get(1)).getStatus());
        // the progress screen is done, so its next frame closes it
        game.currentScreen.render(0, 0, 0.0F);
        assertNull(game.currentScreen);
        // offered again once nothing serves it, its failed download is answered
        new NetHandlerPlayClient(game, null, connection, null).handleResourcePack(new ResourcePackSendPacket(url, "abc"));
        assertEquals(LoadStatus.FAILED_DOWNLOAD, ((StatusMessage) connection.sentPackets.get(3)).getStatus());
    }

    @Test
    public void aSavedWorldsPackReloadsTheClientsResources() throws Exception {
        Minecraft game = new Minecraft();
        game.mcDataDir = folder.getRoot();
        // the grass colour map's loader, registered at the client's start, is told of the reload
        BufferedImage grass = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        grass.setRGB(0, 0, 0xFF112233);
        grass.setRGB(1, 0, 0xFF445566);
        File zip = new File(folder.newFolder("saves", "world"), "resources.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("assets/minecraft/textures/colormap/grass.png"));
        ImageIO.write(grass, "png", out);
        out.closeEntry();
        out.close();

        NetworkManager connection = new NetworkManager();
        new NetHandlerPlayClient(game, null, connection, null).handleResourcePack(new ResourcePackSendPacket("level://world/resources.zip", "abc"));
        assertArrayEquals(new int[] {0xFF112233, 0xFF445566}, GrassColorMap.get());
        assertTrue(game.resourceManager.getResourceDomains().contains("minecraft"));
        assertEquals(2, connection.sentPackets.size());
    }

    @Test
    public void aSavedWorldsPackOutsideTheSavesFolderOrMissingIsRefused() throws Exception {
        Minecraft game = new Minecraft();
        game.mcDataDir = folder.getRoot();
        folder.newFolder("saves", "world");
        new ZipOutputStream(new FileOutputStream(folder.newFile("secret.zip"))).close();
        for (String url : Arrays.asList("level://../secret.zip", "level://world/missing.zip")) {
            NetworkManager connection = new NetworkManager();
            new NetHandlerPlayClient(game, null, connection, null).handleResourcePack(new ResourcePackSendPacket(url, "abc"));
            // only the refusal is sent: an accepted pack is followed by the answer of its loading
            assertEquals(url, 1, connection.sentPackets.size());
            assertTrue(url, connection.sentPackets.get(0) instanceof ResourcePackStatusPacket);
        }
    }
}
