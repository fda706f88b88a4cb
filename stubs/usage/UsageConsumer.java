// Stand-in for a usage library's consumer (the real library isn't available here).
package usage;

public interface UsageConsumer {
}
