// Stand-in for what takes a downloaded user configuration: a successful download becomes the player's entry.
package unnamed;

public class UserConfigReceiver implements DownloadCallback {
    private final String name;

    public UserConfigReceiver(String name) {
        this.name = name;
    }

    @Override
    public void onComplete(String id, byte[] data, Throwable error) {
        if (data != null) {
            UserConfigCache.putUser(name, new UserConfig());
        }
    }
}
