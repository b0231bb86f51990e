/*
 * Callback that receives a download's URL, the bytes fetched and any error raised.
 */
package unnamed;

public interface DownloadCallback2
{
    void onComplete(String url, byte[] data, Throwable error);
}
