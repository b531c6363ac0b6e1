/*
 * Plays a preview's audio through a MediaPlayer created on the first tap. stop releases it, and
 * stop runs on completion and when the page is detached. The button's selected state mirrors
 * whether audio is playing.
 */
package app.picture.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvotro.xmanager.R;

/**
 * An audio page: a play button (view media_play) that plays and pauses the file; stop (and
 * leaving the page) ends it.
 */
public class AudioPreviewHolder extends PreviewHolder {
    public final ImageView playButton;
    public MediaPlayer player;

    public AudioPreviewHolder(@NonNull View itemView) {
        super(itemView);
        playButton = itemView.findViewById(R.id.media_play);
        playButton.setOnClickListener(v -> toggle());
    }

    public void toggle() {
        if (player == null) {
            // media comes from bindData, so the page must be bound before a tap.
            // MediaPlayer.create returns null when the file cannot be opened, and the tap then
            // does nothing.
            player = MediaPlayer.create(itemView.getContext(), Uri.parse(media.getPath()));
            if (player == null) {
                return;
            }
            // Releasing on completion means the next tap builds a fresh player that starts from
            // the beginning.
            player.setOnCompletionListener(mp -> stop());
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        playButton.setSelected(player.isPlaying());
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playButton.setSelected(false);
    }

    @Override
    public void onDetached() {
        // Stopping here keeps a page that has been detached from playing on.
        stop();
    }
}
