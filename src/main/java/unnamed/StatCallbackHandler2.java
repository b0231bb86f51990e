/*
 * Stores stat callbacks on the BandwidthTest passed in: table case 1 sets rtmpState from the
 * value, case 2 sets bytesSent, and other stats are ignored.
 */
package unnamed;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StatType;

class StatCallbackHandler2 implements IStatCallbacks
{
		private static final String CLASS_ID = "CL_00002367";
		final BandwidthTest outer;

		StatCallbackHandler2(BandwidthTest outer)
		{
			this.outer = outer;
		}

		public void statCallback(StatType statType, long value)
		{
			switch (SwitchStatType2.statCallbackMap[statType.ordinal()])
			{
				case 1:
					// The long value is narrowed to int before the RTMPState lookup.
					outer.rtmpState = RTMPState.lookupValue((int) value);
					break;
				case 2:
					outer.bytesSent = value;
			}
		}
}
