// Stand-in for a component library's qualified key (not served here in this form).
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
