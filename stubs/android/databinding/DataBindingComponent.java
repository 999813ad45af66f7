/*
 * Stand-in for android.databinding.DataBindingComponent, which the data-binding compiler generates
 * with one getter per class of instance binding adapters. The app's adapters are all static, so the
 * component has no members.
 */
package android.databinding;

/**
 * Supplies the instances of non-static binding adapters to the bindings.
 */
public interface DataBindingComponent {
}
