/*
 * Checks NotificationPayload.toJson on a single payload: the id leads the object, double quotes
 * are dropped from the title, and the timestamp and seen flag are written as quoted strings.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NotificationPayloadTest {
    @Test
    public void toJsonFillsNullsAndStripsQuotes() {
        NotificationPayload p = new NotificationPayload();
        p.notifId = 7;
        p.title = "say \"hi\"";
        p.body = null;
        p.timestamp = 5L;
        String json = p.toJson();
        // toJson also writes the empty string back into the null body field itself, not only into
        // the output.
        assertEquals("", p.body);
        assertTrue(json, json.startsWith("{\"id\":7,"));
        assertTrue(json, json.contains("\"title\":\"say hi\""));
        assertTrue(json, json.contains("\"date\":\"5\",\"seen\":\"0\""));
    }
}
