/*
 * Notification record that serializes itself to a JSON string by filling a fixed template. toJson
 * first turns null string fields into empty strings and strips double quotes from title, body,
 * bigTitle and dataValue, then replaces each @placeholder. The cleaned values are written back
 * into the fields, so later equals, hashCode or toJson calls see them. Identity rests on notifId,
 * nid, timestamp, seen, action and type only.
 */
package app.notify;

import java.util.Objects;

public final class NotificationPayload {
    public String action = "";
    public String bigTitle = "";
    public String body = "";
    public String dataUrl = "";
    public String dataValue = "";
    public String imageUrl = "";
    public String nid = "";
    public int notifId = 0;
    public String reason = "";
    public int seen = 0;
    /**
     * Defaults to the creation time in epoch milliseconds and is written as the date value.
     */
    public long timestamp = System.currentTimeMillis();
    public String title = "";
    public String topic = "";
    public String type = "";

    public final String toJson() {
        nid = nid != null ? nid : "";
        action = action != null ? action : "";
        topic = topic != null ? topic : "";
        title = title != null ? title : "";
        body = body != null ? body : "";
        imageUrl = imageUrl != null ? imageUrl : "";
        type = type != null ? type : "";
        reason = reason != null ? reason : "";
        bigTitle = bigTitle != null ? bigTitle : "";
        dataUrl = dataUrl != null ? dataUrl : "";
        dataValue = dataValue != null ? dataValue : "";

        // Quotes are removed so these fields cannot end their JSON string early; the other fields
        // are inserted unchanged.
        title = title.replaceAll("\"", "");
        body = body.replaceAll("\"", "");
        bigTitle = bigTitle.replaceAll("\"", "");
        dataValue = dataValue.replaceAll("\"", "");

        // id is written as a bare number, while seen and date are written inside quotes; for
        // example, notifId 7 and seen 0 give "id":7 and "seen":"0". The @id replacement leaves
        // @nid intact, because @id never occurs inside it.
        return "{\"id\":@id,\"nid\":\"@nid\",\"action\":\"@action\",\"title\":\"@title\",\"body\":\"@body\",\"imageUrl\":\"@imageUrl\",\"type\":\"@type\",\"reason\":\"@reason\",\"bigTitle\":\"@bigTitle\",\"dataUrl\":\"@dataUrl\",\"dataValue\":\"@dataValue\",\"date\":\"@date\",\"seen\":\"@seen\",\"topic\":\"@topic\"}"
                .replace("@action", action)
                .replace("@id", notifId + "")
                .replace("@nid", nid)
                .replace("@title", title)
                .replace("@body", body)
                .replace("@imageUrl", imageUrl)
                .replace("@type", type)
                .replace("@reason", reason)
                .replace("@bigTitle", bigTitle)
                .replace("@dataUrl", dataUrl)
                .replace("@dataValue", dataValue)
                .replace("@date", timestamp + "")
                .replace("@seen", seen + "")
                .replace("@topic", topic);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPayload)) {
            return false;
        }
        NotificationPayload payload = (NotificationPayload) obj;
        // Compares the same six fields that hashCode hashes, so equal objects always hash equally;
        // title, body and the other text fields take no part.
        return notifId == payload.notifId
                && Objects.equals(nid, payload.nid)
                && Objects.equals(timestamp, payload.timestamp)
                && seen == payload.seen
                && Objects.equals(action, payload.action)
                && Objects.equals(type, payload.type);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(notifId, nid, action, type, seen, timestamp);
    }
}
