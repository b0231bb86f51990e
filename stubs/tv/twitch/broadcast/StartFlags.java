// Stand-in for the broadcast library's stream start flags.
package tv.twitch.broadcast;

public enum StartFlags {
    None,
    TTV_Start_BandwidthTest;
}
