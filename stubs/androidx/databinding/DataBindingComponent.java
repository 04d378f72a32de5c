// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the
// component handed to generated bindings; this app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
