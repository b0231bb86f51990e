// Stand-in for the broadcast library's kinds of statistic.
package tv.twitch.broadcast;

public enum StatType {
    TTV_ST_RTMPSTATE,
    TTV_ST_RTMPDATASENT;
}
