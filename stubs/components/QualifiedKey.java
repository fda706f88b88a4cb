// Stand-in for a component library's qualified key (the real library isn't available here).
package components;

public final class QualifiedKey {
    public final Class<?> type;

    public QualifiedKey(Class<?> type) {
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(type);
    }
}
