// Stand-in for a platform library's user agent source (not served here in this form).
package platform;

public interface UserAgentSource {
}
