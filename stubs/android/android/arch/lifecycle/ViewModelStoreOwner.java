/* Replacement for android.arch.lifecycle ViewModelStoreOwner. */
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
