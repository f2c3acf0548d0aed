// Stand-in for the web panel library's listener type.
package web;

public interface WebPanelListener {
}
