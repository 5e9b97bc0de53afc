package encoders;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import encoding.StreamEncoder;

import model.LogRecord;

/**
 * The encoder of log records: a record's fields as a JSON object in UTF-8.
 */
public final class EncoderRegistry {
    public static final StreamEncoder ENCODER = new StreamEncoder() {
        @Override
        public void encode(Object value, OutputStream out) throws IOException {
            Map<String, Object> fields = ((LogRecord) value).fields;
            out.write(new JSONObject(fields).toString().getBytes(StandardCharsets.UTF_8));
        }
    };
}
