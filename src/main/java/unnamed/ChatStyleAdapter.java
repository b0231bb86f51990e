/*
 * Converts chat style objects to and from Gson JSON trees. Gson calls the raw deserialize and
 * serialize bridges, which cast and forward to deserializeStyle and serializeStyle. Reading copies
 * each known key into a new ChatStyle and leaves absent keys untouched. It drops any click or
 * hover event that lacks an action or value, or whose action is not allowed in chat. Writing emits
 * only non-null fields, while colors and hover values go through the Gson context so their own
 * adapters handle them.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ChatStyleAdapter implements JsonDeserializer, JsonSerializer
{
    private static final String CLASS_ID = "CL_00001268";

    public ChatStyle deserializeStyle(JsonElement element, Type type, JsonDeserializationContext context)
    {
        // Any element that is not a JSON object, such as a bare string or array, yields null
        // rather than an error.
        if (element.isJsonObject())
        {
            ChatStyle style = new ChatStyle();
            JsonObject object = element.getAsJsonObject();
            ClickAction text;
            JsonPrimitive hoverAction;
            String s1;
            JsonObject clickEvent;

            if (object == null) { return null; }
            else
            {
                // Each flag is set only when its key is present, so an absent key and an explicit
                // false stay distinct; for example {"bold":false} sets bold to false and leaves
                // italic untouched.
                if (object.has("bold"))
                {
                    style.bold = Boolean.valueOf(object.get("bold").getAsBoolean());
                }

                if (object.has("italic"))
                {
                    style.italic = Boolean.valueOf(object.get("italic").getAsBoolean());
                }

                if (object.has("underlined"))
                {
                    style.underlined = Boolean.valueOf(object.get("underlined").getAsBoolean());
                }

                if (object.has("strikethrough"))
                {
                    style.strikethrough = Boolean.valueOf(object.get("strikethrough").getAsBoolean());
                }

                if (object.has("obfuscated"))
                {
                    style.obfuscated = Boolean.valueOf(object.get("obfuscated").getAsBoolean());
                }

                if (object.has("color"))
                {
                    // Parsing the color is left to whatever adapter the context has registered for
                    // TextFormatting.
                    style.color = ((TextFormatting)context
                            .deserialize(object.get("color"), TextFormatting.class));
                }

                if (object.has("insertion"))
                {
                    style.insertion = object.get("insertion").getAsString();
                }

                if (object.has("clickEvent"))
                {
                    // Gson casts the member to JsonObject, so a clickEvent that is present but not
                    // an object throws ClassCastException instead of being skipped.
                    clickEvent = object.getAsJsonObject("clickEvent");

                    if (clickEvent != null)
                    {
                        hoverAction = clickEvent.getAsJsonPrimitive("action");
                        text = hoverAction == null ? null
                                : ClickAction.fromName(hoverAction.getAsString());
                        // The hoverAction variable is reassigned here to hold the value primitive,
                        // so after this line it no longer refers to the action.
                        s1 = (hoverAction = clickEvent
                                .getAsJsonPrimitive("value")) == null ? null
                                : hoverAction.getAsString();

                        // All three conditions must hold or the event is silently dropped; for
                        // example {"action":"x"} with no value leaves clickEvent unset, and the
                        // rest of the style is still returned.
                        if (text != null && s1 != null && text.isAllowedInChat())
                        {
                            style.clickEvent = new ClickEvent(text, s1);
                        }
                    }
                }

                if (object.has("hoverEvent"))
                {
                    clickEvent = object.getAsJsonObject("hoverEvent");

                    if (clickEvent != null)
                    {
                        hoverAction = clickEvent.getAsJsonPrimitive("action");
                        HoverAction hoveraction = hoverAction == null ? null
                                : HoverAction.fromName(hoverAction.getAsString());
                        // Unlike the click value, the hover value is parsed through the context as
                        // a whole chat component rather than read as a string.
                        IChatComponent ichatcomponent = (IChatComponent)context
                                .deserialize(clickEvent.get("value"), IChatComponent.class);

                        if (hoveraction != null && ichatcomponent != null && hoveraction.isAllowedInChat())
                        {
                            style.hoverEvent = new HoverEvent(hoveraction, ichatcomponent);
                        }
                    }
                }

                return style;
            }
        }
        else { return null; }
    }

    public JsonElement serializeStyle(ChatStyle style, Type type, JsonSerializationContext context)
    {
        // An empty style yields null, not an empty object, so callers must handle a null tree.
        if (style.isEmpty()) { return null; }
        else
        {
            JsonObject object = new JsonObject();

            // Only non-null fields are written, so unset flags are left out rather than written as
            // false, and a style read from JSON writes back the same flag keys.
            if (style.bold != null)
            {
                object.addProperty("bold", style.bold);
            }

            if (style.italic != null)
            {
                object.addProperty("italic", style.italic);
            }

            if (style.underlined != null)
            {
                object.addProperty("underlined", style.underlined);
            }

            if (style.strikethrough != null)
            {
                object.addProperty("strikethrough", style.strikethrough);
            }

            if (style.obfuscated != null)
            {
                object.addProperty("obfuscated", style.obfuscated);
            }

            if (style.color != null)
            {
                object.add("color", context.serialize(style.color));
            }

            if (style.insertion != null)
            {
                object.add("insertion", context.serialize(style.insertion));
            }

            JsonObject jsonobject1;

            if (style.clickEvent != null)
            {
                jsonobject1 = new JsonObject();
                // Each event is written as an object with action and value keys, the same shape
                // the reader parses, using the action's canonical name.
                jsonobject1.addProperty("action", style.clickEvent.getAction().getCanonicalName());
                jsonobject1.addProperty("value", style.clickEvent.getValue());
                object.add("clickEvent", jsonobject1);
            }

            if (style.hoverEvent != null)
            {
                jsonobject1 = new JsonObject();
                jsonobject1.addProperty("action", style.hoverEvent.getAction().getCanonicalName());
                // The hover value is a component, so it is serialized through the context instead
                // of being added as a plain string.
                jsonobject1.add("value", context.serialize(style.hoverEvent.getValue()));
                object.add("hoverEvent", jsonobject1);
            }

            return object;
        }
    }

    public JsonElement serialize(Object o, Type type, JsonSerializationContext context)
    {
        // The cast throws ClassCastException if this adapter is ever handed an object that is not
        // a ChatStyle.
        return this.serializeStyle((ChatStyle) o, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.deserializeStyle(element, type, context);
    }
}
