// Stands in for the androidx.databinding.DataBindingComponent interface that the data-binding compiler generates.
package androidx.databinding;

public interface DataBindingComponent {
}
