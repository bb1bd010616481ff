package app.geometry;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's place and size on screen as JSON. */
public final class ViewBounds {
    private ViewBounds() {
    }

    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
