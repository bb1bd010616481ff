/* Stand-in for an ad SDK's device-info internals (Pangle, not served here) that popup.PolymorphicHolder's merged role names; no app path reaches it. */
package device;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in: the SDK's device-info record, with its position and size. */
public final class DeviceInfoFactory {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
