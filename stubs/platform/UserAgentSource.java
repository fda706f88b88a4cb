// Stand-in for a platform library's user agent source (the real library isn't available here).
package platform;

public interface UserAgentSource {
}
