package app.media;

public final class ConstantSupplier implements util.ListenerEvent, components.InstanceFactory {
    public final int kind;
    public final Object value;

    @Override
    public Object create(DependencyContainer container) {
        switch (kind) {
            case 1:
                return value;
            default:
                return value;
        }
    }

    @Override
    public void consume(Object item) {
        MetricsCollector collector = (MetricsCollector) item;
        // Dereferencing the collector makes a null item throw NullPointerException; nothing is
        // recorded.
        collector.getClass();
    }

    public ConstantSupplier(Object item, int kind) {
        this.kind = kind;
        value = item;

    }

    /**
     * The event and time are not kept, and kind is fixed at 0.
     */
    public ConstantSupplier(EventContext event, Object item, long time) {
        this(item, 0);
    }
}
