/*
 * Callback pair reporting either a selected text or a dismissal.
 */
package app.ui.list;

public interface SelectionListener {
   void onDismiss();

   void onSelected(String text);
}
