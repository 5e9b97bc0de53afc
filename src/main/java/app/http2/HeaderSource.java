package app.http2;

import okio.Source;

/**
 * Where an HPACK header block is read from (an okio Source).
 */
public interface HeaderSource extends Source {
}
