/*
 * Marker interface: a RenderView subtype that adds no members.
 */
package app.actions2;

import app.viewhost.RenderView;

public interface ContentSlot extends RenderView {
}
