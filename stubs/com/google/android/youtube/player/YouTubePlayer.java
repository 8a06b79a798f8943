// Small replacement for the YouTube Android Player API's YouTubePlayer (a library no registry serves
// here), for this app: only the members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void pause();
}
