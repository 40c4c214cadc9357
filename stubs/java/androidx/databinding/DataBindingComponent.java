// Stand-in for the interface the data-binding compiler generates into an app: this app's binding
// adapters are all static, so the generated interface declares no members.
package androidx.databinding;

public interface DataBindingComponent {
}
