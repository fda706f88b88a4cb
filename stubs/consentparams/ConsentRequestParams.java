// Stand-in for a consent SDK's request parameters.
package consentparams;

public final class ConsentRequestParams {
    public boolean tagForUnderAge;
    public Object consentDebugSettings;
}
