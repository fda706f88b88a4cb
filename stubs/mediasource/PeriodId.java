// Stand-in for a media library's media period id (the real library isn't available here).
package mediasource;

public final class PeriodId {
}
