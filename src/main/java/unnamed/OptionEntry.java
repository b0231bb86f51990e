/*
 * A settings entry whose label reads as the localized option name, a colon and the current value;
 * the label is built when the entry is created and rebuilt by refresh.
 */
package unnamed;

public class OptionEntry extends OptionBase {
	private GameOption option = null;

	public OptionEntry(GameOption option, int x, int y, int width, int height) {
		// describe is static because the label must be passed to the superclass before the option
		// field is set.
		super(option.ordinal(), x, y, width, height, describe(option));
		this.option = option;
	}

	public GameOption getOption() {
		return this.option;
	}

	private static String describe(GameOption option) {
		String prefix = LabelFormat.format(option.getLabelKey()) + ": ";
		// OptionSwitchMap translates the option's ordinal into a case; ten cases read specific
		// DebugColorHelper values through a matching formatter, and any other option falls through
		// to the default label.
		switch (OptionSwitchMap.optionOrdinals[option.ordinal()]) {
			case 1:
				return prefix + OptionText.toStringValue(DebugColorHelper.sliderValue);

			case 2:
				return prefix + OptionText.toStringOnOff(DebugColorHelper.enabledToggle);

			case 3:
				return prefix + OptionText.toStringOnOff(DebugColorHelper.alternateToggle);

			case 4:
				return prefix + OptionText.toStringPercent(DebugColorHelper.multiplierValue);

			case 5:
				return prefix + OptionText.toStringPercent(DebugColorHelper.scaleValue);

			case 6:
				return prefix + OptionText.toStringSpeed(DebugColorHelper.speedValue);

			case 7:
				return prefix + OptionText.toStringOnOff(DebugColorHelper.inverted);

			case 8:
				return prefix + DebugColorHelper.labelSource.getLabel();

			case 9:
				return prefix + OptionText.toStringOnOff(DebugColorHelper.smoothToggle);

			case 10:
				return prefix + OptionText.toStringOnOff(DebugColorHelper.cloudToggle);

			default:
				return prefix + DebugColorHelper.getDefaultLabel(option);
		}
	}

	public void refresh() {
		this.displayString = describe(this.option);
	}
}
