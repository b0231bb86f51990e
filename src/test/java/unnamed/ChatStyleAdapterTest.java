package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Chat text styles to JSON and back through the style adapter, as chat text is sent and read. */
public class ChatStyleAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(ChatStyle.class, new ChatStyleAdapter()).create();

    @Test
    public void aStyleWritesOnlyWhatIsSetAndReadsBackTheSame() {
        ChatStyle style = new ChatStyle();
        style.bold = Boolean.TRUE;
        style.italic = Boolean.FALSE;
        style.underlined = Boolean.TRUE;
        style.strikethrough = Boolean.FALSE;
        style.obfuscated = Boolean.TRUE;
        style.color = TextFormatting.RED;
        style.insertion = "hi";
        style.clickEvent = new ClickEvent(ClickAction.RUN_COMMAND, "/help");

        JsonObject json = gson.toJsonTree(style, ChatStyle.class).getAsJsonObject();
        assertEquals(8, json.entrySet().size());
        assertEquals("run_command", json.getAsJsonObject("clickEvent").get("action").getAsString());

        ChatStyle read = gson.fromJson(json, ChatStyle.class);
        assertTrue(read.bold);
        assertFalse(read.italic);
        assertTrue(read.underlined);
        assertFalse(read.strikethrough);
        assertTrue(read.obfuscated);
        assertNull(read.hoverEvent);
        assertEquals(TextFormatting.RED, read.color);
        assertEquals("hi", read.insertion);
        assertEquals(ClickAction.RUN_COMMAND, read.clickEvent.getAction());
        assertEquals("/help", read.clickEvent.getValue());
    }

    @Test
    public void eventsChatMayNotCarryAreDropped() {
        // a known action chat may not carry, an unknown one, and one without a value
        assertNull(gson.fromJson("{\"clickEvent\":{\"action\":\"open_file\",\"value\":\"/etc/passwd\"}}", ChatStyle.class).clickEvent);
        assertNull(gson.fromJson("{\"clickEvent\":{\"action\":\"explode\",\"value\":\"x\"}}", ChatStyle.class).clickEvent);
        assertNull(gson.fromJson("{\"clickEvent\":{\"action\":\"open_url\"}}", ChatStyle.class).clickEvent);
        // an empty style is written as nothing, and a non-object reads as no style
        assertEquals("null", gson.toJson(new ChatStyle(), ChatStyle.class));
        assertNull(gson.fromJson("\"bold\"", ChatStyle.class));
    }

    @Test
    public void aSelectorsCopyWithItsStyleAndSiblingsEqualsIt() {
        SelectorComponent selector = new SelectorComponent("@p");
        selector.getStyle().setColor(TextFormatting.GOLD).setBold(Boolean.TRUE);
        selector.append(new ChatComponentText("!"));
        assertTrue(selector.copy().equals(selector));
        SelectorComponent other = new SelectorComponent("@p");
        other.setStyle(selector.getStyle());
        other.append(new ChatComponentText("?"));
        assertFalse(other.equals(selector));
        // the copy's parts have styles of their own
        ((ChatComponent) ((IChatComponent) selector.copy().getSiblings().get(0))).getStyle().setItalic(Boolean.TRUE);
        assertNull(((ChatComponent) selector.getSiblings().get(0)).getStyle().italic);
    }
}
