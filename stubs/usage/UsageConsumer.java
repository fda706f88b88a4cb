// Stand-in for a usage library's consumer (not served here in this form).
package usage;

public interface UsageConsumer {
}
