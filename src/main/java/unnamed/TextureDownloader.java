/*
 * Runs on its own thread to fill an HttpTexture's image, either from its cache or by downloading
 * owner.url through the proxy from getNetwork(). When a cache file is set, the body is written
 * there and decoded from the file; otherwise it is decoded straight from the stream. An optional
 * imageTransformer rewrites the image before setImage.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

class TextureDownloader extends Thread {
   final HttpTexture owner;

   TextureDownloader(HttpTexture owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void run() {
      HttpURLConnection connection = null;
      HttpTexture.logger.debug("Downloading http texture from {} to {}", new Object[]{this.owner.url, this.owner.cacheFile});
      if(!this.owner.isCacheAvailable()) {
         try {
            connection = (HttpURLConnection)(new URL(this.owner.url)).openConnection(Minecraft.getNetwork().getProxy());
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            // Any status outside 2xx ends the attempt after closing the error stream; 404 gives
            // 404/100 = 4.
            if(connection.getResponseCode() / 100 != 2) {
               if(connection.getErrorStream() != null) {
                  Config.closeQuietly(connection.getErrorStream());
               }

               return;
            }

            BufferedImage image;
            if(this.owner.cacheFile != null) {
               FileUtils.copyInputStreamToFile(connection.getInputStream(), this.owner.cacheFile);
               image = ImageIO.read(this.owner.cacheFile);
            } else {
               image = TextureUploader.readImage(connection.getInputStream());
            }

            if(this.owner.imageTransformer != null) {
               image = this.owner.imageTransformer.transform(image);
            }

            this.owner.setImage(image);
         } catch (Exception e) {
            HttpTexture.logger.error("Couldn\'t download http texture: " + e.getClass().getName() + ": " + e.getMessage());
            return;
         } finally {
            if(connection != null) {
               connection.disconnect();
            }

            // Runs after success, early return and errors alike on the download path, so loaded is
            // false whenever no image was set.
            this.owner.loaded = this.owner.image != null;
         }

      } else {
         this.owner.loadFromCache();
      }
   }
}
