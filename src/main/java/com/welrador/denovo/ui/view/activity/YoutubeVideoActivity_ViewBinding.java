/*
 * Sets and clears the ytPlayer field of YoutubeVideoActivity for ButterKnife. The one-argument
 * constructor looks the view up in the window's decor view. unbind nulls the field and can run
 * only once per binding.
 */
package com.welrador.denovo.ui.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeVideoActivity_ViewBinding implements Unbinder {
  private YoutubeVideoActivity target;

  @UiThread
  public YoutubeVideoActivity_ViewBinding(YoutubeVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubeVideoActivity_ViewBinding(YoutubeVideoActivity target, View source) {
    this.target = target;

    // Throws when no view with this id exists in source or the view is not a YouTubePlayerView.
    target.ytPlayer = Utils.findRequiredViewAsType(source, R.id.ytPlayer, "field 'ytPlayer'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ytPlayer = null;
  }
}
