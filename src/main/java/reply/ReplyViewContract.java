/*
 * Declares the reply screen's view as a RenderView of ReplyState.
 */
package reply;

import app.viewhost.RenderView;

public interface ReplyViewContract extends RenderView<ReplyState> {
}
