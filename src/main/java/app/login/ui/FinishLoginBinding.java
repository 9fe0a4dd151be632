/*
 * Inflates the finish-login layout and gathers its cancel button, web view and two progress
 * indicators into one holder. inflate looks up each child by ID in a fixed order. It either
 * returns a fully populated binding or throws. Callers then reach the views through the public
 * final fields or through getRoot. The constructor does no checks, so a binding is only known to
 * be complete when inflate built it.
 */
package app.login.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

import app.login.R;

public final class FinishLoginBinding {
  public final ConstraintLayout rootView;

  public final ImageButton cancelButton;

  public final WebView webView;

  public final CircularProgressIndicator circularProgress;

  public final LinearProgressIndicator linearProgress;

  /**
   * Stores the given views as they are; no argument is checked for null here.
   */
  public FinishLoginBinding(ConstraintLayout rootView,
      ImageButton cancelButton, WebView webView,
      CircularProgressIndicator circularProgress,
      LinearProgressIndicator linearProgress) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.webView = webView;
    this.circularProgress = circularProgress;
    this.linearProgress = linearProgress;
  }

  /** The root view of the layout, as generated bindings expose it. */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FinishLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own top view comes back unattached,
    // so the caller must add getRoot() to a window or parent itself.
    View root = inflater.inflate(R.layout.activity_finish_login, null, false);
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.vrtlogin_button_cancel;
      ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.vrtlogin_finish_webview;
      WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.vrtlogin_init_progress;
      CircularProgressIndicator circularProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.vrtlogin_web_proggress;
      LinearProgressIndicator linearProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (linearProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new FinishLoginBinding((ConstraintLayout) root, cancelButton, webView,
          circularProgress, linearProgress);
    }
    // Reached only through break, so id still holds the lookup that failed; for example, a missing
    // web view reports its own name, and the IDs after it are never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
