package androidx.databinding;

/**
 * The component interface data binding's compiler would generate; no layout uses instance binding
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
