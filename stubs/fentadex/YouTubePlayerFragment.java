// Small working replacement for the YouTube player fragment the floating player hosts (the YouTube
// Android Player API, which no registry serves here), for this app: shows the video id it is given
// under "YouTubePlayerFragment" and has no player, so nothing plays.
package fentadex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerFragment extends Fragment {
    public boolean isPlayerVisible;
    public YouTubePlayer youtubePlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView videoId = new TextView(inflater.getContext());
        Bundle arguments = getArguments();
        videoId.setText(arguments != null ? arguments.getString("YouTubePlayerFragment") : null);
        return videoId;
    }
}
