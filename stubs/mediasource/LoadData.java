// Stand-in for a media library's media load data (the real library isn't available here).
package mediasource;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
