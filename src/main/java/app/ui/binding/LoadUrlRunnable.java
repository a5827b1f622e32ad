/*
 * Wraps a loadUrl call on the activity's mWebView as a Runnable. The URL is fixed at construction
 * and loaded each time run executes.
 */
package app.ui.binding;

import com.cg.sdw.act.WebActivity;

public class LoadUrlRunnable implements Runnable {

  public final WebActivity activity;

  public final String url;

  public LoadUrlRunnable(WebActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void run() {
    activity.mWebView.loadUrl(url);
  }
}
