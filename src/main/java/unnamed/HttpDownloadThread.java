package unnamed;

import java.util.Map;

/**
 * Thread that performs an HTTP request and reports the result to a callback.
 */
public class HttpDownloadThread extends Thread {

    private String url;
    private Map headers;
    private byte[] content;
    private ContentCallback callback;

    /**
     * Constructor
     */
    public HttpDownloadThread(String url, Map headers, byte[] content, ContentCallback callback)
    {
        this.url = url;
        this.headers = headers;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Run thread.
     *
     * @see java.lang.Thread#run()
     */
    @Override
    public void run()
    {
        try {
            HttpUtil.download(url, headers, content);
            this.callback.onResult(this.url, this.content, (Throwable) null);
        } catch (Exception e) {
            this.callback.onResult(this.url, this.content, e);
        }
    }

    /**
     * Returns the URL string.
     *
     * @return the URL
     */
    public String getUrlString()
    {
        return this.url;
    }

    /**
     * Returns the content.
     *
     * @return the content
     */
    public byte[] getContent()
    {
        return this.content;
    }

    /**
     * Returns the result callback.
     *
     * @return the callback
     */
    public ContentCallback getCallback()
    {
        return this.callback;
    }
}
