// Stand-in for Firebase Remote Config (a plain stand-in, no network): a config container, the
// values of one fetch (or the defaults) with the time they were fetched.
package h7;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class e_2 {
    /** The fetch time of the defaults. */
    public static final Date f = new Date(0L);

    public final JSONObject a;
    public final Date b;

    /** Keeps a copy of the values. */
    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        // Unlike Firebase, the experiment and personalization arguments are not kept.
        this.a = new JSONObject(configs.toString());
        this.b = fetchTime;
    }
}
