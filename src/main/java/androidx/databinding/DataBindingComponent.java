package androidx.databinding;

/** What data binding would generate: the component interface; the app declares no binding adapters. */
public interface DataBindingComponent {
}
