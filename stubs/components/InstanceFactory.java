// Stand-in for a component library's instance factory (the real library isn't available here).
package components;

public interface InstanceFactory {
    Object create(app.media.DependencyContainer container);
}
