// Stand-in for a media library's media load data (not served here in this form).
package mediasource;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
