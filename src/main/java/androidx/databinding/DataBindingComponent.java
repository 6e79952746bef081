package androidx.databinding;

/**
 * The component interface that ViewDataBinding and DataBindingUtil name; the data-binding compiler
 * would generate it. The app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
