/*
 * Builds an accessibility selector from a JSON object: a required name, an optional value, a path
 * of SelectorNode steps kept in array order, and a path type.
 */
package app.accessibility.selector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessibilitySelector {
    public final String name;
    public final ArrayList<SelectorNode> path;
    public final String pathType;
    public final String value;

    /**
     * A missing "name" throws JSONException. A missing "value" becomes an empty string, a missing
     * "path" becomes an empty list, and a missing "path_type" becomes "absolute".
     */
    public AccessibilitySelector(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.value = json.optString("value");
        ArrayList<SelectorNode> selectorNodes = new ArrayList<>();
        JSONArray pathArray = json.optJSONArray("path");
        if (pathArray != null) {
            // Each array element must be an object, or getJSONObject throws and the whole selector
            // fails to build.
            for (int i = 0; i < pathArray.length(); i++) {
                selectorNodes.add(new SelectorNode(pathArray.getJSONObject(i)));
            }
        }
        this.path = selectorNodes;
        this.pathType = json.optString("path_type", "absolute");
    }
}
