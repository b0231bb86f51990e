package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;
    private byte[] png;
    private String received;

    @Before
    public void startServer() throws IOException {
        BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(1, 1, 0xFF00FF00);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = exchange.getRequestURI().getPath().equals("/skin.png") ? png : null;
                received = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test") + " "
                        + new String(IOUtils.toByteArray(exchange.getRequestBody()), "UTF-8");
                if (exchange.getRequestURI().getPath().equals("/post")) {
                    body = "ok".getBytes("UTF-8");
                }
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                OutputStream response = exchange.getResponseBody();
                if (body != null) {
                    response.write(body);
                }
                response.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        new Minecraft();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aSkinIsDownloadedToItsCacheFileWhenItsTextureIsLoaded() throws Exception {
        TextureManager textures = new TextureManager();
        final CountDownLatch ready = new CountDownLatch(1);
        final ResourceLocation[] shown = new ResourceLocation[1];
        ResourceLocation location = new SkinCache(textures, folder.getRoot(), null).loadSkinWithCallback(
                new MinecraftProfileTexture(base + "/skin.png"), MinecraftProfileTexture.Type.SKIN, new SkinAvailableCallback() {
                    @Override
                    public void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation loaded, MinecraftProfileTexture texture) {
                        shown[0] = loaded;
                        ready.countDown();
                    }
                });
        assertTrue(ready.await(10, TimeUnit.SECONDS));
        assertEquals(new ResourceLocation("skins/skin"), location);
        assertEquals(location, shown[0]);
        // the skin is kept under a folder named by its hash's first two characters
        assertArrayEquals(png, FileUtils.readFileToByteArray(new File(folder.getRoot(), "sk/skin")));
        assertEquals(0xFF00FF00, ((HttpTexture) textures.getTexture(location)).image.getRGB(1, 1));
        // the skin asked for again is told at once, with no download
        final ResourceLocation[] again = new ResourceLocation[1];
        new SkinCache(textures, folder.getRoot(), null).loadSkinWithCallback(new MinecraftProfileTexture(base + "/skin.png"),
                MinecraftProfileTexture.Type.SKIN, (type, loaded, texture) -> again[0] = loaded);
        assertEquals(location, again[0]);

        // a missing file on the server writes nothing and leaves the texture unloaded
        File missingCache = new File(folder.getRoot(), "missing");
        HttpTexture missing = new HttpTexture(missingCache, base + "/none.png", null);
        new TextureDownloader(missing, "Texture Downloader #2").run();
        assertFalse(missingCache.exists());
        assertFalse(missing.loaded);
        assertNull(missing.image);
        // a file the server holds is written to the cache file and marks the texture loaded
        HttpTexture fresh = new HttpTexture(new File(folder.getRoot(), "fresh"), base + "/skin.png", null);
        new TextureDownloader(fresh, "Texture Downloader #4").run();
        assertTrue(fresh.loaded);
        assertEquals(0xFF00FF00, fresh.image.getRGB(1, 1));
        // a texture whose cache file is there is read from it, whatever the server holds
        FileUtils.writeByteArrayToFile(missingCache, png);
        HttpTexture cached = new HttpTexture(missingCache, base + "/none.png", null);
        new TextureDownloader(cached, "Texture Downloader #3").run();
        assertTrue(cached.loaded);
        assertEquals(0xFF00FF00, cached.image.getRGB(1, 1));
    }

    @Test
    public void aProfilesSkinIsLookedUpAndLoadedInTheBackground() throws Exception {
        // The session service names the profile's skin; the skin cache's background job loads it.
        new Minecraft() {
            @Override
            public com.mojang.authlib.minecraft.MinecraftSessionService getSessionService() {
                return (profile, secure) -> Collections.singletonMap(MinecraftProfileTexture.Type.SKIN, new MinecraftProfileTexture(base + "/skin.png"));
            }
        };
        TextureManager textures = new TextureManager();
        final CountDownLatch ready = new CountDownLatch(1);
        new SkinCache(textures, folder.getRoot(), null).fillProfileAsync(new com.mojang.authlib.GameProfile(null, "Steve"),
                (type, loaded, texture) -> ready.countDown(), false);
        assertTrue(ready.await(10, TimeUnit.SECONDS));
        assertEquals(0xFF00FF00, ((HttpTexture) textures.getTexture(new ResourceLocation("skins/skin"))).image.getRGB(1, 1));
    }

    @Test
    public void aRequestThreadPostsItsContentAndReportsToItsCallback() throws Exception {
        final Object[] result = new Object[3];
        byte[] content = "hello".getBytes("UTF-8");
        HttpDownloadThread thread = new HttpDownloadThread(base + "/post", Collections.singletonMap("X-Test", "yes"), content,
                new ContentCallback() {
                    @Override
                    public void onComplete(String url, byte[] data, Throwable error) {
                        result[0] = url;
                        result[1] = data;
                        result[2] = error;
                    }
                });
        thread.start();
        thread.join(10000);
        assertEquals("POST yes hello", received);
        assertEquals(base + "/post", result[0]);
        assertArrayEquals(content, (byte[]) result[1]);
        assertNull(result[2]);

        // a failed request hands the error to the callback
        thread = new HttpDownloadThread(base + "/none", null, null, new ContentCallback() {
            @Override
            public void onComplete(String url, byte[] data, Throwable error) {
                result[2] = error;
            }
        });
        thread.run();
        assertTrue(result[2] instanceof IOException);
    }
}
