// Stand-in for android.databinding.DataBindingComponent (Android data binding runtime, not served
// here): the component handed to bindings for binding adapters. The app declares no binding adapters,
// so it has no members and is only passed along.
package android.databinding;

public interface DataBindingComponent {
}
