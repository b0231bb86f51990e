package unnamed;

import com.google.common.util.concurrent.FutureCallback;

// Sends the load status for the given entry once the download finishes
class DownloadCallback3 implements FutureCallback<Object>
{
    private static final String classId = "CL_00002624";
    final String pageName;
    final NetHandlerPlayClient owner;

    DownloadCallback3(NetHandlerPlayClient owner, String pageName)
    {
        this.owner = owner;
        this.pageName = pageName;
    }

    public void onSuccess(Object result)
    {
        owner.networkManager.sendPacket(new StatusMessage(pageName, LoadStatus.SUCCESSFULLY_LOADED));
    }

    public void onFailure(Throwable t)
    {
        owner.networkManager.sendPacket(new StatusMessage(pageName, LoadStatus.FAILED_DOWNLOAD));
    }
}
