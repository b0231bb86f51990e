package unnamed;

public class UrlDownloadThread extends Thread {
    private String urlString = null;
    private DownloadCallback callback = null;

    public UrlDownloadThread(String urlString, DownloadCallback callback)
    {
        this.urlString = urlString;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        try
        {
            byte[] data = HttpUtil.download(this.urlString, Minecraft.getInstance().getProxy());
            this.callback.onComplete(this.urlString, data, (Throwable)null);
        }
        catch (Exception e)
        {
            this.callback.onComplete(this.urlString, (byte[])null, e);
        }

    }

    public String getUrlString()
    {
        return this.urlString;
    }

    public DownloadCallback getCallback()
    {
        return this.callback;
    }
}
