/*
 * Holds one step of a selector path, read field by field from a JSON object; only "class_name" is
 * required, so leaving it out throws JSONException.
 */
package app.accessibility.selector;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectorNode {
    public final String className;
    public final String description;
    public final String hint;
    public final int index;
    public final int matchBitmask;
    public final int resourceId;
    public final String tag;
    public final String text;

    public SelectorNode(JSONObject json) throws JSONException {
        this.className = json.getString("class_name");
        // When a key is absent, index becomes -1, id and match_bitmask become 0, and each text
        // field becomes an empty string.
        this.index = json.optInt("index", -1);
        this.resourceId = json.optInt("id");
        this.text = json.optString("text");
        this.tag = json.optString("tag");
        this.description = json.optString("description");
        this.hint = json.optString("hint");
        this.matchBitmask = json.optInt("match_bitmask");
    }
}
