/* Replacement for android.arch.lifecycle ViewModel (not served at the version support 28 needs). */
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
