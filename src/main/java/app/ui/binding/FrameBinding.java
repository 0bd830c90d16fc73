/*
 * Wraps a FrameLayout root whose only exposed view, content, is that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding {
  private final FrameLayout rootView;

  public final FrameLayout content;

  private FrameBinding(FrameLayout rootView, FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  public static FrameBinding bind(View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout content = (FrameLayout) rootView;
    return new FrameBinding((FrameLayout) rootView, content);
  }
}
