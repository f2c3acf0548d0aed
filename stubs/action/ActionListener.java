// Stand-in for the pay SDK's action listener. CallbackHandler declares the type without an
// onAction of its own, so the method has an empty default.
package action;

public interface ActionListener {
    default void onAction() {
    }
}
