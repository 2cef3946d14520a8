/*
 * Declares one operation that supplies a raw list of items on request.
 */
package app.sms;

import java.util.List;

public interface ItemSource {
    List getItems();
}
