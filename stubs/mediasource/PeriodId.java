// Stand-in for a media library's media period id (not served here in this form).
package mediasource;

public final class PeriodId {
}
