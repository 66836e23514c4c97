/*
 * Plays one fixed video full screen in a YouTubePlayerView. onCreate inflates the layout, binds
 * the player view, and then initializes the player with this activity as its listener. On success
 * the video is cued and played unless the player state was restored. On failure the result is
 * logged.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeVideoActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    ///////////////////////////////////////////////////////////////////////////
    // Binding
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R.id.ytPlayer)
    YouTubePlayerView ytPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video);
        // Binding has to follow setContentView, because the required-view lookup searches the
        // inflated layout and fails when ytPlayer is absent.
        ButterKnife.bind(this);
        ytPlayer.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player was restored, its restored state is kept, so the video is not cued and
        // started again.
        if (!wasRestored) {
            player.setFullscreen(true);
            player.cueVideo("TdwSjVJAR6c");
            player.play();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Failures are only logged, so the screen stays open without playback.
        Log.e("YoutubePlayer", result.toString());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, YoutubeVideoActivity.class);
    }
}
