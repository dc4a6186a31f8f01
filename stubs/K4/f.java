// Stand-in for Firebase Remote Config's ConfigContainer (not served): the values b (a JSON object of key -> value) and
// when they were fetched.
package K4;

import org.json.JSONObject;

import java.util.Map;

public final class f {
    public final JSONObject b;
    public final long fetchTimeMillis;

    public f(Map<String, String> values, long fetchTimeMillis) {
        this.b = new JSONObject(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
