/*
 * Fetches view models from a ViewModelStore by string key and creates one through the Factory when
 * none fits. The one-argument get builds the key from a fixed prefix plus the class's canonical
 * name, so each class maps to one instance per store. The two-argument get lets a caller keep
 * several instances of one class under different keys.
 */
package SoltaRix;

public class ViewModelProvider {
    public final Factory mFactory;
    public final ViewModelStore mViewModelStore;

    public interface Factory {
        <T extends ViewModelBase> T create(Class<T> cls);
    }

    public ViewModelProvider(ViewModelStore viewModelStore, Factory factory) {
        this.mFactory = factory;
        this.mViewModelStore = viewModelStore;
    }

    public <T extends ViewModelBase> T get(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot produce a key and are
        // rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (T) get(new StringBuilder().append("android.arch.lifecycle.ViewModelProvider.DefaultKey").append(":").append(canonicalName).toString(), modelClass);
    }

    public <T extends ViewModelBase> T get(String key, Class<T> modelClass) {
        ViewModelBase mViewModel = this.mViewModelStore.get(key);
        // isInstance is false for null, so a missing key leads to creation. An entry of another
        // class under the same key is replaced by the put.
        if (modelClass.isInstance(mViewModel)) {
            return (T) mViewModel;
        }
        ViewModelBase mViewModel2 = this.mFactory.create(modelClass);
        this.mViewModelStore.put(key, mViewModel2);
        return (T) mViewModel2;
    }
}
