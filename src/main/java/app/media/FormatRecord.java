/*
 * Holds a format waiting to be reported, together with its reason code and the session id it
 * belongs to.
 */
package app.media;

public final class FormatRecord {
    public final Object format;
    public final int reason;
    public final Object sessionId;

    public FormatRecord(Object format, int reason, String sessionId, int unused) {
        this.format = format;
        this.reason = reason;
        this.sessionId = sessionId;
    }
}
