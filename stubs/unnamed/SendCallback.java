// Stand-in for the game's send-complete callback: keeps the connection and channel it was made for.
package unnamed;

public class SendCallback {
    private final Connection connection;
    private final ChannelHandle channel;

    public SendCallback(Connection connection, ChannelHandle channel) {
        this.connection = connection;
        this.channel = channel;
    }
}
