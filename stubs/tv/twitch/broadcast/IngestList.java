// Stand-in for the broadcast library's list of ingest servers: keeps the servers it is given.
package tv.twitch.broadcast;

public class IngestList {
    private final IngestServer[] servers;

    public IngestList(IngestServer[] servers) {
        this.servers = servers;
    }

    public IngestServer[] getServers() {
        return servers;
    }
}
