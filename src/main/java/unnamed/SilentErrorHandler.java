/*
 * A completion callback whose body is empty, so errors passed to it go unreported.
 */
package unnamed;

final class SilentErrorHandler implements DownloadCallback2 {

   // Ignores the result
   @Override
   public void onComplete(String key, byte[] data, Throwable error) {}

}
