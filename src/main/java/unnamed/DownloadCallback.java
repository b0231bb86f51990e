package unnamed;

/**
 * Takes an id, the received bytes and a Throwable for any failure.
 */
public interface DownloadCallback
{
    void onComplete(String id, byte[] data, Throwable error);
}
