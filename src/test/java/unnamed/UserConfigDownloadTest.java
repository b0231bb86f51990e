/*
 * Starts a local HTTP server on a free port, points Settings.userConfigUrl at it, then starts the
 * program to get its local player. The handler records each request path and holds its reply until
 * a latch opens, so the test can inspect UserConfigCache while the download is still pending. It
 * then waits for the real configuration to replace the placeholder and checks that only one
 * request was made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Starts the program: joining the world makes the local player, whose user configuration is downloaded. */
public class UserConfigDownloadTest {
    @Test
    public void theLocalPlayersConfigurationIsDownloadedOnce() throws Exception {
        final List<String> requests = new CopyOnWriteArrayList<String>();
        final CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requests.add(exchange.getRequestURI().getPath());
                try {
                    // Holding the reply keeps the download pending; after 10 seconds the handler
                    // answers anyway.
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                byte[] body = "cape=on".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            Settings.userConfigUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/users/";
            ClientPlayerEntity player = Main.start().game.player;

            // while the download runs the player has an empty placeholder, and no second download starts
            UserConfig placeholder = UserConfigCache.getOrLoadUser(player);
            assertNotNull(placeholder);
            assertSame(placeholder, UserConfigCache.getOrLoadUser(player));
            // The reply is released only after both lookups have returned the same placeholder.
            answer.countDown();

            // Polls every 20 ms, for up to 10 seconds, until the cached object changes.
            long end = System.currentTimeMillis() + 10000L;
            while (UserConfigCache.getOrLoadUser(player) == placeholder && System.currentTimeMillis() < end) {
                Thread.sleep(20L);
            }
            assertNotSame(placeholder, UserConfigCache.getOrLoadUser(player));
            assertEquals(1, requests.size());
            // There was a single request, for the player's name plus .cfg under the configured
            // path.
            assertEquals("/users/Player.cfg", requests.get(0));
        } finally {
            server.stop(0);
        }
    }
}
