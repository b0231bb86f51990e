// Stand-in for the broadcast library's ingest server: a public measured bitrate.
package tv.twitch.broadcast;

public class IngestServer {
    public float bitrateKbps;
}
