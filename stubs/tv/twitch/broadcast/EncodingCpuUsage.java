// Stand-in for the broadcast library's encoder CPU levels.
package tv.twitch.broadcast;

public enum EncodingCpuUsage {
    TTV_ECU_LOW,
    TTV_ECU_MEDIUM,
    TTV_ECU_HIGH;
}
