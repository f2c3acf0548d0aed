/*
 * Stand-in for androidx.databinding (databinding-runtime is not served): the binding component
 * type, used only as a parameter type by the generated bindings.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
