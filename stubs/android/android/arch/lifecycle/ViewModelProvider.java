/* Replacement for android.arch.lifecycle ViewModelProvider: gets or creates a view model in a store. */
package android.arch.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final ViewModelStore mStore;
    private final Factory mFactory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        mStore = store;
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class gets a key ending in null; the library throws.
        String key = "android.arch.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = mStore.get(key);
        if (!modelClass.isInstance(viewModel)) {
            viewModel = mFactory.create(modelClass);
            mStore.put(key, viewModel);
        }
        return (T) viewModel;
    }
}
