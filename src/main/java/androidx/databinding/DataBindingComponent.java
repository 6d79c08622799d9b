package androidx.databinding;

/**
 * No binding adapter in this app is an instance method, so the component declares no getters.
 */
public interface DataBindingComponent {
}
