/*
 * Mutable pair of an int type and a JSON payload; the empty constructor leaves both unset.
 */
package app.feed.exposure;

import org.json.JSONObject;

public final class ExposureItem {
    public int type;
    public JSONObject data;

    public ExposureItem() {

    }

    public ExposureItem(int type, JSONObject data) {
        this.data = data;
        this.type = type;
    }
}
