/*
 * Has no instances and no members; its only constructor is private, so nothing can create one.
 */
package core;

/**
 * The app's injector, which the chat bubble view and some fragments import. They take their
 * objects from the graph, app.inject.AppComponent.instance(), and call no member of this class,
 * so it holds none.
 */
public final class Injector {
    private Injector() {
    }
}
