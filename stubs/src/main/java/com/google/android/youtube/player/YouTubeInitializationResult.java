/*
 * Stand-in for YouTubeInitializationResult of the YouTube Android Player API: why a player could
 * not be initialized.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
