/*
 * Provides a fixed style that every query answers as unset (null or false) and every setter
 * rejects with UnsupportedOperationException. Since nothing in it can change, copy and
 * createInheritingCopy return the same instance, and one object can be shared wherever it is used.
 */
package unnamed;

final class RootStyle extends ChatStyle
{
	private static final String classId = "CL_00001267";

	@Override
	public TextFormatting getColor()
	{
		return null;
	}

	@Override
	public boolean isBold()
	{
		return false;
	}

	@Override
	public boolean isItalic()
	{
		return false;
	}

	@Override
	public boolean getStrikethrough()
	{
		return false;
	}

	@Override
	public boolean isUnderlined()
	{
		return false;
	}

	@Override
	public boolean isObfuscated()
	{
		return false;
	}

	@Override
	public ClickEvent getClickEvent()
	{
		return null;
	}

	@Override
	public HoverEvent getHoverEvent()
	{
		return null;
	}

	@Override
	public String getInsertion()
	{
		return null;
	}

	/**
	 * Setters throw rather than return a changed style, so callers that need formatting must start
	 * from another ChatStyle.
	 */
	@Override
	public ChatStyle setColor(TextFormatting color)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setBold(Boolean bold)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setItalic(Boolean italic)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setStrikethrough(Boolean strikethrough)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setUnderlined(Boolean underlined)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setObfuscated(Boolean obfuscated)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setClickEvent(ClickEvent clickEvent)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setHoverEvent(HoverEvent hoverEvent)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Rejected as well, so this style never gains a parent to inherit from.
	 */
	@Override
	public ChatStyle setParentStyle(ChatStyle parentStyle)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString()
	{
		return "Style.ROOT";
	}

	@Override
	public ChatStyle copy()
	{
		// Returning this is enough because no setter can change the instance.
		return this;
	}

	@Override
	public ChatStyle createInheritingCopy()
	{
		return this;
	}

	@Override
	public String getFormattedText()
	{
		// No formatting applies, so the prefix is empty.
		return "";
	}
}
