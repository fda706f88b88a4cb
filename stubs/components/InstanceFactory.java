// Stand-in for a component library's instance factory (not served here in this form).
package components;

public interface InstanceFactory {
    Object create(app.media.DependencyContainer container);
}
