// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served):
// the component that bindings receive; the app declares no adapter instance methods, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
