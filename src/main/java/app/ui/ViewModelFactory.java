/*
 * Looks up the provider registered for the requested class and returns whatever it creates, cast
 * to the requested type.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a screen's view model from the provider that the injector gives for its class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, ? extends Provider<?>> creators;

    public ViewModelFactory(Map<Class<?>, ? extends Provider<?>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match comes first. Otherwise the first key, in the map's iteration order,
        // that is a subclass of the requested class is used; e.g. asking for a base view model
        // returns the provider registered for a subclass of it.
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<?>, ? extends Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Neither lookup found a provider, so the request fails instead of returning null.
        if (creator == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
