package app.picture.view;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.xmanager.R;

/**
 * A video page: the cover and a play button (view media_play). Playing puts a VideoView over the
 * cover; pause shows the button again, stop (and leaving the page) removes the video.
 */
public class VideoPreviewHolder extends PreviewHolder {
    public final ImageView playButton;
    public VideoView videoView;

    public VideoPreviewHolder(@NonNull View itemView) {
        super(itemView);
        playButton = itemView.findViewById(R.id.media_play);
        playButton.setOnClickListener(v -> play());
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        stop();
        super.bindData(media, position);
    }

    public void play() {
        if (videoView == null) {
            videoView = new VideoView(itemView.getContext());
            ViewGroup parent = (ViewGroup) imageView.getParent();
            parent.addView(videoView, parent.indexOfChild(imageView) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.setVideoURI(Uri.parse(media.getPath()));
            videoView.setOnCompletionListener(mp -> playButton.setVisibility(View.VISIBLE));
        }
        videoView.start();
        playButton.setVisibility(View.GONE);
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        playButton.setVisibility(View.VISIBLE);
    }

    public void stop() {
        if (videoView != null) {
            videoView.stopPlayback();
            ((ViewGroup) videoView.getParent()).removeView(videoView);
            videoView = null;
        }
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetached() {
        stop();
    }
}
